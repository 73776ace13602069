/*
 * Collects typed references to the twenty-three child views of the activity_eraser layout, which
 * mix ImageView, ImageButton, RelativeLayout and SeekBar types. An inflate overload inflates the
 * layout without attaching it, attaches it to the parent on request, and calls bind. bind looks up
 * every id in order and returns a new instance from the private constructor. A view missing from
 * the layout, or of a different class than its field, makes bind fail rather than return a partly
 * filled object.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.caricature.maker.cartooncaricaturephoto.R;

public final class ActivityEraserBinding implements ViewBinding {
  /**
   * Root of the layout, stored after bind casts it to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  /**
   * The four brush size fields are found under brush_size_1_button through brush_size_4_button,
   * with the underscored ids mapped to camel-case field names.
   */
  @NonNull
  public final ImageButton brushSize1Button;

  @NonNull
  public final ImageButton brushSize2Button;

  @NonNull
  public final ImageButton brushSize3Button;

  @NonNull
  public final ImageButton brushSize4Button;

  /**
   * Typed ImageView, as are eraseButton, magicButton, mirrorButton, nextButton, nextButton1,
   * positionButton, redoButton and undoButton. Since ImageButton extends ImageView, either class
   * in the layout satisfies these fields, while the ImageButton fields need an ImageButton.
   */
  @NonNull
  public final ImageView colorButton;

  @NonNull
  public final ImageView eraseButton;

  @NonNull
  public final ImageButton eraseSubButton;

  @NonNull
  public final RelativeLayout eraserLayout;

  @NonNull
  public final ImageView magicButton;

  @NonNull
  public final ImageButton magicRemoveButton;

  @NonNull
  public final ImageButton magicRestoreButton;

  /**
   * Typed SeekBar; bind assigns the looked-up view to this type, so any other class under
   * R.id.magic_seekbar throws ClassCastException.
   */
  @NonNull
  public final SeekBar magicSeekbar;

  /**
   * Found under R.id.magicWand_layout, whose mixed-case id still maps to magicWandLayout.
   */
  @NonNull
  public final RelativeLayout magicWandLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView mirrorButton;

  @NonNull
  public final ImageView nextButton;

  /**
   * nextButton1 has its own id, separate from the one for nextButton, and both views must exist.
   */
  @NonNull
  public final ImageView nextButton1;

  @NonNull
  public final ImageView positionButton;

  @NonNull
  public final ImageView redoButton;

  @NonNull
  public final RelativeLayout subBottomBar;

  @NonNull
  public final ImageView undoButton;

  @NonNull
  public final ImageButton uneraseSubButton;

  /**
   * Takes the root plus all twenty-three views in the same order bind finds them; only bind calls
   * it.
   */
  private ActivityEraserBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomBar,
      @NonNull ImageButton brushSize1Button, @NonNull ImageButton brushSize2Button,
      @NonNull ImageButton brushSize3Button, @NonNull ImageButton brushSize4Button,
      @NonNull ImageView colorButton, @NonNull ImageView eraseButton,
      @NonNull ImageButton eraseSubButton, @NonNull RelativeLayout eraserLayout,
      @NonNull ImageView magicButton, @NonNull ImageButton magicRemoveButton,
      @NonNull ImageButton magicRestoreButton, @NonNull SeekBar magicSeekbar,
      @NonNull RelativeLayout magicWandLayout, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView mirrorButton, @NonNull ImageView nextButton, @NonNull ImageView nextButton1,
      @NonNull ImageView positionButton, @NonNull ImageView redoButton,
      @NonNull RelativeLayout subBottomBar, @NonNull ImageView undoButton,
      @NonNull ImageButton uneraseSubButton) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.brushSize1Button = brushSize1Button;
    this.brushSize2Button = brushSize2Button;
    this.brushSize3Button = brushSize3Button;
    this.brushSize4Button = brushSize4Button;
    this.colorButton = colorButton;
    this.eraseButton = eraseButton;
    this.eraseSubButton = eraseSubButton;
    this.eraserLayout = eraserLayout;
    this.magicButton = magicButton;
    this.magicRemoveButton = magicRemoveButton;
    this.magicRestoreButton = magicRestoreButton;
    this.magicSeekbar = magicSeekbar;
    this.magicWandLayout = magicWandLayout;
    this.mainLayout = mainLayout;
    this.mirrorButton = mirrorButton;
    this.nextButton = nextButton;
    this.nextButton1 = nextButton1;
    this.positionButton = positionButton;
    this.redoButton = redoButton;
    this.subBottomBar = subBottomBar;
    this.undoButton = undoButton;
    this.uneraseSubButton = uneraseSubButton;
  }

  /**
   * Returns the RelativeLayout root set at construction; the narrower return type saves callers a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEraserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's root. Attaching through
    // addView afterwards lets this method still return that root.
    View root = inflater.inflate(R.layout.activity_eraser, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from activity_eraser, including one inflated elsewhere. It never
   * returns a partly filled binding: it either returns a full instance or throws.
   */
  @NonNull
  public static ActivityEraserBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error message below.
    int id;
    // Checks run in field order, from bottomBar to unerase_sub_button. If both brush_size_1_button
    // and magic_seekbar are missing, only brush_size_1_button is named in the exception.
    missingId: {
      id = R.id.bottomBar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.brush_size_1_button;
      ImageButton brushSize1Button = ViewBindings.findChildViewById(rootView, id);
      if (brushSize1Button == null) {
        break missingId;
      }

      id = R.id.brush_size_2_button;
      ImageButton brushSize2Button = ViewBindings.findChildViewById(rootView, id);
      if (brushSize2Button == null) {
        break missingId;
      }

      id = R.id.brush_size_3_button;
      ImageButton brushSize3Button = ViewBindings.findChildViewById(rootView, id);
      if (brushSize3Button == null) {
        break missingId;
      }

      id = R.id.brush_size_4_button;
      ImageButton brushSize4Button = ViewBindings.findChildViewById(rootView, id);
      if (brushSize4Button == null) {
        break missingId;
      }

      id = R.id.colorButton;
      ImageView colorButton = ViewBindings.findChildViewById(rootView, id);
      if (colorButton == null) {
        break missingId;
      }

      id = R.id.eraseButton;
      ImageView eraseButton = ViewBindings.findChildViewById(rootView, id);
      if (eraseButton == null) {
        break missingId;
      }

      id = R.id.erase_sub_button;
      ImageButton eraseSubButton = ViewBindings.findChildViewById(rootView, id);
      if (eraseSubButton == null) {
        break missingId;
      }

      id = R.id.eraser_layout;
      RelativeLayout eraserLayout = ViewBindings.findChildViewById(rootView, id);
      if (eraserLayout == null) {
        break missingId;
      }

      id = R.id.magicButton;
      ImageView magicButton = ViewBindings.findChildViewById(rootView, id);
      if (magicButton == null) {
        break missingId;
      }

      id = R.id.magic_remove_button;
      ImageButton magicRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (magicRemoveButton == null) {
        break missingId;
      }

      id = R.id.magic_restore_button;
      ImageButton magicRestoreButton = ViewBindings.findChildViewById(rootView, id);
      if (magicRestoreButton == null) {
        break missingId;
      }

      id = R.id.magic_seekbar;
      SeekBar magicSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (magicSeekbar == null) {
        break missingId;
      }

      id = R.id.magicWand_layout;
      RelativeLayout magicWandLayout = ViewBindings.findChildViewById(rootView, id);
      if (magicWandLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mirrorButton;
      ImageView mirrorButton = ViewBindings.findChildViewById(rootView, id);
      if (mirrorButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButton1;
      ImageView nextButton1 = ViewBindings.findChildViewById(rootView, id);
      if (nextButton1 == null) {
        break missingId;
      }

      id = R.id.positionButton;
      ImageView positionButton = ViewBindings.findChildViewById(rootView, id);
      if (positionButton == null) {
        break missingId;
      }

      id = R.id.redoButton;
      ImageView redoButton = ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.subBottomBar;
      RelativeLayout subBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (subBottomBar == null) {
        break missingId;
      }

      id = R.id.undoButton;
      ImageView undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.unerase_sub_button;
      ImageButton uneraseSubButton = ViewBindings.findChildViewById(rootView, id);
      if (uneraseSubButton == null) {
        break missingId;
      }

      // Only reached when all twenty-three lookups returned a view; the root cast comes last.
      return new ActivityEraserBinding((RelativeLayout) rootView, bottomBar, brushSize1Button,
          brushSize2Button, brushSize3Button, brushSize4Button, colorButton, eraseButton,
          eraseSubButton, eraserLayout, magicButton, magicRemoveButton, magicRestoreButton,
          magicSeekbar, magicWandLayout, mainLayout, mirrorButton, nextButton, nextButton1,
          positionButton, redoButton, subBottomBar, undoButton, uneraseSubButton);
    }
    // id holds the failing lookup's id at this point, so the message names exactly that view, for
    // example ending in id/redoButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
