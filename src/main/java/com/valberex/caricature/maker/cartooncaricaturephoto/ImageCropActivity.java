/*
 * Lets the user pick a face photo, crop and rotate it, then passes it on to CarricatureActivity.
 * onCreate shows a chooser dialog at once; its gallery or camera button dismisses the dialog and
 * starts one of two result launchers. Each launcher's callback loads the returned image into the
 * crop view. One shared click listener handles the ratio, rotation, done and back controls by view
 * id. done() writes the crop to a file in internal storage and starts the editor with the template
 * id kept from the starting intent.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.isseiaoki.simplecropview.CropImageView;
import com.valberex.caricature.maker.cartooncaricaturephoto.databinding.ActivityCropBinding;
import com.valberex.caricature.maker.cartooncaricaturephoto.databinding.ChooserLayoutBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the face photo for the template sent under "image". The photo comes from the gallery or
 * the camera; Done saves the cropped region as a PNG and hands its path to CarricatureActivity.
 */
public class ImageCropActivity extends AppCompatActivity {
    ActivityCropBinding binding;
    AlertDialog chooser;
    /**
     * Template resource id from the "image" extra; it is 0 when the extra is missing, and it is
     * passed on unchanged.
     */
    int image;

    /**
     * Both launchers are registered as field initializers because registerForActivityResult must
     * be called before the activity reaches STARTED; registering later, in a click handler, would
     * throw.
     */
    ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri uri) {
                    // GetContent delivers null when the user backs out, which leaves the crop view
                    // as it was.
                    if (uri != null) {
                        try {
                            // openInputStream throws FileNotFoundException, a kind of IOException,
                            // when the URI cannot be opened; the catch shows its text as a toast.
                            binding.cropImageView.setImageBitmap(BitmapFactory.decodeStream(getContentResolver().openInputStream(uri)));
                        } catch (IOException e) {
                            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });

    ActivityResultLauncher<Void> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicturePreview(), new ActivityResultCallback<Bitmap>() {
                @Override
                public void onActivityResult(Bitmap bitmap) {
                    if (bitmap != null) {
                        binding.cropImageView.setImageBitmap(bitmap);
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        image = getIntent().getIntExtra("image", 0);

        ChooserLayoutBinding chooserBinding = ChooserLayoutBinding.inflate(getLayoutInflater());
        chooser = new AlertDialog.Builder(this).setView(chooserBinding.getRoot()).create();
        chooserBinding.galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooser.dismiss();
                galleryLauncher.launch("image/*");
            }
        });
        chooserBinding.cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooser.dismiss();
                cameraLauncher.launch(null);
            }
        });
        chooser.show();

        View.OnClickListener actions = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CropImageView crop = binding.cropImageView;
                switch (view.getId()) {
                    case R.id.free:
                        crop.setCropMode(CropImageView.CropMode.FREE);
                        break;
                    case R.id.r1:
                        // Custom ratios are width then height, so r2 gives a portrait 3:4 frame
                        // and r3 a landscape 4:3 frame. For example, a 400x300 photo rotated by 90
                        // degrees becomes 300x400, and a 4:3 frame on it is at most 300 wide and
                        // 225 high.
                        crop.setCustomRatio(1, 1);
                        break;
                    case R.id.r2:
                        crop.setCustomRatio(3, 4);
                        break;
                    case R.id.r3:
                        crop.setCustomRatio(4, 3);
                        break;
                    case R.id.r4:
                        crop.setCustomRatio(16, 9);
                        break;
                    case R.id.imgButtonRotateLeft:
                        crop.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                        break;
                    case R.id.imgButtonRotateRight:
                        crop.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                        break;
                    case R.id.imgButtonDone:
                        done();
                        break;
                    case R.id.txtViewBack:
                        finish();
                        break;
                }
            }
        };
        for (View view : new View[]{binding.free, binding.r1, binding.r2, binding.r3, binding.r4,
                binding.imgButtonRotateLeft, binding.imgButtonRotateRight, binding.imgButtonDone,
                binding.txtViewBack}) {
            // All listed controls share the single listener above; a view not listed here gets no
            // handler.
            view.setOnClickListener(actions);
        }
    }

    /**
     * Does nothing until a photo is loaded. CarricatureActivity reads "imageUri" as a plain path.
     */
    private void done() {
        Bitmap cropped = binding.cropImageView.getCroppedBitmap();
        // getCroppedBitmap yields null when no image has been loaded, so pressing Done before a
        // pick does nothing.
        if (cropped == null) {
            return;
        }
        // The same face.png is overwritten on each Done, so only the latest crop is kept.
        File file = new File(getFilesDir(), "face.png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // The editor receives the template id under "image" together with the file path, so
            // the file is written and closed before this start.
            startActivity(new Intent(this, CarricatureActivity.class)
                    .putExtra("image", image)
                    .putExtra("imageUri", file.getPath()));
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
