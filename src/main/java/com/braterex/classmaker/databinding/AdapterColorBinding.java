/*
 * Binds adapter_color: a RelativeLayout root with one TextView. bind requires the TextView and
 * reuses the root as viewAll, so the binding's two RelativeLayout references point at the same
 * view.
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

public final class AdapterColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sentenceColor;

  @NonNull
  public final RelativeLayout viewAll;

  private AdapterColorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sentenceColor, @NonNull RelativeLayout viewAll) {
    this.rootView = rootView;
    this.sentenceColor = sentenceColor;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout attributes have no parent to build params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so bind is always given this layout's root; the
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.adapter_color, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterColorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // sentence_color is searched once; a null result leaves id on it and ends in the exception
    // below.
    missingId: {
      id = R.id.sentence_color;
      TextView sentenceColor = ViewBindings.findChildViewById(rootView, id);
      if (sentenceColor == null) {
        break missingId;
      }

      // viewAll is not looked up: it is the root itself, and a root of another class fails the
      // cast with ClassCastException.
      RelativeLayout viewAll = (RelativeLayout) rootView;

      return new AdapterColorBinding((RelativeLayout) rootView, sentenceColor, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
