/*
 * Binds adapter_my_class: a RelativeLayout root holding an ImageView, a TextView and an
 * ImageButton. bind looks up the three children in order and reuses the root as viewAll, and it is
 * the only caller of the private constructor. Both inflate overloads funnel into bind, so every
 * instance has all four non-null references.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braterex.classmaker.R;

public final class AdapterMyClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView classCoverImage;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final ImageButton deleteClass;

  @NonNull
  public final RelativeLayout viewAll;

  private AdapterMyClassBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView classCoverImage, @NonNull TextView classTitle,
      @NonNull ImageButton deleteClass, @NonNull RelativeLayout viewAll) {
    this.rootView = rootView;
    this.classCoverImage = classCoverImage;
    this.classTitle = classTitle;
    this.deleteClass = deleteClass;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing attached and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives this layout's own root; when attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_my_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyClassBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run class_cover_image, class_title, delete_class. If the first two are found but
    // delete_class is not, the third break leaves id set to delete_class and the message names it.
    missingId: {
      id = R.id.class_cover_image;
      ImageView classCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (classCoverImage == null) {
        break missingId;
      }

      id = R.id.class_title;
      TextView classTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.delete_class;
      ImageButton deleteClass = ViewBindings.findChildViewById(rootView, id);
      if (deleteClass == null) {
        break missingId;
      }

      // The root itself serves as viewAll, so no lookup is needed; a root that is not a
      // RelativeLayout fails this cast with ClassCastException.
      RelativeLayout viewAll = (RelativeLayout) rootView;

      // Reached only after all three lookups returned a view.
      return new AdapterMyClassBinding((RelativeLayout) rootView, classCoverImage, classTitle,
          deleteClass, viewAll);
    }
    // The ID kept in id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
