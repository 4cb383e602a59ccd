/*
 * Binds the dialog_privacy layout, a LinearLayout root with three TextViews: a content text and
 * two texts named for confirming and not confirming. Both inflate overloads end in bind, which
 * finds the three texts by id in order. bind then builds the binding, or throws a
 * NullPointerException naming the first id that could not be found.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braterex.classmaker.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyConfirm;

  @NonNull
  public final TextView privacyContent;

  @NonNull
  public final TextView privacyNotConfirm;

  /**
   * Private; only bind creates instances, after its three null checks.
   */
  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView privacyConfirm,
      @NonNull TextView privacyContent, @NonNull TextView privacyNotConfirm) {
    this.rootView = rootView;
    this.privacyConfirm = privacyConfirm;
    this.privacyContent = privacyContent;
    this.privacyNotConfirm = privacyNotConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent but is not attached unless attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks straight to the throw below, skipping the remaining
    // lookups.
    missingId: {
      id = R.id.privacy_confirm;
      TextView privacyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (privacyConfirm == null) {
        break missingId;
      }

      id = R.id.privacy_content;
      TextView privacyContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyContent == null) {
        break missingId;
      }

      id = R.id.privacy_not_confirm;
      TextView privacyNotConfirm = ViewBindings.findChildViewById(rootView, id);
      if (privacyNotConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // passed.
      return new DialogPrivacyBinding((LinearLayout) rootView, privacyConfirm, privacyContent,
          privacyNotConfirm);
    }
    // id is the first missing view in lookup order, e.g.
    // com.braterex.classmaker:id/privacy_confirm if that text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
