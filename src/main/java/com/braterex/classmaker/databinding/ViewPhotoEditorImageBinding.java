/*
 * Binds the view_photo_editor_image layout: a FrameLayout root that must contain a StickerView
 * with the ID imgPhotoEditorImage. inflate creates the view tree without attaching it, optionally
 * adds it to the parent, and hands it to bind. bind looks up the child and builds the binding, or
 * fails with the resource name of the ID that is missing.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braterex.classmaker.R;
import com.photoeditor.StickerView;

public final class ViewPhotoEditorImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StickerView imgPhotoEditorImage;

  private ViewPhotoEditorImageBinding(@NonNull FrameLayout rootView,
      @NonNull StickerView imgPhotoEditorImage) {
    this.rootView = rootView;
    this.imgPhotoEditorImage = imgPhotoEditorImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoEditorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoEditorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_photo_editor_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoEditorImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for lookup failures: break jumps past the return to
    // the error code, and id still holds the ID that was not found.
    missingId: {
      id = R.id.imgPhotoEditorImage;
      StickerView imgPhotoEditorImage = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoEditorImage == null) {
        break missingId;
      }

      // This line is reached only once the child exists. The root must be a FrameLayout or the
      // cast throws.
      return new ViewPhotoEditorImageBinding((FrameLayout) rootView, imgPhotoEditorImage);
    }
    // The numeric ID is turned back into its resource name so the exception names the view, for
    // example a message ending in "id/imgPhotoEditorImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
