/*
 * Binds the activity_dashboard layout to typed fields for its four child views: back, cardview2,
 * lv and tbl. Both inflate overloads end in bind, which finds each view by id in that order. It
 * throws a NullPointerException naming the first missing id, and otherwise builds an instance
 * around the root cast to RelativeLayout.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.caricature.maker.cartooncaricaturephoto.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the AndroidX CardView, so the view under R.id.cardview2 must be that class or a
   * subclass.
   */
  @NonNull
  public final CardView cardview2;

  @NonNull
  public final GridView lv;

  @NonNull
  public final RelativeLayout tbl;

  private ActivityDashboardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull CardView cardview2, @NonNull GridView lv, @NonNull RelativeLayout tbl) {
    this.rootView = rootView;
    this.back = back;
    this.cardview2 = cardview2;
    this.lv = lv;
    this.tbl = tbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's root comes back even when a parent is given; the
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error message below.
    int id;
    // Lookups stop at the first null; with back and lv both missing, the message names back.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardview2;
      CardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.lv;
      GridView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tbl;
      RelativeLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      // Only reached when all four views were found.
      return new ActivityDashboardBinding((RelativeLayout) rootView, back, cardview2, lv, tbl);
    }
    // id still holds the last value tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
