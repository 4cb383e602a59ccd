/*
 * Binds the dialog_new_homework layout, a LinearLayout root with a back image button, a button and
 * two edit fields, to final fields. inflate creates the tree and passes its root to bind, which
 * looks up the four children by id in a fixed order. bind returns a binding only when all four are
 * present; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braterex.classmaker.R;

public final class DialogNewHomeworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backView;

  /**
   * Bound from the create_class id, the same id DialogNewClassBinding uses for its button.
   */
  @NonNull
  public final Button createClass;

  @NonNull
  public final EditText homeworkContentEt;

  @NonNull
  public final EditText homeworkNameEt;

  private DialogNewHomeworkBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backView,
      @NonNull Button createClass, @NonNull EditText homeworkContentEt,
      @NonNull EditText homeworkNameEt) {
    this.rootView = rootView;
    this.backView = backView;
    this.createClass = createClass;
    this.homeworkContentEt = homeworkContentEt;
    this.homeworkNameEt = homeworkNameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.dialog_new_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewHomeworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labelled block collects all four failure paths into the single throw after it.
    missingId: {
      id = R.id.back_view;
      ImageButton backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.create_class;
      Button createClass = ViewBindings.findChildViewById(rootView, id);
      if (createClass == null) {
        break missingId;
      }

      id = R.id.homework_content_et;
      EditText homeworkContentEt = ViewBindings.findChildViewById(rootView, id);
      if (homeworkContentEt == null) {
        break missingId;
      }

      id = R.id.homework_name_et;
      EditText homeworkNameEt = ViewBindings.findChildViewById(rootView, id);
      if (homeworkNameEt == null) {
        break missingId;
      }

      // Only reached with all four views found; the root must be a LinearLayout for the cast to
      // succeed.
      return new DialogNewHomeworkBinding((LinearLayout) rootView, backView, createClass,
          homeworkContentEt, homeworkNameEt);
    }
    // Only reached through a break, with id set to the first view not found, e.g.
    // com.braterex.classmaker:id/homework_name_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
