/*
 * Binds the fragment_homework layout, a RelativeLayout root holding an image button, a FrameLayout
 * and a SegmentTabLayout from the flyco tablayout library. inflate creates the tree and passes it
 * to bind, or bind wraps a root inflated elsewhere. bind looks up the three children in a fixed
 * order and throws a NullPointerException naming the first one absent.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.braterex.classmaker.R;

public final class FragmentHomeworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addHomework;

  @NonNull
  public final FrameLayout flChange;

  @NonNull
  public final SegmentTabLayout tl1;

  private FragmentHomeworkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton addHomework, @NonNull FrameLayout flChange,
      @NonNull SegmentTabLayout tl1) {
    this.rootView = rootView;
    this.addHomework = addHomework;
    this.flChange = flChange;
    this.tl1 = tl1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; the root is added to it below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_homework;
      ImageButton addHomework = ViewBindings.findChildViewById(rootView, id);
      if (addHomework == null) {
        break missingId;
      }

      id = R.id.fl_change;
      FrameLayout flChange = ViewBindings.findChildViewById(rootView, id);
      if (flChange == null) {
        break missingId;
      }

      // The id tl_1 is bound to the field tl1; the underscore is dropped in the Java name.
      id = R.id.tl_1;
      SegmentTabLayout tl1 = ViewBindings.findChildViewById(rootView, id);
      if (tl1 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a RelativeLayout or the
      // cast throws.
      return new FragmentHomeworkBinding((RelativeLayout) rootView, addHomework, flChange, tl1);
    }
    // Names the first failed lookup, e.g. com.braterex.classmaker:id/fl_change when the
    // FrameLayout is missing but the button exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
