/*
 * Binds the adapter_add_class layout, whose RelativeLayout root holds one TextView found by ID.
 * bind finds that view, then exposes the root twice, through getRoot() and through viewAll, both
 * pointing at the same object. Both inflate overloads end in bind.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braterex.classmaker.R;

public final class AdapterAddClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final RelativeLayout viewAll;

  private AdapterAddClassBinding(@NonNull RelativeLayout rootView, @NonNull TextView textSize,
      @NonNull RelativeLayout viewAll) {
    this.rootView = rootView;
    this.textSize = textSize;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets this layout's root; when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_add_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddClassBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Only text_size is searched; a null result breaks out with id still set to it, and the
    // exception message is built from its resource name.
    missingId: {
      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      // viewAll is the root itself, taken by cast rather than by lookup, so a root that is not a
      // RelativeLayout fails here with ClassCastException before the constructor runs.
      RelativeLayout viewAll = (RelativeLayout) rootView;

      return new AdapterAddClassBinding((RelativeLayout) rootView, textSize, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
