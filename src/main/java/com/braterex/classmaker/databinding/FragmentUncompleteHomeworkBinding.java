/*
 * Binds the fragment_uncomplete_homework layout, a RelativeLayout root holding a TextView and a
 * RecyclerView. bind looks up the two children by id and fails with a NullPointerException that
 * names the first one absent. Otherwise it builds the binding from the two children and the root.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braterex.classmaker.R;

public final class FragmentUncompleteHomeworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeworkHintView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Taken from the root by cast rather than by lookup, so this field and getRoot return one and
   * the same view.
   */
  @NonNull
  public final RelativeLayout root;

  private FragmentUncompleteHomeworkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView homeworkHintView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.homeworkHintView = homeworkHintView;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUncompleteHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUncompleteHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root; the parent, if given, only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_uncomplete_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUncompleteHomeworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.homework_hint_view;
      TextView homeworkHintView = ViewBindings.findChildViewById(rootView, id);
      if (homeworkHintView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Needs no null check: it is the view passed in, not a lookup result, so no id can be
      // missing here.
      RelativeLayout root = (RelativeLayout) rootView;

      return new FragmentUncompleteHomeworkBinding((RelativeLayout) rootView, homeworkHintView,
          recyclerView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
