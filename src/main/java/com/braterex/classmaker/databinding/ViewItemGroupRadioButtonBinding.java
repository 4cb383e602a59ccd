/*
 * Wraps an inflated view_item_group_radio_button layout whose root view is itself a RadioButton
 * and returns it through getRoot. Both inflate overloads inflate without attaching, add the view
 * to the parent only when asked, and then pass it to bind, which checks for null and casts the
 * root.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braterex.classmaker.R;

public final class ViewItemGroupRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ViewItemGroupRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemGroupRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemGroupRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent gets the view once at most, through addView below.
    // attachToParent may only be true when parent is non-null.
    View root = inflater.inflate(R.layout.view_item_group_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemGroupRadioButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child IDs to look up, so the whole binding is just this cast. It throws
    // ClassCastException if the root is not a RadioButton.
    return new ViewItemGroupRadioButtonBinding((RadioButton) rootView);
  }
}
