/*
 * Binds the activity_html_poster layout to typed fields. inflate inflates the layout, adds it to
 * the parent only when asked, and then passes the root to bind. bind looks up the three children
 * in a fixed order and stops at the first one that is absent. A successful bind gives an instance
 * whose public fields and getRoot stay fixed for its lifetime.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braterex.classmaker.R;

/**
 * Holds the views of activity_html_poster: back button, title and the RelativeLayout the web view
 * is put into, under a LinearLayout root.
 */
public final class ActivityHtmlPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutWebview;

  @NonNull
  public final ImageButton backView;

  @NonNull
  public final TextView titleView;

  private ActivityHtmlPosterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutWebview, @NonNull ImageButton backView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.aboutWebview = aboutWebview;
    this.backView = backView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout's own root rather
    // than the parent; the root is added by hand afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_html_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlPosterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // shared error code below.
    missingId: {
      id = R.id.about_webview;
      RelativeLayout aboutWebview = ViewBindings.findChildViewById(rootView, id);
      if (aboutWebview == null) {
        break missingId;
      }

      id = R.id.back_view;
      ImageButton backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHtmlPosterBinding((LinearLayout) rootView, aboutWebview, backView,
          titleView);
    }
    // id still holds the last id tried, so if, for example, back_view is absent, the message names
    // back_view's resource, not about_webview's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
