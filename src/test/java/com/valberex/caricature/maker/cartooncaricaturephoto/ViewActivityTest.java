/*
 * Robolectric tests that drive ViewActivity through clicks, bar touches and dialog buttons, then
 * read back its views, stickers, toasts, started intents and files. start builds a fresh activity
 * into the field a, and every helper reads a, so start must run before the others.
 * assertPanelsAfter is the shared check for which option panel a button leaves showing. touch
 * gives a ColorSeekBar a width if it has none and presses its right end. dialog and ok open the
 * text dialog and submit it, and idle the main looper so that posted work has run before the
 * asserts.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The editor screen, one test per job. */
@RunWith(RobolectricTestRunner.class)
public class ViewActivityTest {

    /**
     * These are all the option panels; assertPanelsAfter checks every id here, so a panel left out
     * of this list is never checked.
     */
    private static final int[] PANELS = {R.id.rlbgptrn, R.id.rlbgcolor, R.id.rlfontiem, R.id.rltextcolor,
            R.id.rlseekbartd, R.id.rlseekbarshd, R.id.lltextitem};
    /**
     * This holds the activity from the latest start; each start replaces it, and v, touch and
     * dialog read only this one.
     */
    private ViewActivity a;

    /** Bare without extras; "image" and "imageUri" give the wallpaper and a photo sticker; two fonts listed. */
    @Test
    public void opens() throws Exception {
        start(null);
        assertNull(this.<ImageView>v(R.id.imagewallpaper).getDrawable());
        assertEquals(0, this.<StickerView>v(R.id.stickerview1).getStickerCount());
        // With no extras the font strip still lists two fonts.
        assertEquals(2, this.<RecyclerView>v(R.id.recyclerViewfont).getAdapter().getItemCount());
        // The PNG is written into the app cache so that "imageUri" points to a real file that can
        // be decoded; its 30-pixel width is checked on the sticker below.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        start(new Intent(RuntimeEnvironment.getApplication(), ViewActivity.class)
                .putExtra("image", R.raw.single3).putExtra("imageUri", png.getPath()));
        // sameAs compares pixels, so the wallpaper must be exactly the decoded R.raw.single3 and
        // not a scaled copy.
        assertTrue(((BitmapDrawable) this.<ImageView>v(R.id.imagewallpaper).getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(a.getResources(), R.raw.single3)));
        StickerView stickers = v(R.id.stickerview1);
        assertEquals(1, stickers.getStickerCount());
        // A width of 30 shows the sticker is built from the decoded file at its pixel size.
        assertEquals(30, stickers.getCurrentSticker().getWidth());
    }

    /** backgroundts opens 30 patterns; a tap sets wallpaper and a top sticker; a second press closes all. */
    @Test
    public void backgroundPatterns() {
        start(null);
        assertPanelsAfter(R.id.backgroundts, R.id.rlbgptrn);
        assertEquals(30, this.<RecyclerView>v(R.id.recyclerViewpatrn).getAdapter().getItemCount());
        // Tapping adapter position 2 is expected to give R.raw.single3, the same image the "image"
        // extra gave in opens.
        this.<RecyclerView>v(R.id.recyclerViewpatrn).findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(((BitmapDrawable) this.<ImageView>v(R.id.imagewallpaper).getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(a.getResources(), R.raw.single3)));
        StickerView stickers = v(R.id.stickerview1);
        assertEquals(1, stickers.getStickerCount());
        float[] m = new float[9];
        stickers.getCurrentSticker().getMatrix().getValues(m);
        // This checks horizontal centring for a sticker 200 pixels wide, with a tolerance of half
        // a pixel: a view 1000 wide gives an x translation of 400. The y translation of 0 puts it
        // at the top.
        assertEquals((stickers.getWidth() - 200) / 2f, m[Matrix.MTRANS_X], 0.5f);
        assertEquals(0, m[Matrix.MTRANS_Y], 0f);
        // Pressing backgroundts again, with all panels forced visible, leaves none of them
        // showing.
        assertPanelsAfter(R.id.backgroundts, 0);
    }

    /** stickerts flips bgval on each press and hides every panel. */
    @Test
    public void stickerButton() {
        start(null);
        // bgval starts at 0, so one press gives 1 and a second gives 0 again.
        assertPanelsAfter(R.id.stickerts, 0);
        assertEquals(1, a.bgval);
        assertPanelsAfter(R.id.stickerts, 0);
        assertEquals(0, a.bgval);
    }

    /** edittextts opens text items and a dialog: empty Ok toasts, text adds a centred sticker, Cancel closes. */
    @Test
    public void textDialog() {
        start(null);
        assertPanelsAfter(R.id.edittextts, R.id.lltextitem);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Ok with empty text must not dismiss the dialog; only the toast appears.
        ok(d, "");
        assertEquals("Please enter the text", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        ok(d, "Hello");
        assertFalse(d.isShowing());
        StickerView text = v(R.id.sticktext);
        assertEquals(1, text.getStickerCount());
        assertEquals("Hello", ((TextSticker) text.getCurrentSticker()).getText());
        RectF bounds = new RectF(0, 0, text.getCurrentSticker().getWidth(), text.getCurrentSticker().getHeight());
        text.getCurrentSticker().getMatrix().mapRect(bounds);
        // The sticker's bounds are mapped through its matrix, so a centre at half the view height
        // shows it is placed in the vertical middle.
        assertEquals(text.getHeight() / 2f, bounds.centerY(), 0.5f);
        // dialog() presses edittextts again for a new dialog; Cancel must close it without adding
        // a second sticker.
        d = dialog();
        d.findViewById(R.id.buttonCancel).performClick();
        assertFalse(d.isShowing());
        assertEquals(1, text.getStickerCount());
    }

    /** coloritem's bar recolours the current text; a tap in fontitem's strip sets its font. */
    @Test
    public void textColourAndFont() {
        start(null);
        ok(dialog(), "Hi");
        StickerView text = v(R.id.sticktext);
        assertPanelsAfter(R.id.coloritem, R.id.rltextcolor);
        // touch presses the right end of the bar, which in the ColorSeekBar stub gives its last
        // colour, white.
        touch(R.id.seekbartxclr);
        assertEquals(Color.WHITE, ((TextSticker) text.getCurrentSticker()).getTextColor());
        assertPanelsAfter(R.id.fontitem, R.id.rlfontiem);
        // The item at position 1 is the second font; assertSame needs the sticker to take the
        // item's own Typeface object, not an equal copy.
        TextView font = (TextView) this.<RecyclerView>v(R.id.recyclerViewfont).findViewHolderForAdapterPosition(1).itemView;
        font.performClick();
        TextSticker s = (TextSticker) text.getCurrentSticker();
        assertEquals("Hi", s.getText());
        // The text must survive the font change, so the sticker keeps "Hi".
        assertSame(font.getTypeface(), s.getTypeface());
    }

    /** seekbarx tilts sticktext from -90 to 90 and seekbary from -180 to 180, both 0 at 50. */
    @Test
    public void tilt() {
        start(null);
        View text = v(R.id.sticktext);
        // Each row holds a progress, the expected rotationX and the expected rotationY. The rows
        // fit rotationX = (p − 50) × 1.8 and rotationY = (p − 50) × 3.6, so 100 gives 90 and 180.
        // SeekBar notifies its listener only when the progress changes, so each row differs from
        // the one before.
        for (int[] c : new int[][] {{0, -90, -180}, {100, 90, 180}, {50, 0, 0}}) {
            this.<SeekBar>v(R.id.seekbarx).setProgress(c[0]);
            this.<SeekBar>v(R.id.seekbary).setProgress(c[0]);
            assertEquals(c[1], text.getRotationX(), 0f);
            assertEquals(c[2], text.getRotationY(), 0f);
        }
    }

    /** seekbarc sets sticktext's spot shadow colour only while a sticker is current. */
    @Test
    public void shadowColour() {
        start(null);
        View text = v(R.id.sticktext);
        // Cancelling the first dialog leaves no sticker current, so the following touch must leave
        // the shadow colour at black.
        dialog().findViewById(R.id.buttonCancel).performClick();
        touch(R.id.seekbarc);
        assertEquals(Color.BLACK, text.getOutlineSpotShadowColor());
        // Once "Hi" is added a sticker is current, so the same touch now sets white.
        ok(dialog(), "Hi");
        touch(R.id.seekbarc);
        assertEquals(Color.WHITE, text.getOutlineSpotShadowColor());
    }

    /** gradient opens the background colour bar alone, and the bar colours topMain. */
    @Test
    public void gradient() {
        start(null);
        assertPanelsAfter(R.id.gradient, R.id.rlbgcolor);
        touch(R.id.backcolor);
        // The bar's colour, white at the right end, must arrive as a ColorDrawable background on
        // topMain.
        assertEquals(Color.WHITE, ((ColorDrawable) v(R.id.topMain).getBackground()).getColor());
    }

    /** Panel buttons close every panel, sub-panel ones reopening the text items; back finishes. */
    @Test
    public void panelButtonsAndBack() {
        start(null);
        // These buttons close sub-panels, so after each one only lltextitem may be showing.
        for (int id : new int[] {R.id.fontback, R.id.seekback, R.id.seekok, R.id.seekbackshd, R.id.seekokshd,
                R.id.textcolrback, R.id.textcolorok}) {
            assertPanelsAfter(id, R.id.lltextitem);
        }
        // These belong to the background panels and leave no panel showing.
        for (int id : new int[] {R.id.colorok, R.id.colorback, R.id.patrnok, R.id.paternbck}) {
            assertPanelsAfter(id, 0);
        }
        v(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    /** ok saves topMain, opens ForthActivity, asks permissions; unmounted saves nothing, and only then does a grant save a TShirtMaker copy. */
    @Test
    public void ok() {
        start(null);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File app = new File(pictures, "CarricatureApp"), tshirt = new File(pictures, "TShirtMaker");
        String[] perms = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
        v(R.id.ok).performClick();
        assertEquals("Error.", ShadowToast.getTextOfLatestToast());
        assertFalse(app.exists());
        // A permission request is recorded as a started activity with this action. The null that
        // follows shows ForthActivity was not opened after the failed save.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        assertNull(shadowOf(a).getNextStartedActivity());
        // 0 is PERMISSION_GRANTED for both permissions; after the failed save this grant writes
        // one Post-<digits>.JPG into TShirtMaker.
        a.onRequestPermissionsResult(ViewActivity.RequestPermissionCode, perms, new int[] {0, 0});
        File[] posts = tshirt.listFiles();
        assertEquals(1, posts.length);
        assertTrue(posts[0].getName().matches("Post-\\d+\\.JPG") && posts[0].length() > 0);
        // With storage mounted, a new activity is started so that its save reaches CarricatureApp.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        start(null);
        v(R.id.ok).performClick();
        assertEquals("Image saved.", ShadowToast.getTextOfLatestToast());
        File[] saved = app.listFiles();
        assertEquals(1, saved.length);
        // The saved image must be exactly as wide as topMain.
        assertEquals(v(R.id.topMain).getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        // ForthActivity is the next recorded intent, so it is started before the permission
        // request, and its "value" extra is the saved file's name.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ForthActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(saved[0].getName(), next.getStringExtra("value"));
        assertArrayEquals(perms, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        // The count stays at 1 because this grant, made after a successful save, adds no copy.
        a.onRequestPermissionsResult(ViewActivity.RequestPermissionCode, perms, new int[] {0, 0});
        assertEquals(1, tshirt.listFiles().length);
        // -1 is PERMISSION_DENIED; refusing either permission gives the toast.
        a.onRequestPermissionsResult(ViewActivity.RequestPermissionCode, perms, new int[] {0, -1});
        assertEquals("Allow permissions to start app", ShadowToast.getTextOfLatestToast());
    }

    private void start(Intent intent) {
        // setup runs the activity through create, start, resume and making it visible; the
        // previous a is simply dropped.
        a = Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
    }

    /**
     * The cast is not checked here, so asking for the wrong view type fails with a
     * ClassCastException where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T v(int id) {
        return (T) a.findViewById(id);
    }

    /**
     * Forcing every panel visible first means a GONE result proves the button hid that panel and
     * not that it started hidden. Passing 0 as shown expects all panels GONE, since 0 is never a
     * resource id.
     */
    private void assertPanelsAfter(int button, int shown) {
        for (int id : PANELS) {
            v(id).setVisibility(View.VISIBLE);
        }
        v(button).performClick();
        // Idling runs work the click posted, so visibility is read after it has run.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : PANELS) {
            // The message reads like "backgroundts>rlbgptrn", naming the button and the panel that
            // failed.
            String name = a.getResources().getResourceEntryName(button) + ">" + a.getResources().getResourceEntryName(id);
            assertEquals(name, id == shown ? View.VISIBLE : View.GONE, v(id).getVisibility());
        }
    }

    private void touch(int barId) {
        View bar = v(barId);
        // A bar inside a hidden panel can still have width 0, which would put both ends of the bar
        // at the same point.
        if (bar.getWidth() == 0) {
            // Width is forced to exactly 600. A height spec of 0 is UNSPECIFIED, so the stub takes
            // its own wanted height of 40 dp plus padding.
            bar.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), 0);
            bar.layout(0, 0, 600, bar.getMeasuredHeight());
        }
        // x equals the full width, which the stub clamps to the bar's right end, a fraction of 1
        // and the last colour; y 10 only has to fall inside the view.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth(), 10, 0));
    }

    private AlertDialog dialog() {
        // Each press of edittextts also changes which panels show, which callers here do not
        // check.
        v(R.id.edittextts).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void ok(AlertDialog d, String text) {
        ((EditText) d.findViewById(R.id.editText)).setText(text);
        d.findViewById(R.id.buttonOk).performClick();
        // Idling lets dismissal and toasts posted by the Ok handler run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
