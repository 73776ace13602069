/*
 * Gives typed access to six ImageView children of the activity_forth layout: facebook, image,
 * instagram, twitter, wallpaper and whatsapp. Inflating goes through bind, which finds each view
 * by id in that order and builds the instance. If an id has no view, bind throws
 * NullPointerException naming the first such id instead. Each field holds the looked-up view, so a
 * built instance has no null fields.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.caricature.maker.cartooncaricaturephoto.R;

public final class ActivityForthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All six fields share the ImageView type, so an ImageView subclass such as ImageButton in the
   * layout also binds.
   */
  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final ImageView wallpaper;

  @NonNull
  public final ImageView whatsapp;

  private ActivityForthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView facebook,
      @NonNull ImageView image, @NonNull ImageView instagram, @NonNull ImageView twitter,
      @NonNull ImageView wallpaper, @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.image = image;
    this.instagram = instagram;
    this.twitter = twitter;
    this.wallpaper = wallpaper;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false shapes layout params for the parent, while
    // inflate still returns the layout's root.
    View root = inflater.inflate(R.layout.activity_forth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForthBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error message below.
    int id;
    // Lookups stop at the first null. If twitter and whatsapp are both missing, facebook, image
    // and instagram are found, then the message names twitter.
    missingId: {
      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      ImageView wallpaper = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // Only reached when all six views exist.
      return new ActivityForthBinding((RelativeLayout) rootView, facebook, image, instagram,
          twitter, wallpaper, whatsapp);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
