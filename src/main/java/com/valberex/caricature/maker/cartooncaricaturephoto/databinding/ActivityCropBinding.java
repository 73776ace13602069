/*
 * Gives an activity typed, ready references to the views of the activity_crop layout. Either
 * inflate overload inflates that layout and passes its root to bind. bind looks up sixteen child
 * views by id in a fixed order and hands them, with the root, to the private constructor. If any
 * id has no matching view, bind throws a NullPointerException naming that id instead of returning,
 * so every field of a built instance holds a view. The fields are final and public, and getRoot
 * returns the root that bind received.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.caricature.maker.cartooncaricaturephoto.R;
import com.isseiaoki.simplecropview.CropImageView;

public final class ActivityCropBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the inflated root to RelativeLayout, so
   * the layout must have one at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Crop;

  @NonNull
  public final ImageView Flip;

  @NonNull
  public final ImageView Resize;

  /**
   * bind assigns the looked-up view to this library type. The view under R.id.cropImageView must
   * therefore be a CropImageView or a subclass, or a ClassCastException is thrown there.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final Button free;

  @NonNull
  public final ImageButton imgButtonDone;

  @NonNull
  public final ImageButton imgButtonRotateLeft;

  @NonNull
  public final ImageButton imgButtonRotateRight;

  @NonNull
  public final Button r1;

  @NonNull
  public final Button r2;

  @NonNull
  public final Button r3;

  @NonNull
  public final Button r4;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Found under R.id.rl_layout and typed LinearLayout, despite the rl prefix it shares with the
   * RelativeLayout fields.
   */
  @NonNull
  public final LinearLayout rlLayout;

  @NonNull
  public final RelativeLayout rlmid;

  @NonNull
  public final TextView txtViewBack;

  /**
   * Called only from bind, once every lookup has returned a view, so each argument is non-null. It
   * stores them unchanged.
   */
  private ActivityCropBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Crop,
      @NonNull ImageView Flip, @NonNull ImageView Resize, @NonNull CropImageView cropImageView,
      @NonNull Button free, @NonNull ImageButton imgButtonDone,
      @NonNull ImageButton imgButtonRotateLeft, @NonNull ImageButton imgButtonRotateRight,
      @NonNull Button r1, @NonNull Button r2, @NonNull Button r3, @NonNull Button r4,
      @NonNull RelativeLayout rlBottom, @NonNull LinearLayout rlLayout,
      @NonNull RelativeLayout rlmid, @NonNull TextView txtViewBack) {
    this.rootView = rootView;
    this.Crop = Crop;
    this.Flip = Flip;
    this.Resize = Resize;
    this.cropImageView = cropImageView;
    this.free = free;
    this.imgButtonDone = imgButtonDone;
    this.imgButtonRotateLeft = imgButtonRotateLeft;
    this.imgButtonRotateRight = imgButtonRotateRight;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.r4 = r4;
    this.rlBottom = rlBottom;
    this.rlLayout = rlLayout;
    this.rlmid = rlmid;
    this.txtViewBack = txtViewBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * parent. The caller must place getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false. With true, parent.addView throws
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params fit it. attachToRoot stays false so inflate
    // returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    // Adding the root by hand gives the same attachment as attachToRoot true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error message below.
    int id;
    // Ids are checked in field order. When several views are missing, only the first one reached
    // is reported, and later lookups are not attempted.
    missingId: {
      id = R.id.Crop;
      ImageView Crop = ViewBindings.findChildViewById(rootView, id);
      if (Crop == null) {
        break missingId;
      }

      id = R.id.Flip;
      ImageView Flip = ViewBindings.findChildViewById(rootView, id);
      if (Flip == null) {
        break missingId;
      }

      id = R.id.Resize;
      ImageView Resize = ViewBindings.findChildViewById(rootView, id);
      if (Resize == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.free;
      Button free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.imgButtonDone;
      ImageButton imgButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonDone == null) {
        break missingId;
      }

      id = R.id.imgButtonRotateLeft;
      ImageButton imgButtonRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonRotateLeft == null) {
        break missingId;
      }

      id = R.id.imgButtonRotateRight;
      ImageButton imgButtonRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonRotateRight == null) {
        break missingId;
      }

      id = R.id.r1;
      Button r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      Button r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r3;
      Button r3 = ViewBindings.findChildViewById(rootView, id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.r4;
      Button r4 = ViewBindings.findChildViewById(rootView, id);
      if (r4 == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      LinearLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rlmid;
      RelativeLayout rlmid = ViewBindings.findChildViewById(rootView, id);
      if (rlmid == null) {
        break missingId;
      }

      id = R.id.txtViewBack;
      TextView txtViewBack = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBack == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast happens last.
      return new ActivityCropBinding((RelativeLayout) rootView, Crop, Flip, Resize, cropImageView,
          free, imgButtonDone, imgButtonRotateLeft, imgButtonRotateRight, r1, r2, r3, r4, rlBottom,
          rlLayout, rlmid, txtViewBack);
    }
    // getResourceName turns the numeric id into its full name. For example, if only R.id.Flip is
    // absent, Crop is found, id is left as R.id.Flip, and the message ends in id/Flip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
