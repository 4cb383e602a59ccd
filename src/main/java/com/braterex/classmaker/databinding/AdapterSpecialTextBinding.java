/*
 * Binds adapter_special_text: a RelativeLayout root with one ImageView. bind requires the
 * ImageView and hands the root over twice, as the private root and as viewAll. Both inflate
 * overloads end in bind.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braterex.classmaker.R;

public final class AdapterSpecialTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView templateImage;

  @NonNull
  public final RelativeLayout viewAll;

  private AdapterSpecialTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView templateImage, @NonNull RelativeLayout viewAll) {
    this.rootView = rootView;
    this.templateImage = templateImage;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpecialTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpecialTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind is given this layout's root; the attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_special_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpecialTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // template_image is the same ID that AdapterColorBgBinding and AdapterTemplateBinding look up;
    // each binding searches only under the root it is given, so views from different layouts are
    // not mixed.
    missingId: {
      id = R.id.template_image;
      ImageView templateImage = ViewBindings.findChildViewById(rootView, id);
      if (templateImage == null) {
        break missingId;
      }

      // viewAll is the root cast to RelativeLayout, not a looked-up child, so it and getRoot() are
      // the same object.
      RelativeLayout viewAll = (RelativeLayout) rootView;

      return new AdapterSpecialTextBinding((RelativeLayout) rootView, templateImage, viewAll);
    }
    // The missing ID's resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
