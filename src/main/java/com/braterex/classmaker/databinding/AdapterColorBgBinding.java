/*
 * Binds adapter_color_bg: a RelativeLayout root with one ImageView. bind requires the ImageView,
 * then passes the root both as the private root and as viewAll, so a binding refers to one root
 * object under two names.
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

public final class AdapterColorBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView templateImage;

  @NonNull
  public final RelativeLayout viewAll;

  private AdapterColorBgBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterColorBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterColorBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_color_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterColorBgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // template_image is the only lookup; if it returns null the block is left with id on that ID
    // and an exception is thrown below.
    missingId: {
      id = R.id.template_image;
      ImageView templateImage = ViewBindings.findChildViewById(rootView, id);
      if (templateImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so viewAll and getRoot() always return the same
      // object.
      RelativeLayout viewAll = (RelativeLayout) rootView;

      return new AdapterColorBgBinding((RelativeLayout) rootView, templateImage, viewAll);
    }
    // The resource name of the missing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
