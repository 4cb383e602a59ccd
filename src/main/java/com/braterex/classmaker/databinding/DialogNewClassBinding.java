/*
 * Binds the dialog_new_class layout, a LinearLayout root with twelve required children, to public
 * final fields. There are four GroupButtonView entries, each with a matching text, plus a back
 * image button, a name edit field with its label, and a create button. Inflating goes through the
 * two inflate overloads into bind, and bind can also wrap a root inflated elsewhere. Construction
 * succeeds only if every one of the twelve ids resolves; otherwise the first unresolved id is
 * reported in a NullPointerException.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braterex.classmaker.R;
import com.braterex.classmaker.view.GroupButtonView;

public final class DialogNewClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupButtonView afternoonClass;

  @NonNull
  public final TextView afternoonClassText;

  @NonNull
  public final ImageButton backView;

  @NonNull
  public final EditText classNameEt;

  @NonNull
  public final TextView classNameText;

  @NonNull
  public final Button createClass;

  @NonNull
  public final GroupButtonView eveningClass;

  @NonNull
  public final TextView eveningClassText;

  @NonNull
  public final GroupButtonView morningClass;

  @NonNull
  public final TextView morningClassText;

  @NonNull
  public final GroupButtonView morningReading;

  @NonNull
  public final TextView morningReadingText;

  /**
   * Private; bind is the only caller, and it passes the root plus twelve views it has already
   * checked for null.
   */
  private DialogNewClassBinding(@NonNull LinearLayout rootView,
      @NonNull GroupButtonView afternoonClass, @NonNull TextView afternoonClassText,
      @NonNull ImageButton backView, @NonNull EditText classNameEt,
      @NonNull TextView classNameText, @NonNull Button createClass,
      @NonNull GroupButtonView eveningClass, @NonNull TextView eveningClassText,
      @NonNull GroupButtonView morningClass, @NonNull TextView morningClassText,
      @NonNull GroupButtonView morningReading, @NonNull TextView morningReadingText) {
    this.rootView = rootView;
    this.afternoonClass = afternoonClass;
    this.afternoonClassText = afternoonClassText;
    this.backView = backView;
    this.classNameEt = classNameEt;
    this.classNameText = classNameText;
    this.createClass = createClass;
    this.eveningClass = eveningClass;
    this.eveningClassText = eveningClassText;
    this.morningClass = morningClass;
    this.morningClassText = morningClassText;
    this.morningReading = morningReading;
    this.morningReadingText = morningReadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but the root is added to it only by the addView below.
    View root = inflater.inflate(R.layout.dialog_new_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical order of id, so when several views are missing the message names
    // the alphabetically first, e.g. back_view before create_class.
    missingId: {
      id = R.id.afternoon_class;
      // findChildViewById is generic, so the cast to GroupButtonView happens at this assignment; a
      // view of another type under this id throws ClassCastException instead of reaching the null
      // check.
      GroupButtonView afternoonClass = ViewBindings.findChildViewById(rootView, id);
      if (afternoonClass == null) {
        break missingId;
      }

      id = R.id.afternoon_class_text;
      TextView afternoonClassText = ViewBindings.findChildViewById(rootView, id);
      if (afternoonClassText == null) {
        break missingId;
      }

      id = R.id.back_view;
      ImageButton backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.class_name_et;
      EditText classNameEt = ViewBindings.findChildViewById(rootView, id);
      if (classNameEt == null) {
        break missingId;
      }

      id = R.id.class_name_text;
      TextView classNameText = ViewBindings.findChildViewById(rootView, id);
      if (classNameText == null) {
        break missingId;
      }

      id = R.id.create_class;
      Button createClass = ViewBindings.findChildViewById(rootView, id);
      if (createClass == null) {
        break missingId;
      }

      id = R.id.evening_class;
      GroupButtonView eveningClass = ViewBindings.findChildViewById(rootView, id);
      if (eveningClass == null) {
        break missingId;
      }

      id = R.id.evening_class_text;
      TextView eveningClassText = ViewBindings.findChildViewById(rootView, id);
      if (eveningClassText == null) {
        break missingId;
      }

      id = R.id.morning_class;
      GroupButtonView morningClass = ViewBindings.findChildViewById(rootView, id);
      if (morningClass == null) {
        break missingId;
      }

      id = R.id.morning_class_text;
      TextView morningClassText = ViewBindings.findChildViewById(rootView, id);
      if (morningClassText == null) {
        break missingId;
      }

      id = R.id.morning_reading;
      GroupButtonView morningReading = ViewBindings.findChildViewById(rootView, id);
      if (morningReading == null) {
        break missingId;
      }

      id = R.id.morning_reading_text;
      TextView morningReadingText = ViewBindings.findChildViewById(rootView, id);
      if (morningReadingText == null) {
        break missingId;
      }

      // All thirteen arguments must follow the constructor's parameter order exactly, since
      // several neighbouring parameters share a type and a swap would still compile.
      return new DialogNewClassBinding((LinearLayout) rootView, afternoonClass, afternoonClassText,
          backView, classNameEt, classNameText, createClass, eveningClass, eveningClassText,
          morningClass, morningClassText, morningReading, morningReadingText);
    }
    // id is the first missing view, e.g. com.braterex.classmaker:id/create_class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
