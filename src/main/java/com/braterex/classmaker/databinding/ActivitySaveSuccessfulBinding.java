/*
 * Turns the activity_save_successful layout into typed references. inflate builds the view tree,
 * and bind looks up six child views by id, failing on the first one that is absent, before
 * wrapping them together with the root. Callers pass getRoot to setContentView and then use the
 * public fields directly; nothing here changes after construction.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braterex.classmaker.R;

/**
 * Holds the views of activity_save_successful: back and home buttons, the saved image and the
 * print, share and gallery entries, under a RelativeLayout root.
 */
public final class ActivitySaveSuccessfulBinding implements ViewBinding {
  /**
   * rootView and all six views are final and set once in the constructor, so a binding keeps the
   * views found at bind time.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton homeView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout photoAllView;

  @NonNull
  public final LinearLayout printerAllView;

  @NonNull
  public final LinearLayout shareAllView;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivitySaveSuccessfulBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton back, @NonNull ImageButton homeView, @NonNull ImageView imageView,
      @NonNull LinearLayout photoAllView, @NonNull LinearLayout printerAllView,
      @NonNull LinearLayout shareAllView) {
    this.rootView = rootView;
    this.back = back;
    this.homeView = homeView;
    this.imageView = imageView;
    this.photoAllView = photoAllView;
    this.printerAllView = printerAllView;
    this.shareAllView = shareAllView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is unattached; the caller places it, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout instead of parent; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_save_successful, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveSuccessfulBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, skipping the
    // constructor.
    missingId: {
      // The views are checked in a fixed order, so when several are missing the error names the
      // first one, starting with back.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.home_view;
      ImageButton homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.photo_all_view;
      LinearLayout photoAllView = ViewBindings.findChildViewById(rootView, id);
      if (photoAllView == null) {
        break missingId;
      }

      id = R.id.printer_all_view;
      LinearLayout printerAllView = ViewBindings.findChildViewById(rootView, id);
      if (printerAllView == null) {
        break missingId;
      }

      id = R.id.share_all_view;
      LinearLayout shareAllView = ViewBindings.findChildViewById(rootView, id);
      if (shareAllView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ActivitySaveSuccessfulBinding((RelativeLayout) rootView, back, homeView,
          imageView, photoAllView, printerAllView, shareAllView);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the layout
    // id exactly.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
