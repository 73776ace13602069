/*
 * Robolectric tests for the saved-image screens. Helpers write small JPEGs into
 * Pictures/CarricatureApp and start ForthActivity with a file name under "value". Other helpers
 * register fake share targets with the package manager and drive a long press on the gallery grid
 * through its dialog. A shadow records what WallpaperManager receives. The tests check the
 * preview, the share buttons, the wallpaper choices, and that FifthActivity creates its folder and
 * lists, previews, shares and deletes files.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto;

import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** ForthActivity (preview) and FifthActivity (gallery) over Pictures/CarricatureApp. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * The content URI prefix the FileProvider gives for files in the pictures folder; the file
     * name is appended to it.
     */
    private static final String SHARED = "content://com.valberex.caricature.maker.cartooncaricaturephoto.provider/pictures/";

    /**
     * As on a device, Pictures lies under the external storage root that the FileProvider serves.
     * FileProvider keeps its roots for the run, and each test has its own storage folder.
     */
    @Before
    public void storageRootHoldsPictures() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // FileProvider caches its path roots in the private static sCache. Clearing the cache
        // makes the next lookup build roots from this test's folder instead of an earlier test's
        // folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    private static File jpeg(String name) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CarricatureApp/" + name);
        // mkdirs creates Pictures/CarricatureApp when it is missing and does nothing when it
        // already exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4x3 bitmap lets later checks recognise the file by its width of 4.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static ForthActivity preview(String name) {
        return Robolectric.buildActivity(ForthActivity.class, new Intent().putExtra("value", name)).setup().get();
    }

    private static Bitmap shown(ForthActivity activity) {
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.image)).getDrawable();
        // A missing file leaves the ImageView without a drawable, so this returns null.
        return drawable == null ? null : drawable.getBitmap();
    }

    private static void target(ComponentName activity, String type) throws Exception {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, type);
        // Implicit activity starts add CATEGORY_DEFAULT, so the filter must carry it for the fake
        // activity to match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Registers the component and a SEND filter for the given MIME type, so intents for that
        // package or type resolve to it.
        pm.addActivityIfNotPresent(activity);
        pm.addIntentFilterForActivity(activity, filter);
    }

    private static void longPress(GridView gallery, int button) {
        View tile = gallery.getChildAt(0);
        float x = tile.getLeft() + 1, y = tile.getTop() + 1;
        // DOWN, then advancing the main looper by one second, longer than the default long-press
        // timeout, lets the grid fire its long click before UP arrives.
        gallery.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        gallery.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the posted work that shows the dialog, and the title check confirms it is
        // the share-or-delete dialog before a button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Share Or Delete File", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        dialog.getButton(button).performClick();
        // Idles again so that work posted by the button's handler finishes before the caller
        // checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Records what WallpaperManager gets; Robolectric's own shadow needs an SDK 36 class. */
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        static int flags;
        static Bitmap bitmap;
        @Implementation
        protected int setBitmap(Bitmap b, Rect hint, boolean backup, int which) {
            bitmap = b;
            // flags is ORed, so one call with both flags and two calls with one flag each both end
            // as FLAG_SYSTEM | FLAG_LOCK.
            flags |= which;
            return 1;
        }
    }

    /** The preview shows a saved file named by "value"; a missing one shows nothing, and share only toasts. */
    @Test
    public void previewShowsSavedFileOrNothing() throws Exception {
        jpeg("a.jpg");
        // a.jpg loads at width 4; gone.jpg was never written, so its preview shows nothing.
        assertEquals(4, shown(preview("a.jpg")).getWidth());
        ForthActivity missing = preview("gone.jpg");
        assertNull(shown(missing));
        // Sharing a missing file must toast and start nothing.
        missing.findViewById(R.id.facebook).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("File doesn't exists"));
        assertNull(shadowOf(missing).getNextStartedActivity());
    }

    /** Each share button sends the file as image/jpeg to its app, or toasts if nothing takes it. */
    @Test
    public void shareButtonsSendToTheirAppOrToast() throws Exception {
        jpeg("a.jpg");
        int[] buttons = {R.id.facebook, R.id.instagram, R.id.twitter, R.id.whatsapp};
        String[] packages = {"com.facebook.katana", "com.instagram.android", "com.twitter.android", "com.whatsapp"};
        // checkActivities(true) makes startActivity throw when no activity matches, which is what
        // leads to the "app have not been installed." toast on each first click.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ForthActivity activity = preview("a.jpg");
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals("app have not been installed.", ShadowToast.getTextOfLatestToast());
            // Registering a .Share activity in each expected package makes the second click
            // resolve, and the sent intent is aimed at that package.
            target(new ComponentName(packages[i], packages[i] + ".Share"), "image/jpeg");
            activity.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("image/jpeg", sent.getType());
            assertEquals(packages[i], sent.getPackage());
            Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
            // The stream is the FileProvider URI, and opening it through the content resolver must
            // yield the 4-pixel-wide JPEG.
            assertEquals(Uri.parse(SHARED + "a.jpg"), stream);
            assertEquals(4, BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(stream)).getWidth());
            // Only the failed first click of each button shows a toast, so the count is i + 1
            // after button i.
            assertEquals(i + 1, ShadowToast.shownToastCount());
        }
    }

    /** "Wallpaper Set As" hands the shown bitmap to the home screen, the lock screen, or both; with no file it only toasts. */
    @Test
    @Config(shadows = Wallpapers.class)
    public void wallpaperChoicesSetHomeLockOrBoth() throws Exception {
        // With no file, the wallpaper button only toasts and opens no dialog.
        preview("gone.jpg").findViewById(R.id.wallpaper).performClick();
        assertEquals("File doesn't exists", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        jpeg("a.jpg");
        ForthActivity activity = preview("a.jpg");
        activity.findViewById(R.id.wallpaper).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Wallpaper Set As", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        String[] choices = {"HomeScreen", "LockScreen", "Both"};
        // HomeScreen's setBitmap(bitmap) means FLAG_SYSTEM | FLAG_LOCK on Android.
        int[] flags = {FLAG_SYSTEM | FLAG_LOCK, FLAG_LOCK, FLAG_SYSTEM | FLAG_LOCK};
        for (int i = 0; i < choices.length; i++) {
            assertEquals(choices[i], dialog.getListView().getItemAtPosition(i));
            // flags is reset before each choice, so each assert sees only that choice's calls.
            Wallpapers.flags = 0;
            dialog.getListView().performItemClick(null, i, i);
            assertEquals(choices[i], flags[i], Wallpapers.flags);
            // assertSame checks that the very bitmap shown in the preview is handed over, not a
            // freshly decoded copy.
            assertSame(shown(activity), Wallpapers.bitmap);
        }
    }

    /** A missing folder is created, and TvError shows over an empty grid. */
    @Test
    public void emptyGalleryCreatesFolderAndShowsError() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CarricatureApp");
        // Each test gets its own storage folder, so the app folder does not exist yet here.
        assertFalse(dir.exists());
        FifthActivity activity = Robolectric.buildActivity(FifthActivity.class).setup().get();
        assertTrue(dir.isDirectory());
        // With no files, the grid has zero items and TvError is visible; with files, TvError is
        // INVISIBLE rather than GONE, as the next test checks.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.TvError).getVisibility());
        assertEquals(0, ((GridView) activity.findViewById(R.id.galleryGridView)).getAdapter().getCount());
    }

    /** The grid lists the files, a tap previews one, a long press Shares, Cancels or Deletes. */
    @Test
    public void galleryTapPreviewsLongPressSharesCancelsOrDeletes() throws Exception {
        File a = jpeg("a.jpg"), b = jpeg("b.jpg");
        FifthActivity activity = Robolectric.buildActivity(FifthActivity.class).setup().get();
        GridView gallery = activity.findViewById(R.id.galleryGridView);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.TvError).getVisibility());
        assertEquals(2, gallery.getAdapter().getCount());
        gallery.performItemClick(null, 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForthActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(shown(Robolectric.buildActivity(ForthActivity.class, started).setup().get()));
        // Listing order is not fixed, so the tapped file is found from the name the preview
        // received, and the other file is kept for later steps.
        File first = new File(a.getParent(), started.getStringExtra("value")), other = first.equals(a) ? b : a;
        Uri stream = Uri.parse(SHARED + first.getName());

        longPress(gallery, AlertDialog.BUTTON_POSITIVE);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(stream, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        ComponentName twitter = new ComponentName("com.twitter.android", "com.twitter.android.Post");
        target(twitter, "image/*");
        longPress(gallery, AlertDialog.BUTTON_POSITIVE);
        Intent direct = shadowOf(activity).getNextStartedActivity();
        assertEquals(twitter, direct.getComponent());
        assertEquals(Intent.ACTION_SEND, direct.getAction());
        assertEquals(stream, direct.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));

        // Negative is Cancel: nothing starts, both files remain, the count stays 2 and no toast is
        // shown.
        longPress(gallery, AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(a.exists() && b.exists());
        assertEquals(2, gallery.getAdapter().getCount());
        assertEquals(0, ShadowToast.shownToastCount());

        // Neutral is Delete: the file is removed, a toast confirms it, the grid drops to one item
        // and tile 0 now previews the other file.
        longPress(gallery, AlertDialog.BUTTON_NEUTRAL);
        assertFalse(first.exists());
        assertEquals("File Deleted!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, gallery.getAdapter().getCount());
        gallery.performItemClick(null, 0, 0);
        assertEquals(other.getName(), shadowOf(activity).getNextStartedActivity().getStringExtra("value"));

        // The remaining file is deleted behind the grid's back, so Share on its stale tile must
        // toast and start nothing.
        assertTrue(other.delete());
        longPress(gallery, AlertDialog.BUTTON_POSITIVE);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("File doesn't exists"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
