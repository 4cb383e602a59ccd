/*
 * Binds add_class_dialog: a RelativeLayout root holding a RelativeLayout, a PageNavigationView
 * from the pagerbottomtabstrip library and a NoTouchViewPager from this app's view package. bind
 * looks up the three children in order and builds the binding only when all of them exist. Both
 * inflate overloads end in bind, and no field is the root itself.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braterex.classmaker.R;
import com.braterex.classmaker.view.NoTouchViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class AddClassDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ads;

  @NonNull
  public final PageNavigationView tab;

  @NonNull
  public final NoTouchViewPager viewPager;

  private AddClassDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ads,
      @NonNull PageNavigationView tab, @NonNull NoTouchViewPager viewPager) {
    this.rootView = rootView;
    this.ads = ads;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddClassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout attributes take effect only once a caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddClassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind gets this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.add_class_dialog, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddClassDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run ads, tab, viewPager. With tab missing, the second break leaves id on tab and
    // viewPager is not searched.
    missingId: {
      id = R.id.ads;
      RelativeLayout ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.tab;
      PageNavigationView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // This ID is in camel case, unlike the others in this file, so it is referenced as
      // R.id.viewPager.
      id = R.id.viewPager;
      NoTouchViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new AddClassDialogBinding((RelativeLayout) rootView, ads, tab, viewPager);
    }
    // The missing ID's resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
