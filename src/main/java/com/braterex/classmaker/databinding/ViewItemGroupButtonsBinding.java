/*
 * Binds the view_item_group_buttons layout, a LinearLayout root holding a single RadioGroup, to a
 * typed field. The inflate overloads build the tree and pass it to bind. bind finds the RadioGroup
 * under rg_item_group_btn or throws a NullPointerException naming that id.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braterex.classmaker.R;

public final class ViewItemGroupButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns, since a missing RadioGroup throws before construction.
   */
  @NonNull
  public final RadioGroup rgItemGroupBtn;

  private ViewItemGroupButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgItemGroupBtn) {
    this.rootView = rootView;
    this.rgItemGroupBtn = rgItemGroupBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemGroupButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemGroupButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives this layout's root; the parent only lends layout params and
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_group_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemGroupButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rg_item_group_btn;
      RadioGroup rgItemGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (rgItemGroupBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; reaching here means the RadioGroup was
      // found.
      return new ViewItemGroupButtonsBinding((LinearLayout) rootView, rgItemGroupBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
