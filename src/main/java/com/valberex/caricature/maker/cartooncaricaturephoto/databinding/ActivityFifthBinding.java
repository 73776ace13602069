/*
 * Binds the activity_fifth layout to two typed fields, the TextView TvError and the GridView
 * galleryGridView, under a RelativeLayout root. The inflate overloads inflate the layout and defer
 * to bind, which throws NullPointerException naming the first id it cannot find.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.caricature.maker.cartooncaricaturephoto.R;

public final class ActivityFifthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.TvError, whose capitalised id is used as the field name unchanged.
   */
  @NonNull
  public final TextView TvError;

  @NonNull
  public final GridView galleryGridView;

  private ActivityFifthBinding(@NonNull RelativeLayout rootView, @NonNull TextView TvError,
      @NonNull GridView galleryGridView) {
    this.rootView = rootView;
    this.TvError = TvError;
    this.galleryGridView = galleryGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFifthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFifthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_fifth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFifthBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error message below.
    int id;
    // TvError is checked before galleryGridView, so if both are missing the message names TvError.
    missingId: {
      id = R.id.TvError;
      TextView TvError = ViewBindings.findChildViewById(rootView, id);
      if (TvError == null) {
        break missingId;
      }

      id = R.id.galleryGridView;
      GridView galleryGridView = ViewBindings.findChildViewById(rootView, id);
      if (galleryGridView == null) {
        break missingId;
      }

      // Both views were found; the root must be a RelativeLayout for this cast to succeed.
      return new ActivityFifthBinding((RelativeLayout) rootView, TvError, galleryGridView);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
