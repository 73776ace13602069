/*
 * Binds the chooser_layout layout, rooted at a LinearLayout, to two Buttons, two CardViews, an
 * ImageView and a TextView. The inflate overloads inflate that layout and pass its root to bind.
 * bind looks up the six children in order and either throws NullPointerException naming the first
 * missing id or constructs the binding, whose final fields then never change.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.caricature.maker.cartooncaricaturephoto.R;

public final class ChooserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cameraButton;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final Button galleryButton;

  @NonNull
  public final ImageView imageDialog;

  @NonNull
  public final TextView textDialog;

  /**
   * Private, so bind is the only caller. cardview and cardview2 share a type, as do the two
   * Buttons, so their argument positions must match the field order or the wrong view lands in
   * each field without a compile error.
   */
  private ChooserLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cameraButton,
      @NonNull CardView cardview, @NonNull CardView cardview2, @NonNull Button galleryButton,
      @NonNull ImageView imageDialog, @NonNull TextView textDialog) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.cardview = cardview;
    this.cardview2 = cardview2;
    this.galleryButton = galleryButton;
    this.imageDialog = imageDialog;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root for bind, while the parent
    // still supplies LayoutParams; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chooser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooserLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks stop at the first failure, so if both card views are absent only cardview is
    // reported, and cardview2 is never looked up.
    missingId: {
      id = R.id.cameraButton;
      Button cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cardview2;
      CardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      Button galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.imageDialog;
      ImageView imageDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageDialog == null) {
        break missingId;
      }

      id = R.id.textDialog;
      TextView textDialog = ViewBindings.findChildViewById(rootView, id);
      if (textDialog == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires a LinearLayout root.
      return new ChooserLayoutBinding((LinearLayout) rootView, cameraButton, cardview, cardview2,
          galleryButton, imageDialog, textDialog);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
