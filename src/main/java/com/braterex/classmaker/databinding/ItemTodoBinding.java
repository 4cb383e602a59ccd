/*
 * Binds the item_todo layout to typed fields: a LinearLayout root with a CardView, three
 * AppCompatTextViews and an ImageButton below it. The inflate overloads create the tree and hand
 * it to bind, which finds the five children in a fixed order. The first one missing aborts with a
 * NullPointerException naming its id; otherwise the private constructor stores them all.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braterex.classmaker.R;

public final class ItemTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView carview;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final AppCompatTextView completeTime;

  @NonNull
  public final ImageButton completeView;

  @NonNull
  public final AppCompatTextView homeworkContent;

  /**
   * Reached only from bind, after every view has been found.
   */
  private ItemTodoBinding(@NonNull LinearLayout rootView, @NonNull CardView carview,
      @NonNull AppCompatTextView className, @NonNull AppCompatTextView completeTime,
      @NonNull ImageButton completeView, @NonNull AppCompatTextView homeworkContent) {
    this.rootView = rootView;
    this.carview = carview;
    this.className = className;
    this.completeTime = completeTime;
    this.completeView = completeView;
    this.homeworkContent = homeworkContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToParent false gives the root layout params from the container
   * and leaves adding it to the caller; true with a null parent fails at addView.
   */
  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several are missing: with class_name and
    // homework_content both absent, the break fires at class_name, so only that name appears.
    missingId: {
      id = R.id.carview;
      CardView carview = ViewBindings.findChildViewById(rootView, id);
      if (carview == null) {
        break missingId;
      }

      id = R.id.class_name;
      AppCompatTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.complete_time;
      AppCompatTextView completeTime = ViewBindings.findChildViewById(rootView, id);
      if (completeTime == null) {
        break missingId;
      }

      id = R.id.complete_view;
      ImageButton completeView = ViewBindings.findChildViewById(rootView, id);
      if (completeView == null) {
        break missingId;
      }

      id = R.id.homework_content;
      AppCompatTextView homeworkContent = ViewBindings.findChildViewById(rootView, id);
      if (homeworkContent == null) {
        break missingId;
      }

      // The cast requires the root of the view passed to bind to be a LinearLayout.
      return new ItemTodoBinding((LinearLayout) rootView, carview, className, completeTime,
          completeView, homeworkContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
