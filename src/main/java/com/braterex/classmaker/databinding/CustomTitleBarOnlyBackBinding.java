/*
 * Binds the custom_title_bar_only_back layout to typed fields: a RelativeLayout root holding two
 * image buttons and a title text. Callers either inflate the layout here, which then calls bind,
 * or pass a root inflated elsewhere straight to bind. On both paths bind looks up every required
 * child by id and throws a NullPointerException naming the first one not found. A returned object
 * therefore holds non-null references to all three children, fixed at construction.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braterex.classmaker.R;

public final class CustomTitleBarOnlyBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final TextView title;

  private CustomTitleBarOnlyBackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton back, @NonNull ImageButton rightBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.rightBtn = rightBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTitleBarOnlyBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTitleBarOnlyBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.custom_title_bar_only_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTitleBarOnlyBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the bound root to be a
      // RelativeLayout, otherwise it throws ClassCastException here.
      return new CustomTitleBarOnlyBackBinding((RelativeLayout) rootView, back, rightBtn, title);
    }
    // Only reached through a break, with id set to the first view not found. getResourceName gives
    // package:type/entry, e.g. com.braterex.classmaker:id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
