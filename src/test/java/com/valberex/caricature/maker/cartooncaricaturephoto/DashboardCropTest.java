/*
 * Robolectric tests over the path from the template grid to the editor. The first test checks that
 * DashboardActivity's grid opens ImageCropActivity with the tile's template id and letter. The
 * others load a photo into the crop screen through the gallery or camera launcher and crop it.
 * They then check the size of the saved file and what the editor receives.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The template grid opens the crop screen, and a cropped photo reaches the caricature editor. */
@RunWith(RobolectricTestRunner.class)
public class DashboardCropTest {

    @Test
    public void firstAndLastTilesOpenTheCropScreen() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.lv);
        assertEquals(30, grid.getCount());
        // getView with a null convertView inflates a fresh tile, so its letter can be read without
        // the grid being laid out.
        TextView letter = grid.getAdapter().getView(29, null, grid).findViewById(R.id.letter);
        assertEquals("AD", letter.getText().toString());

        int[] tiles = {0, 29};
        // Tiles 0 and 29 are the first and last of 30; each must carry its template under "image"
        // and its letter under "value".
        int[] images = {R.raw.single1, R.raw.vehicle10};
        String[] letters = {"A", "AD"};
        for (int i = 0; i < tiles.length; i++) {
            // performItemClick calls the grid's item listener directly, with no view, as a tap
            // would.
            grid.performItemClick(null, tiles[i], tiles[i]);
            Intent crop = shadowOf(activity).getNextStartedActivity();
            assertEquals(ImageCropActivity.class.getName(), crop.getComponent().getClassName());
            assertEquals(images[i], crop.getIntExtra("image", 0));
            assertEquals(letters[i], crop.getStringExtra("value"));
        }
        activity.findViewById(R.id.back).performClick();
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void galleryPhotoIsCroppedRotatedAndShownInTheEditor() throws Exception {
        File photo = new File(System.getProperty("java.io.tmpdir"), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageCropActivity activity = startCrop();
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryButton).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Answering the GET_CONTENT intent with a file URI runs galleryLauncher's callback, which
        // decodes the file into the crop view.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // A 4:3 frame and then a right turn: the 400x300 photo becomes 300x400, so the widest 4:3
        // frame is 300 by 225, the size checked below.
        activity.findViewById(R.id.r3).performClick();
        activity.findViewById(R.id.imgButtonRotateRight).performClick();
        activity.findViewById(R.id.imgButtonDone).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarricatureActivity.class.getName(), editor.getComponent().getClassName());
        // The template id given when the crop screen started comes through unchanged.
        assertEquals(R.raw.sports1, editor.getIntExtra("image", 0));
        Bitmap cropped = BitmapFactory.decodeFile(editor.getStringExtra("imageUri"));
        assertEquals(300, cropped.getWidth());
        assertEquals(225, cropped.getHeight());

        // The editor is started with the exact intent that done() built, so it must read the PNG
        // from that path.
        CarricatureActivity caricature = Robolectric.buildActivity(CarricatureActivity.class, editor).setup().get();
        StickerView stickers = caricature.findViewById(R.id.stickerIview);
        assertEquals(1, stickers.getStickerCount());
    }

    @Test
    public void cancelledPicksAndDoneWithoutPhotoStartNothing() {
        ImageCropActivity activity = startCrop();
        ShadowDialog.getLatestDialog().findViewById(R.id.cameraButton).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A cancelled camera result leaves the crop view empty, so Done starts nothing.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_CANCELED, null);
        activity.findViewById(R.id.imgButtonDone).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The launcher field is package-visible, so the test launches the camera again directly,
        // without the dismissed chooser.
        activity.cameraLauncher.launch(null);
        camera = shadowOf(activity).getNextStartedActivity();
        Bitmap shot = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        // TakePicturePreview reads its bitmap from the "data" extra of the result, so the 160x120
        // bitmap arrives as the image, and a 1:1 frame on it is at most 120x120.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        activity.findViewById(R.id.r1).performClick();
        activity.findViewById(R.id.imgButtonDone).performClick();
        Bitmap cropped = BitmapFactory.decodeFile(shadowOf(activity).getNextStartedActivity().getStringExtra("imageUri"));
        assertEquals(120, cropped.getWidth());
        assertEquals(120, cropped.getHeight());

        activity.findViewById(R.id.txtViewBack).performClick();
        assertEquals(true, activity.isFinishing());
    }

    private ImageCropActivity startCrop() {
        Intent intent = new Intent().putExtra("image", R.raw.sports1).putExtra("value", "K");
        return Robolectric.buildActivity(ImageCropActivity.class, intent).setup().get();
    }
}
