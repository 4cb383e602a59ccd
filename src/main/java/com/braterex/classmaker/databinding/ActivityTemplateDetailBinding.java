/*
 * Holds typed references to the views of the activity_template_detail layout: a RelativeLayout
 * root with an ImageButton, a HorizontalScrollView, five TextViews, a SmartTable and a second
 * RelativeLayout. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so an instance exists only when all nine child views were found. Every field is
 * final and set once, so a binding keeps pointing at the views of the one root it was bound to.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.braterex.classmaker.R;

public final class ActivityTemplateDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is typed as RelativeLayout because bind casts the given root to that
   * class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final HorizontalScrollView bottomBar;

  @NonNull
  public final TextView modifyTableTitleView;

  @NonNull
  public final TextView printer;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView share;

  @NonNull
  public final SmartTable table;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references without checking them again.
   */
  private ActivityTemplateDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton back, @NonNull HorizontalScrollView bottomBar,
      @NonNull TextView modifyTableTitleView, @NonNull TextView printer, @NonNull TextView save,
      @NonNull TextView share, @NonNull SmartTable table, @NonNull TextView title,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBar = bottomBar;
    this.modifyTableTitleView = modifyTableTitleView;
    this.printer = printer;
    this.save = save;
    this.share = share;
    this.table = table;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout attributes have no effect until a caller attaches it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, so bind always receives
    // this layout's own root rather than the parent; the parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_template_detail, parent, false);
    // When attachToParent is true the parent must be non-null, or parent.addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view.
    // Checks run in field order: if back is found but bottom_bar is not, the block stops at the
    // second step and the message names bottom_bar, even if later views are missing too.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      HorizontalScrollView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.modify_table_title_view;
      TextView modifyTableTitleView = ViewBindings.findChildViewById(rootView, id);
      if (modifyTableTitleView == null) {
        break missingId;
      }

      id = R.id.printer;
      TextView printer = ViewBindings.findChildViewById(rootView, id);
      if (printer == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTable table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast throws ClassCastException if
      // the given root is not a RelativeLayout.
      return new ActivityTemplateDetailBinding((RelativeLayout) rootView, back, bottomBar,
          modifyTableTitleView, printer, save, share, table, title, titleBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
