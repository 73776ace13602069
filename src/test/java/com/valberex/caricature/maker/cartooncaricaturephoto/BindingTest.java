/*
 * Robolectric test that inflates each generated view binding of the app and checks that one of its
 * named views is not null. A layout that is missing a view, or has one of the wrong type, fails
 * here at inflate time.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import com.valberex.caricature.maker.cartooncaricaturephoto.databinding.ActivityCropBinding;
import com.valberex.caricature.maker.cartooncaricaturephoto.databinding.ActivityDashboardBinding;
import com.valberex.caricature.maker.cartooncaricaturephoto.databinding.ActivityEraserBinding;
import com.valberex.caricature.maker.cartooncaricaturephoto.databinding.ActivityFifthBinding;
import com.valberex.caricature.maker.cartooncaricaturephoto.databinding.ActivityForthBinding;
import com.valberex.caricature.maker.cartooncaricaturephoto.databinding.ActivityViewBinding;
import com.valberex.caricature.maker.cartooncaricaturephoto.databinding.AlertdialogBinding;
import com.valberex.caricature.maker.cartooncaricaturephoto.databinding.ChooserLayoutBinding;
import com.valberex.caricature.maker.cartooncaricaturephoto.databinding.CustomBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each view binding class binds its layout: every view it names is there, of its type. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void everyBindingBindsItsLayout() {
        // The started activity exists only to supply a themed LayoutInflater. inflate is called
        // without a parent, so no view is attached anywhere.
        LayoutInflater inflater = Robolectric.buildActivity(MainActivity.class).setup().get().getLayoutInflater();
        // A generated binding throws when a view it requires is missing from the layout, so
        // reaching each assert already proves that binding; assertNotNull adds a check on one
        // field.
        assertNotNull(ActivityCropBinding.inflate(inflater).cropImageView);
        assertNotNull(ActivityDashboardBinding.inflate(inflater).lv);
        assertNotNull(ActivityEraserBinding.inflate(inflater).magicSeekbar);
        assertNotNull(ActivityFifthBinding.inflate(inflater).galleryGridView);
        assertNotNull(ActivityForthBinding.inflate(inflater).wallpaper);
        assertNotNull(ActivityViewBinding.inflate(inflater).sticktext);
        assertNotNull(AlertdialogBinding.inflate(inflater).editText);
        assertNotNull(ChooserLayoutBinding.inflate(inflater).cameraButton);
        assertNotNull(CustomBinding.inflate(inflater).letter);
    }
}
