/*
 * Binds the views of the fragment_person layout, whose root is a ScrollView, to typed fields so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up sixteen child views by id in a fixed order and stops at the
 * first one absent, throwing a NullPointerException that names it. Otherwise it passes all of
 * them, with the root, to the private constructor. Every field is final and set once, so a binding
 * keeps pointing at the tree it was built from.
 */
package com.braterex.classmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braterex.classmaker.R;

public final class FragmentPersonBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot; its type is fixed by the
   * cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Seven ImageView children follow, each the view found under the matching image_* id; none is
   * null once construction succeeds, because bind throws before the constructor on any missing id.
   */
  @NonNull
  public final ImageView imageClassPhoto;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageUpdate;

  /**
   * RelativeLayout rows looked up under the my_* ids; like the images, bind has checked each of
   * them before construction.
   */
  @NonNull
  public final RelativeLayout myAdvice;

  @NonNull
  public final RelativeLayout myClassPhoto;

  @NonNull
  public final RelativeLayout myComment;

  @NonNull
  public final RelativeLayout myGuide;

  @NonNull
  public final RelativeLayout myPri;

  @NonNull
  public final RelativeLayout myUpdate;

  @NonNull
  public final RelativeLayout myUser;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Private, so the only path to an instance is bind, which checks every view first; the arguments
   * are stored as given.
   */
  private FragmentPersonBinding(@NonNull ScrollView rootView, @NonNull ImageView imageClassPhoto,
      @NonNull ImageView imageFive, @NonNull ImageView imageFour, @NonNull ImageView imageSeven,
      @NonNull ImageView imageSix, @NonNull ImageView imageThree, @NonNull ImageView imageUpdate,
      @NonNull RelativeLayout myAdvice, @NonNull RelativeLayout myClassPhoto,
      @NonNull RelativeLayout myComment, @NonNull RelativeLayout myGuide,
      @NonNull RelativeLayout myPri, @NonNull RelativeLayout myUpdate,
      @NonNull RelativeLayout myUser, @NonNull TextView title, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.imageClassPhoto = imageClassPhoto;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageSeven = imageSeven;
    this.imageSix = imageSix;
    this.imageThree = imageThree;
    this.imageUpdate = imageUpdate;
    this.myAdvice = myAdvice;
    this.myClassPhoto = myClassPhoto;
    this.myComment = myComment;
    this.myGuide = myGuide;
    this.myPri = myPri;
    this.myUpdate = myUpdate;
    this.myUser = myUser;
    this.title = title;
    this.titleBar = titleBar;
  }

  /**
   * Returns the ScrollView that bind received, typed narrower than ViewBinding's View so callers
   * can use it without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the layout must size itself against a parent.
   */
  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // false here. Attaching is done by hand below so that bind runs on the layout root; inflating
    // with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each break jumps past the return to the throw, with id still holding the
    // lookup that failed. For example, if my_guide is absent, the first ten lookups succeed and
    // the message names my_guide.
    missingId: {
      id = R.id.image_class_photo;
      ImageView imageClassPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageClassPhoto == null) {
        break missingId;
      }

      id = R.id.image_five;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_seven;
      ImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = R.id.image_six;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_update;
      ImageView imageUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imageUpdate == null) {
        break missingId;
      }

      id = R.id.my_advice;
      RelativeLayout myAdvice = ViewBindings.findChildViewById(rootView, id);
      if (myAdvice == null) {
        break missingId;
      }

      id = R.id.my_class_photo;
      RelativeLayout myClassPhoto = ViewBindings.findChildViewById(rootView, id);
      if (myClassPhoto == null) {
        break missingId;
      }

      id = R.id.my_comment;
      RelativeLayout myComment = ViewBindings.findChildViewById(rootView, id);
      if (myComment == null) {
        break missingId;
      }

      id = R.id.my_guide;
      RelativeLayout myGuide = ViewBindings.findChildViewById(rootView, id);
      if (myGuide == null) {
        break missingId;
      }

      id = R.id.my_pri;
      RelativeLayout myPri = ViewBindings.findChildViewById(rootView, id);
      if (myPri == null) {
        break missingId;
      }

      id = R.id.my_update;
      RelativeLayout myUpdate = ViewBindings.findChildViewById(rootView, id);
      if (myUpdate == null) {
        break missingId;
      }

      id = R.id.my_user;
      RelativeLayout myUser = ViewBindings.findChildViewById(rootView, id);
      if (myUser == null) {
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

      // Reached only when all sixteen lookups found a view; the cast throws ClassCastException if
      // the root passed in is not a ScrollView.
      return new FragmentPersonBinding((ScrollView) rootView, imageClassPhoto, imageFive,
          imageFour, imageSeven, imageSix, imageThree, imageUpdate, myAdvice, myClassPhoto,
          myComment, myGuide, myPri, myUpdate, myUser, title, titleBar);
    }
    // Turns the numeric id into its resource name for the message, for example
    // "com.braterex.classmaker:id/my_user".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
