/*
 * Binds adapter_add_my_class: a RelativeLayout root holding an ImageButton and a TextView. bind
 * looks up the two children in order, then reuses the root as viewAll, so viewAll and getRoot()
 * return the same view. Instances come only from bind, and both inflate overloads end there.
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

public final class AdapterAddMyClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addClass;

  @NonNull
  public final TextView templateTitle;

  @NonNull
  public final RelativeLayout viewAll;

  private AdapterAddMyClassBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton addClass, @NonNull TextView templateTitle,
      @NonNull RelativeLayout viewAll) {
    this.rootView = rootView;
    this.addClass = addClass;
    this.templateTitle = templateTitle;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent to supply layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives this layout's root; the optional attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_add_my_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddMyClassBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run add_class then template_title. If both are missing the message names add_class,
    // because the first break leaves the block.
    missingId: {
      id = R.id.add_class;
      ImageButton addClass = ViewBindings.findChildViewById(rootView, id);
      if (addClass == null) {
        break missingId;
      }

      id = R.id.template_title;
      TextView templateTitle = ViewBindings.findChildViewById(rootView, id);
      if (templateTitle == null) {
        break missingId;
      }

      // The root doubles as viewAll; the cast throws ClassCastException if the layout root is not
      // a RelativeLayout.
      RelativeLayout viewAll = (RelativeLayout) rootView;

      return new AdapterAddMyClassBinding((RelativeLayout) rootView, addClass, templateTitle,
          viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
