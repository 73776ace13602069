/*
 * Robolectric tests that start CarricatureActivity with the same two extras ImageCropActivity
 * sends, then drive its controls by clicks. They check that the template and photo are shown and
 * that the background and alphabet buttons swap the adapter of one RecyclerView. They also check
 * that the text dialog, font strip and colour bar act on the current text sticker and toggle the
 * sticker view's lock. Finally, they check that OK saves a JPEG only when external storage is
 * mounted.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.valberex.caricature.maker.cartooncaricaturephoto.Adapter.StickerAdapter;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The caricature editor, started as the crop screen starts it. */
@RunWith(RobolectricTestRunner.class)
public class CarricatureActivityTest {
    CarricatureActivity activity;
    /**
     * The StickerView that holds text stickers; several tests check its lock state after each
     * step.
     */
    StickerView stickerFview;

    @Before
    public void start() throws Exception {
        // A blank 60x80 PNG in the temp folder plays the cropped face, written under a plain path
        // as ImageCropActivity does.
        File photo = new File(System.getProperty("java.io.tmpdir"), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // R.raw.single2 is the template, and the path goes under "imageUri" as a string, matching
        // what done() sends.
        Intent intent = new Intent().putExtra("image", R.raw.single2).putExtra("imageUri", photo.getPath());
        activity = Robolectric.buildActivity(CarricatureActivity.class, intent).setup().get();
        stickerFview = activity.findViewById(R.id.stickerFview);
    }

    @Test
    public void opensWithTemplateAndPhotoAndBackgroundStripChangesWallpaper() {
        ImageView wallpaper = activity.findViewById(R.id.imagewallpaper);
        assertEquals(R.raw.single2, shadowOf(wallpaper.getDrawable()).getCreatedFromResId());
        // The second sticker view, stickerIview, must hold exactly one sticker after start-up.
        assertEquals(1, ((StickerView) activity.findViewById(R.id.stickerIview)).getStickerCount());
        RecyclerView strip = activity.findViewById(R.id.recylerforsticker);
        assertEquals(30, strip.getAdapter().getItemCount());

        // bakgrnd switches the shared strip to background images. Item 29 is the last of the 30,
        // and tapping it must set the wallpaper to R.raw.vehicle10.
        activity.findViewById(R.id.bakgrnd).performClick();
        item(strip, 29).performClick();
        assertEquals(R.raw.vehicle10, shadowOf(wallpaper.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void textDialogAddsTextOnlyWhenGivenAndFontAndColourApplyToIt() {
        activity.findViewById(R.id.addtext).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.buttonOk).performClick();
        // With an empty field, OK only toasts, adds nothing and leaves stickerFview locked.
        assertEquals("Please enter the text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stickerFview.getStickerCount());
        assertTrue(stickerFview.isLocked());

        ((EditText) dialog.findViewById(R.id.editText)).setText("Hello");
        dialog.findViewById(R.id.buttonOk).performClick();
        // After valid text, the new sticker becomes the current one, which is the sticker the font
        // and colour controls then change.
        TextSticker sticker = (TextSticker) stickerFview.getCurrentSticker();
        assertEquals("Hello", sticker.getText());
        assertFalse(stickerFview.isLocked());
        assertFalse(dialog.isShowing());

        RecyclerView fonts = activity.findViewById(R.id.recylerforfont);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutforrecyclerfont).getVisibility());
        // The font strip lists two fonts, and tapping the second must give the sticker a typeface.
        assertEquals(2, fonts.getAdapter().getItemCount());
        item(fonts, 1).performClick();
        assertNotNull(sticker.getTypeface());

        activity.findViewById(R.id.color).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.colors).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutforrecyclerfont).getVisibility());
        ColorSeekBar bar = activity.findViewById(R.id.colorSeekBar);
        // Idling the main looper lets the bar be laid out, so getWidth and getHeight are non-zero
        // before the touch. The touch at one third of the bar's width must pick a colour other
        // than black.
        shadowOf(Looper.getMainLooper()).idle();
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, bar.getWidth() / 3f, bar.getHeight() / 2f, 0));
        assertNotEquals(Color.BLACK, sticker.getTextColor());
        activity.findViewById(R.id.backtomain).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.colors).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutforrecyclerfont).getVisibility());

        activity.findViewById(R.id.adtext).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Cancel and Back both dismiss the dialog and must leave the sticker view unlocked.
        dialog.findViewById(R.id.buttonCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(stickerFview.isLocked());
        activity.findViewById(R.id.adtext).performClick();
        ShadowDialog.getLatestDialog().onBackPressed();
        // Idling after onBackPressed runs the dialog's pending dismissal work before the lock is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(stickerFview.isLocked());
    }

    @Test
    public void alphabetStripUsesTheAlphabetList() {
        activity.findViewById(R.id.alphabts).performClick();
        RecyclerView strip = activity.findViewById(R.id.recylerforsticker);
        assertTrue(strip.getAdapter() instanceof StickerAdapter);
        // The alphabet strip also uses StickerAdapter but holds no items here.
        assertEquals(0, strip.getAdapter().getItemCount());
    }

    @Test
    public void okSavesJpegOnlyWhenStorageIsMounted() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CarricatureApp");
        activity.findViewById(R.id.ok).performClick();
        // Before the storage state is set to mounted, OK must only show "Not." and create no
        // folder.
        assertEquals("Not.", ShadowToast.getTextOfLatestToast());
        assertFalse(folder.exists());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity.findViewById(R.id.ok).performClick();
        assertEquals("Image saved.", ShadowToast.getTextOfLatestToast());
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        // The saved file is announced by a media scanner broadcast whose data path is the file's
        // path, and the preview receives only the file name under "value".
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(saved[0].getPath(), scan.getData().getPath());
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForthActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(saved[0].getName(), preview.getStringExtra("value"));
        assertFalse(stickerFview.isLocked());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Measures and lays out the strip at a fixed large size so its holders are bound without a
     * window; findViewHolderForAdapterPosition only finds positions that were laid out.
     */
    static View item(RecyclerView strip, int position) {
        strip.measure(View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 10000, 300);
        return strip.findViewHolderForAdapterPosition(position).itemView;
    }
}
