/*
 * Builds a caricature editing screen from a background chosen from thirty raw resources, a photo
 * decoded from the "imageUri" file path and placed as a sticker, and text stickers typed into a
 * dialog. Two sticker views are layered: stickerIview holds the photo, and stickerFview holds
 * typed text, which the font adapter and the color bar act on. Toolbar buttons switch the adapter
 * in the bottom strip and which panels are visible. The ok button locks both views, snapshots
 * image_layout into the static bmp, and saveNewDrawing writes bmp as a JPEG, registers it with the
 * media scanner and opens ForthActivity.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valberex.caricature.maker.cartooncaricaturephoto.Adapter.BackgroundAdapter;
import com.valberex.caricature.maker.cartooncaricaturephoto.Adapter.CustomAdapter;
import com.valberex.caricature.maker.cartooncaricaturephoto.Adapter.Model;
import com.valberex.caricature.maker.cartooncaricaturephoto.Adapter.StickerAdapter;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Views and lists are filled in onCreate, and every listener is also set there, so the handlers
 * rely on onCreate having run first.
 */
public class CarricatureActivity extends AppCompatActivity {
    /**
     * stickerIview carries the photo sticker, and StickerAdapter is handed this view; stickerFview
     * carries the text stickers made in showdialog, and the color bar casts its current sticker to
     * TextSticker.
     */
    StickerView newStiker, stickerIview, stickerFview;
    RelativeLayout image_layout;
    ImageView imagewallpaper, ok, backtomain, addtext, stickers, adtext, backgrnd, alphabts, back, color;
    RecyclerView recylerforsticker, recylerforfont;
    LinearLayout stickerviews, layoutforrecyclerfont, textformat, colors;
    /**
     * Static, so it keeps the last snapshot across instances; the ok handler sets it just before
     * calling saveNewDrawing, which compresses this bitmap rather than drawing its own.
     */
    public static Bitmap bmp;
    String path = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES).toString() + "/CarricatureApp/";
    private String m_Text = "";
    EditText editText;
    TextSticker textStickerts1;

    /**
     * Thirty raw resource ids in three groups of ten, shown by BackgroundAdapter in the order they
     * are added; the adapter also receives imagewallpaper.
     */
    ArrayList<Model> caricature = new ArrayList<>();
    ArrayList<Model> stickerss = new ArrayList<>();
    ArrayList<Model> alphabets = new ArrayList<>();
    ColorSeekBar colorSeekbar;
    /**
     * Drawable resource id from the "image" extra, set as the wallpaper; it stays 0 when the
     * intent has no extras.
     */
    int imagevalue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carricature);

        image_layout = findViewById(R.id.image_layout);

        stickerviews = findViewById(R.id.stickerviews);
        textformat = findViewById(R.id.textformat);
        layoutforrecyclerfont = findViewById(R.id.layoutforrecyclerfont);

        stickerFview = findViewById(R.id.stickerFview);
        stickerIview = findViewById(R.id.stickerIview);
        imagewallpaper = findViewById(R.id.imagewallpaper);
        back = findViewById(R.id.back);
        ok = findViewById(R.id.ok);
        color = findViewById(R.id.color);
        adtext = findViewById(R.id.adtext);
        addtext = findViewById(R.id.addtext);
        backgrnd = findViewById(R.id.bakgrnd);
        backtomain = findViewById(R.id.backtomain);
        alphabts = findViewById(R.id.alphabts);
        stickers = findViewById(R.id.stickerss);

        colors = findViewById(R.id.colors);

        colorSeekbar = findViewById(R.id.colorSeekBar);

        recylerforsticker = findViewById(R.id.recylerforsticker);

        recylerforfont = findViewById(R.id.recylerforfont);

        // Lists the file names under the assets "font" folder for CustomAdapter; if listing
        // throws, fontstyle stays null.
        try {
            fontstyle = getApplication().getAssets().list("font");
        } catch (IOException e) {
            e.printStackTrace();
        }

        caricature.add(new Model(R.raw.single1));
        caricature.add(new Model(R.raw.single2));
        caricature.add(new Model(R.raw.single3));
        caricature.add(new Model(R.raw.single4));
        caricature.add(new Model(R.raw.single5));
        caricature.add(new Model(R.raw.single6));
        caricature.add(new Model(R.raw.single7));
        caricature.add(new Model(R.raw.single8));
        caricature.add(new Model(R.raw.single9));
        caricature.add(new Model(R.raw.single10));


        caricature.add(new Model(R.raw.sports1));
        caricature.add(new Model(R.raw.sports2));
        caricature.add(new Model(R.raw.sports3));
        caricature.add(new Model(R.raw.sports4));
        caricature.add(new Model(R.raw.sports5));
        caricature.add(new Model(R.raw.sports6));
        caricature.add(new Model(R.raw.sports7));
        caricature.add(new Model(R.raw.sports8));
        caricature.add(new Model(R.raw.sports9));
        caricature.add(new Model(R.raw.sports10));


        caricature.add(new Model(R.raw.vehicle1));
        caricature.add(new Model(R.raw.vehicle2));
        caricature.add(new Model(R.raw.vehicle3));
        caricature.add(new Model(R.raw.vehicle4));
        caricature.add(new Model(R.raw.vehicle5));
        caricature.add(new Model(R.raw.vehicle6));
        caricature.add(new Model(R.raw.vehicle7));
        caricature.add(new Model(R.raw.vehicle8));
        caricature.add(new Model(R.raw.vehicle9));
        caricature.add(new Model(R.raw.vehicle10));

        Bundle extras = getIntent().getExtras();

        // getInt returns 0 when extras exist but hold no "image" key.
        if (extras != null) {
            imagevalue = extras.getInt("image");
            imagewallpaper.setImageDrawable(ContextCompat.getDrawable(this, imagevalue));
        }

        String imgPath = getIntent().getStringExtra("imageUri");

        File imgFile = new File(imgPath);

        Bitmap savePictureBM = BitmapFactory.decodeFile(imgPath);

        // The decoded photo becomes the drawable of a TextSticker whose text is a single newline,
        // so the photo is added to stickerIview as a sticker; resizeText returns that sticker, and
        // it is added at the centre.
        BitmapDrawable bmd = new BitmapDrawable(savePictureBM);
        TextSticker textStickerts = new TextSticker(this);
        textStickerts.setDrawable(bmd).setText("\n");
        TextSticker text = textStickerts.resizeText();
        stickerIview.addSticker(text, Sticker.Position.CENTER);

        BackgroundAdapter backgroundAdapter = new BackgroundAdapter(CarricatureActivity.this, caricature, imagewallpaper);

        // A GridLayoutManager with one span and horizontal orientation gives a single row that
        // scrolls sideways.
        recylerforsticker.setLayoutManager(new GridLayoutManager(CarricatureActivity.this, 1, GridLayoutManager.HORIZONTAL, false));

        recylerforsticker.setAdapter(backgroundAdapter);

        // Starts on the background panel, the same state the backgrnd button restores.
        stickerviews.setVisibility(View.VISIBLE);
        layoutforrecyclerfont.setVisibility(View.GONE);
        textformat.setVisibility(View.VISIBLE);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Opens the text dialog and shows the font list; a new CustomAdapter is built from
        // fontstyle on every click and is given stickerFview, the view that holds text stickers.
        addtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showdialog();
                textformat.setVisibility(View.VISIBLE);
                stickerviews.setVisibility(View.GONE);
                layoutforrecyclerfont.setVisibility(View.VISIBLE);
                ArrayList<String> strings = new ArrayList<>(Arrays.asList(fontstyle));
                CustomAdapter customAdapter = new CustomAdapter(CarricatureActivity.this, strings, stickerFview);


                recylerforfont.setLayoutManager(new GridLayoutManager(CarricatureActivity.this, 1, GridLayoutManager.HORIZONTAL, false));

                recylerforfont.setAdapter(customAdapter);
            }
        });

        // Only opens the text dialog; the visible panels stay as they are.
        adtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showdialog();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both views are locked while the snapshot is taken and the file is saved, and
                // unlocked again afterwards.
                stickerIview.setLocked(true);
                stickerFview.setLocked(true);
                image_layout.setDrawingCacheEnabled(true);
                image_layout.buildDrawingCache();
                // The drawing cache holds image_layout as last drawn, background and both sticker
                // views included; createBitmap builds bmp from it.
                bmp = Bitmap.createBitmap(image_layout.getDrawingCache(true));

                // Runs synchronously before the unlock below, so bmp is set and the views are
                // still locked during the save.
                saveNewDrawing();
                stickerIview.setLocked(false);
                stickerFview.setLocked(false);
            }
        });

        alphabts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands stickerIview to StickerAdapter with the alphabets list, then shows the
                // same panel layout as the background button.
                StickerAdapter stickerAdapter = new StickerAdapter(CarricatureActivity.this, alphabets, stickerIview);
                recylerforsticker.setLayoutManager(new GridLayoutManager(CarricatureActivity.this, 1, GridLayoutManager.HORIZONTAL, false));
                recylerforsticker.setAdapter(stickerAdapter);
                stickerviews.setVisibility(View.VISIBLE);
                layoutforrecyclerfont.setVisibility(View.GONE);
                textformat.setVisibility(View.VISIBLE);
            }
        });


        color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the color bar in place of the font list; backtomain reverses exactly these
                // two visibility changes.
                colors.setVisibility(View.VISIBLE);
                layoutforrecyclerfont.setVisibility(View.GONE);
            }
        });

        backtomain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colors.setVisibility(View.GONE);
                layoutforrecyclerfont.setVisibility(View.VISIBLE);
            }
        });



        colorSeekbar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarValue) {
                // With no selected text sticker, color changes are ignored; the cast holds because
                // showdialog adds only TextStickers to stickerFview in this file.
                if (stickerFview.getCurrentSticker() != null) {
                    // setTextColor returns the sticker, and replace swaps it in for the current
                    // sticker with the new color.
                    stickerFview.replace(((TextSticker) stickerFview.getCurrentSticker()).setTextColor(colorBarValue));
                }
            }
        });
        // Builds a new BackgroundAdapter on each click, so the strip returns to the first
        // background.
        backgrnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BackgroundAdapter backgroundAdapter = new BackgroundAdapter(CarricatureActivity.this, caricature, imagewallpaper);

                recylerforsticker.setLayoutManager(new GridLayoutManager(CarricatureActivity.this, 1, GridLayoutManager.HORIZONTAL, false));
                recylerforsticker.setAdapter(backgroundAdapter);
                stickerviews.setVisibility(View.VISIBLE);
                layoutforrecyclerfont.setVisibility(View.GONE);
                textformat.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Both sticker views stay locked while the dialog is up. They unlock only after a non-empty
     * text is added or when the dialog is cancelled, so empty input leaves them locked.
     */
    public void showdialog() {
        stickerIview.setLocked(true);
        stickerFview.setLocked(true);
// custom dialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating against the content view gives the dialog layout its parameters, while
        // attachToRoot false leaves it for builder.setView to own.
        final ViewGroup contentParent = findViewById(android.R.id.content);
        View dialogView = inflater.inflate(R.layout.alertdialog, contentParent, false);
        builder.setView(dialogView);
        final Button okButton = dialogView.findViewById(R.id.buttonOk);
        Button cancelButton = dialogView.findViewById(R.id.buttonCancel);

        editText = dialogView.findViewById(R.id.editText);
        // Cancel, the back key and a touch outside all cancel the dialog.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                stickerIview.setLocked(false);
                stickerFview.setLocked(false);
            }
        });

        final AlertDialog alertDialog = builder.create();
        // A transparent window background lets the dialog layout draw its own frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        // The listener is set on the layout's own button rather than through the builder, so the
        // dialog stays open when the input is empty.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a truly empty string is refused; a string of spaces still becomes a
                // sticker.
                if (editText.getText().toString().equals("")) {
                    Toast.makeText(CarricatureActivity.this, "Please enter the text", Toast.LENGTH_SHORT).show();
                } else {
                    String text = editText.getText().toString();
                    // Each confirmed entry makes a new sticker, so repeated entries stack at the
                    // top of stickerFview instead of replacing one another.
                    textStickerts1 = new TextSticker(CarricatureActivity.this);

                    textStickerts1.setText(text);
                    textStickerts1.resizeText();
                    stickerFview.addSticker(textStickerts1, Sticker.Position.TOP);
                    stickerIview.setLocked(false);
                    stickerFview.setLocked(false);
                    alertDialog.dismiss();
                }
            }


        });
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // cancel() also runs the cancel listener, which already unlocks both views; the
                // unlock calls that follow repeat it.
                alertDialog.cancel();
                stickerIview.setLocked(false);
                stickerFview.setLocked(false);
            }
        });

    }

    /**
     * Asset file names under "font"; null when listing threw in onCreate.
     */
    public String[] fontstyle;

    public void saveNewDrawing() {
        // The name is day, month, four-digit year, a dash, then 24-hour time to the second; two
        // saves in the same second get the same name, and the second overwrites the first file.
        String timeStamp = new SimpleDateFormat("ddMMyyyy-HHmmss").format(new Date());
        final Bitmap bmap = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmap);

        image_layout.draw(canvas);
        // Writes only when external storage reports MEDIA_MOUNTED; otherwise a short toast is
        // shown and nothing is saved.
        if (isExternalStorageWritable()) {
            File directory = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).getPath(), "CarricatureApp");
            // The result of mkdirs is not checked; a folder that could not be made surfaces as an
            // exception from FileOutputStream below.
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File filename = new File(directory, timeStamp + ".jpg");

            try {
                FileOutputStream fos = new FileOutputStream(filename);
                // Saves the snapshot taken by the ok handler at JPEG quality 100.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                Toast.makeText(getApplicationContext(), "Image saved.", Toast.LENGTH_SHORT).show();
                // After the file is written, the media scanner is asked to index it so the gallery
                // can list it.
                galleryAddPic(filename.getPath());
                // The file name alone, whatever the depth of the Pictures directory.
                String val = filename.getName();
                // ForthActivity gets the bare file name under the "value" extra.
                startActivity(new Intent(getApplicationContext(), ForthActivity.class).putExtra("value", val));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "Not.", Toast.LENGTH_SHORT).show();
        }
    }

    private void galleryAddPic(String imagePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(imagePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    public boolean isExternalStorageWritable() {
        // A read-only mount returns a different state string, so it counts as not writable.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }


}
