/*
 * Gives typed access to the dialog_add_class layout: a LinearLayout root with an edit field,
 * cancel and confirm texts, and three RecyclerViews. inflate builds the view tree and hands its
 * root to bind, and bind can also be used alone on a root inflated elsewhere. bind checks the six
 * children in a fixed order and stops at the first lookup that fails. The exception therefore
 * names only that one id, even when several are absent.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braterex.classmaker.R;

public final class DialogAddClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bgColorRecyclerview;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView textColorRecyclerview;

  @NonNull
  public final RecyclerView textSizeRecyclerview;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogAddClassBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bgColorRecyclerview, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull EditText editText,
      @NonNull RecyclerView textColorRecyclerview, @NonNull RecyclerView textSizeRecyclerview) {
    this.rootView = rootView;
    this.bgColorRecyclerview = bgColorRecyclerview;
    this.cancel = cancel;
    this.confirm = confirm;
    this.editText = editText;
    this.textColorRecyclerview = textColorRecyclerview;
    this.textSizeRecyclerview = textSizeRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params without adding it yet.
    View root = inflater.inflate(R.layout.dialog_add_class, parent, false);
    if (attachToParent) {
      // When attaching, the root joins the parent before bind runs, so bind sees the same view
      // tree either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labelled block lets every failed lookup jump to one shared throw below; the return
    // inside is the only way out without a break.
    missingId: {
      id = R.id.bg_color_recyclerview;
      RecyclerView bgColorRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bgColorRecyclerview == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.text_color_recyclerview;
      RecyclerView textColorRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (textColorRecyclerview == null) {
        break missingId;
      }

      id = R.id.text_size_recyclerview;
      RecyclerView textSizeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (textSizeRecyclerview == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new DialogAddClassBinding((LinearLayout) rootView, bgColorRecyclerview, cancel,
          confirm, editText, textColorRecyclerview, textSizeRecyclerview);
    }
    // id names the first missing view, e.g. com.braterex.classmaker:id/cancel for a layout
    // without the cancel text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
