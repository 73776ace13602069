/*
 * Wraps one inflated copy of the activity_view layout and exposes its child views as typed final
 * fields, with a ConstraintLayout as the root. Both inflate overloads inflate that layout and then
 * pass the new root to bind. bind looks up each required child by id, stops at the first one that
 * is absent and throws, and otherwise hands every view to the private constructor. The resulting
 * object holds no other state; callers read its fields after construction and use getRoot for the
 * view to display.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberex.caricature.maker.cartooncaricaturephoto.R;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Fields never change after construction: each is final and set once from bind's lookups, so a
 * binding always refers to views of the single tree it was built from.
 */
public final class ActivityViewBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree. bind casts the passed view to ConstraintLayout, so a layout
   * whose root is another class fails with ClassCastException there, after all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is never null, because bind returns only after all lookups
   * succeed; callers can use the fields without null checks.
   */
  @NonNull
  public final ImageView back;

  /**
   * ColorSeekBar comes from the imported com.divyanshu.colorseekbar library rather than the
   * framework; seekbarc and seekbartxclr share this type, and this class sets none of their colors
   * or listeners.
   */
  @NonNull
  public final ColorSeekBar backcolor;

  @NonNull
  public final LinearLayout backgroundts;

  @NonNull
  public final ImageView colorback;

  @NonNull
  public final LinearLayout coloritem;

  @NonNull
  public final ImageView colorok;

  @NonNull
  public final LinearLayout edittextts;

  @NonNull
  public final ImageView fontback;

  @NonNull
  public final LinearLayout fontitem;

  @NonNull
  public final LinearLayout gradient;

  @NonNull
  public final ImageView imagewallpaper;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lltextitem;

  @NonNull
  public final ImageView mainimg1;

  @NonNull
  public final ImageView mainimg2;

  @NonNull
  public final ImageView mainimg3;

  @NonNull
  public final ImageView mainimg4;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final ImageView paternbck;

  @NonNull
  public final ImageView patrnok;

  /**
   * Found by id only; nothing in this class gives either RecyclerView an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerViewfont;

  @NonNull
  public final RecyclerView recyclerViewpatrn;

  @NonNull
  public final RelativeLayout rlbgcolor;

  @NonNull
  public final RelativeLayout rlbgitemmain;

  @NonNull
  public final RelativeLayout rlbgptrn;

  @NonNull
  public final RelativeLayout rlfontiem;

  @NonNull
  public final RelativeLayout rlseekbarshd;

  @NonNull
  public final RelativeLayout rlseekbartd;

  @NonNull
  public final RelativeLayout rltextcolor;

  @NonNull
  public final ImageView seekback;

  @NonNull
  public final ImageView seekbackshd;

  @NonNull
  public final ColorSeekBar seekbarc;

  /**
   * A plain framework SeekBar, as are seekbarx and seekbary; their ranges and listeners are not
   * touched here.
   */
  @NonNull
  public final SeekBar seekbars;

  @NonNull
  public final ColorSeekBar seekbartxclr;

  @NonNull
  public final SeekBar seekbarx;

  @NonNull
  public final SeekBar seekbary;

  @NonNull
  public final ImageView seekok;

  @NonNull
  public final ImageView seekokshd;

  @NonNull
  public final LinearLayout stickerts;

  /**
   * stickerview1 and sticktext are separate StickerView instances under separate ids, so work done
   * on one through this binding does not reach the other.
   */
  @NonNull
  public final StickerView stickerview1;

  @NonNull
  public final StickerView sticktext;

  @NonNull
  public final RelativeLayout tbl;

  @NonNull
  public final ImageView textcolorok;

  @NonNull
  public final ImageView textcolrback;

  @NonNull
  public final RelativeLayout topMain;

  /**
   * Private, so bind is the only path to an instance. Parameters follow the alphabetical id order
   * used in bind, and many share a type, so swapping two ImageView or RelativeLayout arguments in
   * bind's final call would still compile while wiring fields to the wrong views.
   */
  private ActivityViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ColorSeekBar backcolor, @NonNull LinearLayout backgroundts,
      @NonNull ImageView colorback, @NonNull LinearLayout coloritem, @NonNull ImageView colorok,
      @NonNull LinearLayout edittextts, @NonNull ImageView fontback, @NonNull LinearLayout fontitem,
      @NonNull LinearLayout gradient, @NonNull ImageView imagewallpaper,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout lltextitem,
      @NonNull ImageView mainimg1, @NonNull ImageView mainimg2, @NonNull ImageView mainimg3,
      @NonNull ImageView mainimg4, @NonNull ImageView ok, @NonNull ImageView paternbck,
      @NonNull ImageView patrnok, @NonNull RecyclerView recyclerViewfont,
      @NonNull RecyclerView recyclerViewpatrn, @NonNull RelativeLayout rlbgcolor,
      @NonNull RelativeLayout rlbgitemmain, @NonNull RelativeLayout rlbgptrn,
      @NonNull RelativeLayout rlfontiem, @NonNull RelativeLayout rlseekbarshd,
      @NonNull RelativeLayout rlseekbartd, @NonNull RelativeLayout rltextcolor,
      @NonNull ImageView seekback, @NonNull ImageView seekbackshd, @NonNull ColorSeekBar seekbarc,
      @NonNull SeekBar seekbars, @NonNull ColorSeekBar seekbartxclr, @NonNull SeekBar seekbarx,
      @NonNull SeekBar seekbary, @NonNull ImageView seekok, @NonNull ImageView seekokshd,
      @NonNull LinearLayout stickerts, @NonNull StickerView stickerview1,
      @NonNull StickerView sticktext, @NonNull RelativeLayout tbl, @NonNull ImageView textcolorok,
      @NonNull ImageView textcolrback, @NonNull RelativeLayout topMain) {
    // Plain reference stores: the views are neither copied nor checked here, since bind has
    // already ruled out null.
    this.rootView = rootView;
    this.back = back;
    this.backcolor = backcolor;
    this.backgroundts = backgroundts;
    this.colorback = colorback;
    this.coloritem = coloritem;
    this.colorok = colorok;
    this.edittextts = edittextts;
    this.fontback = fontback;
    this.fontitem = fontitem;
    this.gradient = gradient;
    this.imagewallpaper = imagewallpaper;
    this.linearLayout = linearLayout;
    this.lltextitem = lltextitem;
    this.mainimg1 = mainimg1;
    this.mainimg2 = mainimg2;
    this.mainimg3 = mainimg3;
    this.mainimg4 = mainimg4;
    this.ok = ok;
    this.paternbck = paternbck;
    this.patrnok = patrnok;
    this.recyclerViewfont = recyclerViewfont;
    this.recyclerViewpatrn = recyclerViewpatrn;
    this.rlbgcolor = rlbgcolor;
    this.rlbgitemmain = rlbgitemmain;
    this.rlbgptrn = rlbgptrn;
    this.rlfontiem = rlfontiem;
    this.rlseekbarshd = rlseekbarshd;
    this.rlseekbartd = rlseekbartd;
    this.rltextcolor = rltextcolor;
    this.seekback = seekback;
    this.seekbackshd = seekbackshd;
    this.seekbarc = seekbarc;
    this.seekbars = seekbars;
    this.seekbartxclr = seekbartxclr;
    this.seekbarx = seekbarx;
    this.seekbary = seekbary;
    this.seekok = seekok;
    this.seekokshd = seekokshd;
    this.stickerts = stickerts;
    this.stickerview1 = stickerview1;
    this.sticktext = sticktext;
    this.tbl = tbl;
    this.textcolorok = textcolorok;
    this.textcolrback = textcolrback;
    this.topMain = topMain;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's real
   * type without a cast; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater builds no LayoutParams for the
   * root, because there is no container to build them from.
   */
  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that fit it. attachToRoot
    // stays false so that inflate returns the layout's own root rather than the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.activity_view, parent, false);
    // With attachToParent true, parent must be non-null; a null parent throws NullPointerException
    // here, after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment and searches only the inflated root's own subtree, not the
    // parent's.
    return bind(root);
  }

  /**
   * Accepts any view that already holds the activity_view hierarchy. Preconditions: rootView is a
   * ConstraintLayout and contains every required id. The first absent id ends the lookups with
   * NullPointerException, and a root of another class ends with ClassCastException once all ids
   * are found.
   */
  @NonNull
  public static ActivityViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks out of this labeled block, skipping the return, so the code after
    // the block runs only when some view is missing.
    missingId: {
      // id is set before each lookup so that, when a break happens, it still holds the id that
      // failed; the exception message after the block depends on this.
      id = R.id.back;
      // The declared local type fixes the view class the lookup result is cast to, so a view of
      // another class under this id fails here with ClassCastException instead of returning null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backcolor;
      ColorSeekBar backcolor = ViewBindings.findChildViewById(rootView, id);
      if (backcolor == null) {
        break missingId;
      }

      id = R.id.backgroundts;
      LinearLayout backgroundts = ViewBindings.findChildViewById(rootView, id);
      if (backgroundts == null) {
        break missingId;
      }

      id = R.id.colorback;
      ImageView colorback = ViewBindings.findChildViewById(rootView, id);
      if (colorback == null) {
        break missingId;
      }

      id = R.id.coloritem;
      LinearLayout coloritem = ViewBindings.findChildViewById(rootView, id);
      if (coloritem == null) {
        break missingId;
      }

      id = R.id.colorok;
      ImageView colorok = ViewBindings.findChildViewById(rootView, id);
      if (colorok == null) {
        break missingId;
      }

      id = R.id.edittextts;
      LinearLayout edittextts = ViewBindings.findChildViewById(rootView, id);
      if (edittextts == null) {
        break missingId;
      }

      id = R.id.fontback;
      ImageView fontback = ViewBindings.findChildViewById(rootView, id);
      if (fontback == null) {
        break missingId;
      }

      id = R.id.fontitem;
      LinearLayout fontitem = ViewBindings.findChildViewById(rootView, id);
      if (fontitem == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name. If several are absent, say gradient and
      // seekbarx, the block exits at gradient and only that name is reported; seekbarx surfaces
      // only after the layout gains gradient.
      id = R.id.gradient;
      LinearLayout gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.imagewallpaper;
      ImageView imagewallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imagewallpaper == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lltextitem;
      LinearLayout lltextitem = ViewBindings.findChildViewById(rootView, id);
      if (lltextitem == null) {
        break missingId;
      }

      id = R.id.mainimg1;
      ImageView mainimg1 = ViewBindings.findChildViewById(rootView, id);
      if (mainimg1 == null) {
        break missingId;
      }

      id = R.id.mainimg2;
      ImageView mainimg2 = ViewBindings.findChildViewById(rootView, id);
      if (mainimg2 == null) {
        break missingId;
      }

      id = R.id.mainimg3;
      ImageView mainimg3 = ViewBindings.findChildViewById(rootView, id);
      if (mainimg3 == null) {
        break missingId;
      }

      id = R.id.mainimg4;
      ImageView mainimg4 = ViewBindings.findChildViewById(rootView, id);
      if (mainimg4 == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.paternbck;
      ImageView paternbck = ViewBindings.findChildViewById(rootView, id);
      if (paternbck == null) {
        break missingId;
      }

      id = R.id.patrnok;
      ImageView patrnok = ViewBindings.findChildViewById(rootView, id);
      if (patrnok == null) {
        break missingId;
      }

      id = R.id.recyclerViewfont;
      RecyclerView recyclerViewfont = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewfont == null) {
        break missingId;
      }

      id = R.id.recyclerViewpatrn;
      RecyclerView recyclerViewpatrn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewpatrn == null) {
        break missingId;
      }

      id = R.id.rlbgcolor;
      RelativeLayout rlbgcolor = ViewBindings.findChildViewById(rootView, id);
      if (rlbgcolor == null) {
        break missingId;
      }

      id = R.id.rlbgitemmain;
      RelativeLayout rlbgitemmain = ViewBindings.findChildViewById(rootView, id);
      if (rlbgitemmain == null) {
        break missingId;
      }

      id = R.id.rlbgptrn;
      RelativeLayout rlbgptrn = ViewBindings.findChildViewById(rootView, id);
      if (rlbgptrn == null) {
        break missingId;
      }

      id = R.id.rlfontiem;
      RelativeLayout rlfontiem = ViewBindings.findChildViewById(rootView, id);
      if (rlfontiem == null) {
        break missingId;
      }

      id = R.id.rlseekbarshd;
      RelativeLayout rlseekbarshd = ViewBindings.findChildViewById(rootView, id);
      if (rlseekbarshd == null) {
        break missingId;
      }

      id = R.id.rlseekbartd;
      RelativeLayout rlseekbartd = ViewBindings.findChildViewById(rootView, id);
      if (rlseekbartd == null) {
        break missingId;
      }

      id = R.id.rltextcolor;
      RelativeLayout rltextcolor = ViewBindings.findChildViewById(rootView, id);
      if (rltextcolor == null) {
        break missingId;
      }

      id = R.id.seekback;
      ImageView seekback = ViewBindings.findChildViewById(rootView, id);
      if (seekback == null) {
        break missingId;
      }

      id = R.id.seekbackshd;
      ImageView seekbackshd = ViewBindings.findChildViewById(rootView, id);
      if (seekbackshd == null) {
        break missingId;
      }

      // The three ColorSeekBar lookups (backcolor, seekbarc, seekbartxclr) use the library type,
      // so those ids in the layout must belong to that class and not to a plain SeekBar.
      id = R.id.seekbarc;
      ColorSeekBar seekbarc = ViewBindings.findChildViewById(rootView, id);
      if (seekbarc == null) {
        break missingId;
      }

      id = R.id.seekbars;
      SeekBar seekbars = ViewBindings.findChildViewById(rootView, id);
      if (seekbars == null) {
        break missingId;
      }

      id = R.id.seekbartxclr;
      ColorSeekBar seekbartxclr = ViewBindings.findChildViewById(rootView, id);
      if (seekbartxclr == null) {
        break missingId;
      }

      id = R.id.seekbarx;
      SeekBar seekbarx = ViewBindings.findChildViewById(rootView, id);
      if (seekbarx == null) {
        break missingId;
      }

      id = R.id.seekbary;
      SeekBar seekbary = ViewBindings.findChildViewById(rootView, id);
      if (seekbary == null) {
        break missingId;
      }

      id = R.id.seekok;
      ImageView seekok = ViewBindings.findChildViewById(rootView, id);
      if (seekok == null) {
        break missingId;
      }

      id = R.id.seekokshd;
      ImageView seekokshd = ViewBindings.findChildViewById(rootView, id);
      if (seekokshd == null) {
        break missingId;
      }

      id = R.id.stickerts;
      LinearLayout stickerts = ViewBindings.findChildViewById(rootView, id);
      if (stickerts == null) {
        break missingId;
      }

      // Both StickerView ids must be present; binding fails as a whole rather than returning an
      // object with only some views filled in.
      id = R.id.stickerview1;
      StickerView stickerview1 = ViewBindings.findChildViewById(rootView, id);
      if (stickerview1 == null) {
        break missingId;
      }

      id = R.id.sticktext;
      StickerView sticktext = ViewBindings.findChildViewById(rootView, id);
      if (sticktext == null) {
        break missingId;
      }

      id = R.id.tbl;
      RelativeLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.textcolorok;
      ImageView textcolorok = ViewBindings.findChildViewById(rootView, id);
      if (textcolorok == null) {
        break missingId;
      }

      id = R.id.textcolrback;
      ImageView textcolrback = ViewBindings.findChildViewById(rootView, id);
      if (textcolrback == null) {
        break missingId;
      }

      // Last check; reaching the return below means every required view was found.
      id = R.id.topMain;
      RelativeLayout topMain = ViewBindings.findChildViewById(rootView, id);
      if (topMain == null) {
        break missingId;
      }

      // The root cast happens only here, after all children are found, so a missing child is
      // reported before a wrong root class. The argument order must match the constructor's
      // parameter list.
      return new ActivityViewBinding((ConstraintLayout) rootView, back, backcolor, backgroundts,
          colorback, coloritem, colorok, edittextts, fontback, fontitem, gradient, imagewallpaper,
          linearLayout, lltextitem, mainimg1, mainimg2, mainimg3, mainimg4, ok, paternbck, patrnok,
          recyclerViewfont, recyclerViewpatrn, rlbgcolor, rlbgitemmain, rlbgptrn, rlfontiem,
          rlseekbarshd, rlseekbartd, rltextcolor, seekback, seekbackshd, seekbarc, seekbars,
          seekbartxclr, seekbarx, seekbary, seekok, seekokshd, stickerts, stickerview1, sticktext,
          tbl, textcolorok, textcolrback, topMain);
    }
    // Turns the numeric id left by the failing check into its full resource name, of the form
    // package:id/entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, and no method here catches it, so it propagates out of
    // inflate and bind to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
