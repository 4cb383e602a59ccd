/*
 * Binds adapter_template: a RelativeLayout root holding an ImageView, two TextViews and a nested
 * RelativeLayout. bind looks up the four children in a fixed order and then reuses the root as
 * viewAll, so the class holds two RelativeLayout references that are different views: top is found
 * by ID, viewAll is the root. Both inflate overloads end in bind, the only caller of the private
 * constructor.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braterex.classmaker.R;

public final class AdapterTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView templateImage;

  @NonNull
  public final TextView templateSubTitle;

  @NonNull
  public final TextView templateTitle;

  /**
   * Found by ID under the root; unlike viewAll, this is never the root itself.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout viewAll;

  private AdapterTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView templateImage, @NonNull TextView templateSubTitle,
      @NonNull TextView templateTitle, @NonNull RelativeLayout top,
      @NonNull RelativeLayout viewAll) {
    this.rootView = rootView;
    this.templateImage = templateImage;
    this.templateSubTitle = templateSubTitle;
    this.templateTitle = templateTitle;
    this.top = top;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives this layout's root; the optional attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run template_image, template_sub_title, template_title, top. If the image and
    // subtitle are found but template_title is not, the third break leaves id on template_title,
    // and top is never searched.
    missingId: {
      id = R.id.template_image;
      ImageView templateImage = ViewBindings.findChildViewById(rootView, id);
      if (templateImage == null) {
        break missingId;
      }

      id = R.id.template_sub_title;
      TextView templateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (templateSubTitle == null) {
        break missingId;
      }

      id = R.id.template_title;
      TextView templateTitle = ViewBindings.findChildViewById(rootView, id);
      if (templateTitle == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      RelativeLayout viewAll = (RelativeLayout) rootView;

      return new AdapterTemplateBinding((RelativeLayout) rootView, templateImage, templateSubTitle,
          templateTitle, top, viewAll);
    }
    // The ID left in id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
