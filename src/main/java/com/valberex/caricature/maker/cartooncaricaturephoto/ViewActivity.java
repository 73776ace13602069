/*
 * An editing screen that stacks a wallpaper image, image stickers and text stickers inside one
 * layout, lets the user restyle them, and writes that layout out as a JPEG. onCreate wires the
 * views and the colour and rotation controls. fisrt dispatches button clicks by view id: it swaps
 * which of seven option panels is shown, opens the add-text dialog and starts a save. A save locks
 * both sticker views, requests storage permissions, copies topMain's drawing cache into bmp and
 * calls saveNewDrawing, which writes bmp and opens ForthActivity. The shared int pos tells
 * onRequestPermissionsResult what to do on a grant, and the static flags set there tell
 * imageResultLauncher which picker a result came from.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valberex.caricature.maker.cartooncaricaturephoto.Adapter.BackgroundAdapter;
import com.valberex.caricature.maker.cartooncaricaturephoto.Adapter.CustomAdapter;
import com.valberex.caricature.maker.cartooncaricaturephoto.Adapter.Model;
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
import java.util.Random;

/**
 * Also acts as the BackgroundAdapter click listener; the position that adapter reports is an index
 * into arrayList.
 */
public class ViewActivity extends AppCompatActivity implements BackgroundAdapter.ItemClickListener {

    RecyclerView recyclerViewfont;
    BackgroundAdapter back_adapter;
    ArrayList<Model> arrayListptrn;
    ArrayList<Model> arrayList;
    /**
     * seekbarc sets the shadow colour of the text sticker view, and seekbartxclr sets the colour
     * of the selected text sticker.
     */
    ColorSeekBar seekbarc, seekbartxclr;
    SeekBar seekbars;
    /**
     * Together with lltextitem these are the seven option panels; fisrt sets the visibility of all
     * seven in each panel case.
     */
    RelativeLayout rlbgptrn, rlseekbartd, rlseekbarshd, rlbgcolor, rlfontiem, rltextcolor;
    LinearLayout lltextitem;
    /**
     * Last text colour picked, starting at black; it keeps its alpha here, but only its RGB part
     * reaches the sticker.
     */
    int colortext = Color.BLACK;
    /**
     * Copy of topMain's drawing cache, taken in fisrt just before saveNewDrawing; saveNewDrawing
     * writes this bitmap, so it must be set before that call.
     */
    public Bitmap bmp;
    ImageView imagewallpaper, mainimg1, mainimg2, mainimg3, mainimg4;
    /**
     * Action that a storage-permission grant triggers: 1 launches the camera, 2 the gallery
     * picker, 3 a save into the TShirtMaker folder, any other value nothing. saveNewDrawing puts
     * it back to 0 after a successful write.
     */
    int pos = 0;
    /**
     * bgval and stickval are 0/1 toggles flipped by the sticker and background buttons in fisrt.
     */
    int bgval = 0, stickval = 0, bgclr = 0;
    /**
     * Set to 5 (gallery) or 8 (camera) just before launching a picker and reset to 0 when the
     * result arrives; being static, they are shared by every instance of this activity.
     */
    private static int PICK_REQUEST_IMAGE_GALLERY;
    private static int PICK_REQUEST_IMAGE_CAMERA;

    /**
     * Sent with the storage permission request and matched in onRequestPermissionsResult; answers
     * carrying any other code fall through the switch.
     */
    public static final int RequestPermissionCode = 7;
    /**
     * stickerViewts1 holds image stickers (the imageUri image and list picks); sticktext holds the
     * text stickers that the rotation, colour and font controls act on.
     */
    StickerView stickerViewts1;
    StickerView sticktext;
    Bitmap bitmap1ts, bitmap2ts, bitmap3ts;
    TextSticker textStickerts1;
    ColorSeekBar colorSeekBarts;
    EditText editText;
    RelativeLayout topMain;
    CustomAdapter font_adapterts;
    ArrayList<String> arrayListfontts;
    String[] myfont;
    /**
     * Last shadow colour picked for the text view, starting at black.
     */
    int clrshd = Color.BLACK;
    /**
     * Drawable resource id read from the "image" extra; stays 0 when the intent has no extras.
     */
    int imagevalue = 0;
    SeekBar seekbarx, seekbary;

    /**
     * Only touches that no child view consumes reach this method; any such touch unlocks both
     * sticker views, undoing the lock set while saving.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        stickerViewts1.setLocked(false);
        sticktext.setLocked(false);
        return super.onTouchEvent(event);

    }

    @SuppressLint({"MissingInflatedId", "WrongViewCast"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);

        // Every lookup below depends on setContentView having run first; before it, findViewById
        // has no layout to search and returns null.
        stickerViewts1 = findViewById(R.id.stickerview1);
        colorSeekBarts = findViewById(R.id.backcolor);
        seekbartxclr = findViewById(R.id.seekbartxclr);
        recyclerViewpatrn = findViewById(R.id.recyclerViewpatrn);
        recyclerViewfont = findViewById(R.id.recyclerViewfont);
        rlseekbarshd = findViewById(R.id.rlseekbarshd);
        seekbars = findViewById(R.id.seekbars);
        seekbarc = findViewById(R.id.seekbarc);
        topMain = findViewById(R.id.topMain);
        rlseekbartd = findViewById(R.id.rlseekbartd);
        rlbgcolor = findViewById(R.id.rlbgcolor);
        rlbgptrn = findViewById(R.id.rlbgptrn);
        lltextitem = findViewById(R.id.lltextitem);
        rlfontiem = findViewById(R.id.rlfontiem);
        rltextcolor = findViewById(R.id.rltextcolor);
        sticktext = findViewById(R.id.sticktext);
        seekbarx = findViewById(R.id.seekbarx);
        seekbary = findViewById(R.id.seekbary);
        imagewallpaper = findViewById(R.id.imagewallpaper);
        mainimg1 = findViewById(R.id.mainimg1);
        mainimg2 = findViewById(R.id.mainimg2);
        mainimg3 = findViewById(R.id.mainimg3);
        mainimg4 = findViewById(R.id.mainimg4);
        // The four bottom icons start on their default images; several fisrt cases reset them to
        // these same four.
        mainimg1.setImageResource(R.drawable.bg);
        mainimg2.setImageResource(R.raw.single1);
        mainimg3.setImageResource(R.drawable.text_color);
        mainimg4.setImageResource(R.drawable.add_text);

        // Resource id of the starting wallpaper; getIntExtra returns 0 when "shirt" is absent.
        int sharedValue = getIntent().getIntExtra("shirt", 0);
        imagewallpaper.setImageResource(sharedValue);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // When extras are present, the "image" resource id replaces the wallpaper set from
            // "shirt" just above.
            imagevalue = bundle.getInt("image");
            imagewallpaper.setImageDrawable(ContextCompat.getDrawable(ViewActivity.this, imagevalue));
        }
        // imageUri carries a file path, decoded straight from disk; the bitmap is wrapped in a
        // TextSticker whose text is only a newline, so the photo sits in stickerViewts1 as a
        // sticker.
        String imageUri = getIntent().getStringExtra("imageUri");
        if (imageUri != null) {
            Bitmap bitmapfl = BitmapFactory.decodeFile(imageUri);
            Drawable drawable = new BitmapDrawable(bitmapfl);
            stickerViewts1.addSticker(new TextSticker(this).setDrawable(drawable).setText("\n").resizeText());
        }

        // File names under the assets folder "font" become the list for CustomAdapter, which is
        // also handed sticktext.
        try {
            myfont = getApplication().getAssets().list("font");
        } catch (IOException e) {
            e.printStackTrace();

        }

        arrayListfontts = new ArrayList<String>(Arrays.asList(myfont));

        font_adapterts = new CustomAdapter(ViewActivity.this, arrayListfontts, sticktext);
        recyclerViewfont.setAdapter(font_adapterts);
        // A horizontal LinearLayoutManager lays the font names out in a single scrolling row.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(ViewActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewfont.setLayoutManager(horizontalLayoutManager);

        // Both rotation bars start at 50, the neutral point, which matches the zero rotations set
        // on the next two lines.
        seekbarx.setProgress(50);
        seekbary.setProgress(50);
        sticktext.setRotationX(0);
        sticktext.setRotationY(0);

        // Progress 50 is the neutral position; the ends tilt the text view by up to 90 degrees
        seekbarx.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Integer arithmetic: progress 25 gives (25 * -90) / 50 = -45 degrees, 0 gives
                // -90, 100 gives 90, and 51 gives 90 / 50 = 1.
                if (i <= 50) {
                    sticktext.setRotationX((((50 - i) * -90) / 50));
                } else {
                    sticktext.setRotationX((((i - 50) * 90) / 50));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Progress 50 is the neutral position; the ends turn the text view by up to 180 degrees
        seekbary.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress 75 gives (25 * 180) / 50 = 90 degrees, progress 0 gives -180, and
                // progress 50 gives 0.
                if (i <= 50) {
                    sticktext.setRotationY((((50 - i) * -180) / 50));
                } else {
                    sticktext.setRotationY((((i - 50) * 180) / 50));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        seekbars.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The shadow colour is stored and applied only while a text sticker is selected, and it is
        // set on the sticktext view itself rather than on the sticker.
        seekbarc.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int color) {
                if (sticktext.getCurrentSticker() != null) {
                    clrshd = color;
                    sticktext.setOutlineSpotShadowColor(clrshd);
                }
            }
        });

        // Repaints topMain, the layout that is later captured, so the colour ends up in saved
        // images; it replaces any gallery or camera background set there.
        colorSeekBarts.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onColorChangeListener(int color) {

                topMain.setBackgroundColor(color);

            }
        });
        seekbartxclr.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int color) {

                if (sticktext.getCurrentSticker() != null) {
                    colortext = color;
                    // Masking with 0xFFFFFF drops the alpha byte: 0x80FF0000 becomes "#FF0000",
                    // which parseColor reads back as opaque red 0xFFFF0000.
                    String x = String.format("#%06X", 0xFFFFFF & colortext);
                    // replace puts the recoloured sticker back so the view redraws it; the cast
                    // relies on every sticker this class adds to sticktext being a TextSticker.
                    sticktext.replace(((TextSticker) sticktext.getCurrentSticker()).setTextColor(Color.parseColor(x)));
                }
            }
        });


    }


    /**
     * Dispatches clicks by view id; ids without a case do nothing. Each panel case writes the
     * visibility of all seven panels, so at most one panel is visible afterwards.
     */
    public void fisrt(View view) {
        switch (view.getId()) {
            // Leaves the screen through the normal back handling, with no save.
            case R.id.back:
                onBackPressed();
                break;

            case R.id.ok:
                pos = 3;
                stickerViewts1.setLocked(true);
                sticktext.setLocked(true);
                // requestPermissions returns at once and its answer arrives later in
                // onRequestPermissionsResult. The capture and save below therefore run first. pos
                // = 3 makes that callback run its own save into TShirtMaker afterwards, unless
                // saveNewDrawing saved and cleared pos.
                RequestMultiplePermission();
                // The cache is enabled and rebuilt before it is read, so getDrawingCache(true)
                // reflects the layout as it is now; bmp then holds what saveNewDrawing writes.
                topMain.setDrawingCacheEnabled(true);
                topMain.buildDrawingCache();
                bmp = Bitmap.createBitmap(topMain.getDrawingCache(true));
                saveNewDrawing();
                break;

            // Toggles the pattern panel: the first press shows it and rebuilds the sticker list
            // through stickermthd, the next press hides every panel.
            case R.id.backgroundts:
                if (stickval == 0) {
                    stickval = 1;
                    rlbgcolor.setVisibility(View.GONE);
                    lltextitem.setVisibility(View.GONE);
                    rlseekbartd.setVisibility(View.GONE);
                    rlseekbarshd.setVisibility(View.GONE);
                    rltextcolor.setVisibility(View.GONE);
                    rlfontiem.setVisibility(View.GONE);
                    rlbgptrn.setVisibility(View.VISIBLE);
                    mainimg1.setImageResource(R.drawable.bg);
                    mainimg2.setImageResource(R.raw.single1);
                    mainimg3.setImageResource(R.drawable.text_color);
                    mainimg4.setImageResource(R.drawable.add_text);
                    stickermthd();

                } else {
                    stickval = 0;
                    rlbgcolor.setVisibility(View.GONE);
                    rlseekbartd.setVisibility(View.GONE);
                    rltextcolor.setVisibility(View.GONE);
                    rlfontiem.setVisibility(View.GONE);
                    rlbgptrn.setVisibility(View.GONE);
                    rlseekbarshd.setVisibility(View.GONE);
                    lltextitem.setVisibility(View.GONE);
                    mainimg1.setImageResource(R.drawable.bg);
                    mainimg2.setImageResource(R.raw.single1);
                    mainimg3.setImageResource(R.drawable.text_color);
                    mainimg4.setImageResource(R.drawable.add_text);
                }
                break;


            // Either branch hides all seven panels and resets the four icons; only bgval changes
            // between presses.
            case R.id.stickerts:
                if (bgval == 0) {
                    bgval = 1;
                    rlbgcolor.setVisibility(View.GONE);
                    lltextitem.setVisibility(View.GONE);
                    rlbgptrn.setVisibility(View.GONE);
                    rltextcolor.setVisibility(View.GONE);
                    rlfontiem.setVisibility(View.GONE);
                    rlseekbarshd.setVisibility(View.GONE);
                    rlseekbartd.setVisibility(View.GONE);
                    mainimg1.setImageResource(R.drawable.bg);
                    mainimg2.setImageResource(R.raw.single1);
                    mainimg3.setImageResource(R.drawable.text_color);
                    mainimg4.setImageResource(R.drawable.add_text);
                } else {
                    bgval = 0;
                    rlbgcolor.setVisibility(View.GONE);
                    rltextcolor.setVisibility(View.GONE);
                    rlseekbarshd.setVisibility(View.GONE);
                    rlseekbartd.setVisibility(View.GONE);
                    rlfontiem.setVisibility(View.GONE);
                    lltextitem.setVisibility(View.GONE);
                    rlbgptrn.setVisibility(View.GONE);
                    mainimg1.setImageResource(R.drawable.bg);
                    mainimg2.setImageResource(R.raw.single1);
                    mainimg3.setImageResource(R.drawable.text_color);
                    mainimg4.setImageResource(R.drawable.add_text);
                }
                break;

            case R.id.paternbck:
                lltextitem.setVisibility(View.GONE);
                rlseekbartd.setVisibility(View.GONE);
                rlseekbarshd.setVisibility(View.GONE);
                rlfontiem.setVisibility(View.GONE);
                rlbgcolor.setVisibility(View.GONE);
                rltextcolor.setVisibility(View.GONE);
                rlbgptrn.setVisibility(View.GONE);
                break;
            // Shows the text menu and opens a dialog whose OK button adds a new centred
            // TextSticker to sticktext.
            case R.id.edittextts:
                rlbgcolor.setVisibility(View.GONE);
                rlfontiem.setVisibility(View.GONE);
                rlseekbarshd.setVisibility(View.GONE);
                lltextitem.setVisibility(View.VISIBLE);
                rlseekbartd.setVisibility(View.GONE);
                rlbgptrn.setVisibility(View.GONE);
                rltextcolor.setVisibility(View.GONE);
                mainimg1.setImageResource(R.drawable.bg);
                mainimg2.setImageResource(R.raw.single1);
                mainimg3.setImageResource(R.drawable.text_color);
                mainimg4.setImageResource(R.drawable.add_text);


                final AlertDialog.Builder builder = new AlertDialog.Builder(ViewActivity.this);
                // Inflating against the content view with attachToRoot false gives the layout its
                // parameters without adding it there; the dialog then takes the view through
                // setView.
                final ViewGroup viewGroup = findViewById(android.R.id.content);
                final View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.alertdialog, viewGroup, false);
                builder.setView(dialogView);

                Button buttonOk = dialogView.findViewById(R.id.buttonOk);
                Button buttonCancel = dialogView.findViewById(R.id.buttonCancel);
                // editText is a field replaced by each new dialog, so the OK listener reads the
                // box of the dialog currently showing.
                editText = dialogView.findViewById(R.id.editText);

                final AlertDialog alertDialog = builder.create();
                // A transparent window background leaves only the inflated layout visible, without
                // the dialog's default frame behind it.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();

                buttonOk.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint({"WrongViewCast", "ClickableViewAccessibility"})
                    @Override
                    public void onClick(View view) {
                        // An empty box keeps the dialog open and shows a toast; text made only of
                        // spaces passes this check.
                        if (editText.getText().toString().equals("")) {
                            Toast.makeText(ViewActivity.this, "Please enter the text", Toast.LENGTH_SHORT).show();
                        } else {
                            String text = editText.getText().toString();
                            textStickerts1 = new TextSticker(ViewActivity.this);
                            textStickerts1.setText(text);
                            textStickerts1.resizeText();
                            // Placed at the centre of sticktext; the dialog closes only after the
                            // sticker is added.
                            sticktext.addSticker(textStickerts1, Sticker.Position.CENTER);
                            alertDialog.dismiss();
                        }
                    }
                });

                buttonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }

                });
                break;
            // Shows only the text colour panel, which holds seekbartxclr.
            case R.id.coloritem:
                rlbgcolor.setVisibility(View.GONE);
                rlseekbartd.setVisibility(View.GONE);
                rlbgptrn.setVisibility(View.GONE);
                rltextcolor.setVisibility(View.VISIBLE);
                lltextitem.setVisibility(View.GONE);
                rlseekbarshd.setVisibility(View.GONE);
                rlfontiem.setVisibility(View.GONE);
                break;
            // Shows only the font panel with the font list bound in onCreate.
            case R.id.fontitem:
                rlbgptrn.setVisibility(View.GONE);
                lltextitem.setVisibility(View.GONE);
                rlseekbartd.setVisibility(View.GONE);
                rltextcolor.setVisibility(View.GONE);
                rlseekbarshd.setVisibility(View.GONE);
                rlbgcolor.setVisibility(View.GONE);
                rlfontiem.setVisibility(View.VISIBLE);
                break;
            // The back and ok buttons of the font, 3D, shadow and text colour panels all return to
            // the text menu lltextitem.
            case R.id.fontback:
                rlbgcolor.setVisibility(View.GONE);
                rlbgptrn.setVisibility(View.GONE);
                rlfontiem.setVisibility(View.GONE);
                rlseekbartd.setVisibility(View.GONE);
                rlseekbarshd.setVisibility(View.GONE);
                rltextcolor.setVisibility(View.GONE);
                lltextitem.setVisibility(View.VISIBLE);
                break;
            // colorok, colorback and patrnok close every panel rather than returning to the text
            // menu.
            case R.id.colorok:
                lltextitem.setVisibility(View.GONE);
                rlseekbartd.setVisibility(View.GONE);
                rlseekbarshd.setVisibility(View.GONE);
                rlfontiem.setVisibility(View.GONE);
                rlbgcolor.setVisibility(View.GONE);
                rltextcolor.setVisibility(View.GONE);
                rlbgptrn.setVisibility(View.GONE);
                break;
            case R.id.colorback:
                lltextitem.setVisibility(View.GONE);
                rlseekbartd.setVisibility(View.GONE);
                rlseekbarshd.setVisibility(View.GONE);
                rlfontiem.setVisibility(View.GONE);
                rlbgcolor.setVisibility(View.GONE);
                rltextcolor.setVisibility(View.GONE);
                rlbgptrn.setVisibility(View.GONE);
                break;
            case R.id.patrnok:
                lltextitem.setVisibility(View.GONE);
                rlseekbartd.setVisibility(View.GONE);
                rlseekbarshd.setVisibility(View.GONE);
                rlfontiem.setVisibility(View.GONE);
                rlbgcolor.setVisibility(View.GONE);
                rltextcolor.setVisibility(View.GONE);
                rlbgptrn.setVisibility(View.GONE);
                break;
            case R.id.seekback:
                rlbgcolor.setVisibility(View.GONE);
                rlbgptrn.setVisibility(View.GONE);
                rlfontiem.setVisibility(View.GONE);
                rlseekbartd.setVisibility(View.GONE);
                rlseekbarshd.setVisibility(View.GONE);
                rltextcolor.setVisibility(View.GONE);
                lltextitem.setVisibility(View.VISIBLE);
                break;
            case R.id.seekok:
                rlbgcolor.setVisibility(View.GONE);
                rlbgptrn.setVisibility(View.GONE);
                rlfontiem.setVisibility(View.GONE);
                rlseekbartd.setVisibility(View.GONE);
                rlseekbarshd.setVisibility(View.GONE);
                rltextcolor.setVisibility(View.GONE);
                lltextitem.setVisibility(View.VISIBLE);
                break;
            case R.id.seekbackshd:
                rlbgcolor.setVisibility(View.GONE);
                rlbgptrn.setVisibility(View.GONE);
                rlfontiem.setVisibility(View.GONE);
                rlseekbartd.setVisibility(View.GONE);
                rlseekbarshd.setVisibility(View.GONE);
                rltextcolor.setVisibility(View.GONE);
                lltextitem.setVisibility(View.VISIBLE);

                break;
            case R.id.seekokshd:
                rlbgcolor.setVisibility(View.GONE);
                rlbgptrn.setVisibility(View.GONE);
                rlfontiem.setVisibility(View.GONE);
                rlseekbartd.setVisibility(View.GONE);
                rlseekbarshd.setVisibility(View.GONE);
                rltextcolor.setVisibility(View.GONE);
                lltextitem.setVisibility(View.VISIBLE);
                break;
            case R.id.textcolrback:
                rlbgcolor.setVisibility(View.GONE);
                rlbgptrn.setVisibility(View.GONE);
                rlfontiem.setVisibility(View.GONE);
                rlseekbartd.setVisibility(View.GONE);
                rlseekbarshd.setVisibility(View.GONE);
                rltextcolor.setVisibility(View.GONE);
                lltextitem.setVisibility(View.VISIBLE);
                break;
            case R.id.textcolorok:
                rlbgcolor.setVisibility(View.GONE);
                rlbgptrn.setVisibility(View.GONE);
                rlfontiem.setVisibility(View.GONE);
                rlseekbartd.setVisibility(View.GONE);
                rlseekbarshd.setVisibility(View.GONE);
                rltextcolor.setVisibility(View.GONE);
                lltextitem.setVisibility(View.VISIBLE);
                break;
            // Shows only the background colour panel.
            case R.id.gradient:

                rlbgcolor.setVisibility(View.VISIBLE);
                rlseekbartd.setVisibility(View.GONE);
                rltextcolor.setVisibility(View.GONE);
                rlseekbarshd.setVisibility(View.GONE);
                rlfontiem.setVisibility(View.GONE);
                rlbgptrn.setVisibility(View.GONE);
                lltextitem.setVisibility(View.GONE);


                break;


        }

    }

    /**
     * Registered in a field initialiser, so registration happens before the activity starts, as
     * the result API requires. The flags set in onRequestPermissionsResult choose the branch, and
     * each branch clears its flag so a later result is not taken for the same source.
     */
    ActivityResultLauncher<Intent> imageResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {


                if (PICK_REQUEST_IMAGE_GALLERY == 5) {
                    PICK_REQUEST_IMAGE_GALLERY = 0;

                    // A cancelled pick returns a code other than RESULT_OK and leaves the
                    // background unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();

                        Uri contentURI = data.getData();
                        // If decoding fails, bitmap1ts keeps its earlier value, which is null on
                        // first use.
                        try {
                            this.bitmap1ts = MediaStore.Images.Media.getBitmap(
                                    this.getContentResolver(), contentURI);

                        } catch (IOException e) {

                            e.printStackTrace();
                        }

                        // The picked photo becomes topMain's background, replacing any colour set
                        // by colorSeekBarts.
                        BitmapDrawable ob = new BitmapDrawable(getResources(), bitmap1ts);
                        topMain.setBackground(ob);
                    }

                } else if (PICK_REQUEST_IMAGE_CAMERA == 8) {
                    PICK_REQUEST_IMAGE_CAMERA = 0;

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();

                        Bundle extras = data.getExtras();
                        // The camera result carries its bitmap in the "data" extra of the returned
                        // intent.
                        Bitmap imageBitmap = (Bitmap) extras.get("data");

                        // The bitmap is stored in MediaStore under the title "value" and read back
                        // through the returned content URI; any failure while reading is caught
                        // and bitmap2ts keeps its earlier value.
                        String path = MediaStore.Images.Media.insertImage(
                                getApplicationContext().getContentResolver(), imageBitmap, "value", null);
                        Uri photoUri = Uri.parse(path);

                        try {
                            bitmap2ts = MediaStore.Images.Media.getBitmap(this.getContentResolver(), photoUri);
                        } catch (Exception e) {
                        }

                        BitmapDrawable ob = new BitmapDrawable(getResources(), bitmap2ts);
                        topMain.setBackground(ob);
                    }
                }

            });


    /**
     * Rebuilds arrayList with 30 raw resources, ten each from the single, sports and vehicle
     * groups in that order, and binds a new BackgroundAdapter to it, also handing it
     * imagewallpaper. onClick indexes this same list, so the list and adapter must be replaced
     * together; both are rebuilt on each opening of the pattern panel.
     */
    private void stickermthd() {
        arrayList = new ArrayList<>();

        arrayList.add(new Model(R.raw.single1));
        arrayList.add(new Model(R.raw.single2));
        arrayList.add(new Model(R.raw.single3));
        arrayList.add(new Model(R.raw.single4));
        arrayList.add(new Model(R.raw.single5));
        arrayList.add(new Model(R.raw.single6));
        arrayList.add(new Model(R.raw.single7));
        arrayList.add(new Model(R.raw.single8));
        arrayList.add(new Model(R.raw.single9));
        arrayList.add(new Model(R.raw.single10));

        arrayList.add(new Model(R.raw.sports1));
        arrayList.add(new Model(R.raw.sports2));
        arrayList.add(new Model(R.raw.sports3));
        arrayList.add(new Model(R.raw.sports4));
        arrayList.add(new Model(R.raw.sports5));
        arrayList.add(new Model(R.raw.sports6));
        arrayList.add(new Model(R.raw.sports7));
        arrayList.add(new Model(R.raw.sports8));
        arrayList.add(new Model(R.raw.sports9));
        arrayList.add(new Model(R.raw.sports10));

        arrayList.add(new Model(R.raw.vehicle1));
        arrayList.add(new Model(R.raw.vehicle2));
        arrayList.add(new Model(R.raw.vehicle3));
        arrayList.add(new Model(R.raw.vehicle4));
        arrayList.add(new Model(R.raw.vehicle5));
        arrayList.add(new Model(R.raw.vehicle6));
        arrayList.add(new Model(R.raw.vehicle7));
        arrayList.add(new Model(R.raw.vehicle8));
        arrayList.add(new Model(R.raw.vehicle9));
        arrayList.add(new Model(R.raw.vehicle10));


        back_adapter = new BackgroundAdapter(ViewActivity.this, arrayList, imagewallpaper);
        recyclerViewpatrn.setAdapter(back_adapter);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(ViewActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewpatrn.setLayoutManager(horizontalLayoutManager);

    }

    /**
     * Assigned in onCreate, before stickermthd can first use it.
     */
    RecyclerView recyclerViewpatrn;

    /**
     * Returns at once; the user's answer arrives later in onRequestPermissionsResult under
     * RequestPermissionCode.
     */
    private void RequestMultiplePermission() {

        ActivityCompat.requestPermissions(ViewActivity.this, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, RequestPermissionCode);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case RequestPermissionCode:

                // An interrupted request delivers empty result arrays, and then nothing happens.
                if (grantResults.length > 0) {

                    // Results follow the order of the request array: index 0 is the write
                    // permission, index 1 the read permission.
                    boolean WriteExternalStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                    boolean ReadExternalStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;


                    if (WriteExternalStorage && ReadExternalStorage) {

                        // The checks are separate ifs, but pos holds a single value, so at most
                        // one of them runs.
                        if (pos == 1) {
                            PICK_REQUEST_IMAGE_CAMERA = 8;
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE_SECURE);
                            imageResultLauncher.launch(intent);
                        }
                        if (pos == 2) {
                            PICK_REQUEST_IMAGE_GALLERY = 5;

                            Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            imageResultLauncher.launch(pickPhoto);

                        }
                        // Rebuilds topMain's drawing cache into bitmapimg and writes it as a JPEG
                        // at quality 100 under Pictures/TShirtMaker.
                        if (pos == 3) {
                            stickerViewts1.setLocked(true);
                            sticktext.setLocked(true);
                            topMain.setDrawingCacheEnabled(false);
                            topMain.buildDrawingCache();
                            bitmapimg = topMain.getDrawingCache();
                            String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                            File folder = new File(root, "/TShirtMaker");
                            // Both paths name the same directory, Pictures/TShirtMaker; mkdirs
                            // also creates any missing parent directories.
                            if (!folder.exists()) {
                                folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + "TShirtMaker");
                                Toast.makeText(getApplicationContext(), "TShirtMaker folder created", Toast.LENGTH_SHORT).show();
                                folder.mkdirs();
                            }
                            Random random = new Random();
                            // nextInt(10000) yields 0 to 9999, so names run from Post-0.JPG to
                            // Post-9999.JPG; a repeated number deletes and replaces the earlier
                            // file.
                            int number = random.nextInt(10000);
                            String imgname = "Post-" + number + ".JPG";
                            File file = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + "TShirtMaker"), imgname);
                            if (file.exists()) {
                                file.delete();
                            }
                            try {
                                FileOutputStream out = new FileOutputStream(file);
                                bitmapimg.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                out.flush();
                                out.close();
                                Toast.makeText(getApplicationContext(), "Image saved in TShirtmaker", Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } else {

                        // On refusal the user is told with a toast and the current permission
                        // state is checked again.
                        Toast.makeText(this, "Allow permissions to start app", Toast.LENGTH_SHORT).show();
                        CheckingPermissionIsEnabledOrNot();
                    }
                }

                break;

        }
    }

    /**
     * True only when both storage permissions are currently granted; checkSelfPermission queries
     * the system without prompting the user.
     */
    public boolean CheckingPermissionIsEnabledOrNot() {

        int FirstPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);

        int SecondPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE);


        return FirstPermissionResult == PackageManager.PERMISSION_GRANTED &&

                SecondPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    /* save new drawing */
    public void saveNewDrawing() {

        // Names the file by day, month, four-digit year, then hours, minutes and seconds; two
        // saves within one second share a name, and FileOutputStream replaces the older file.
        String timeStamp = new SimpleDateFormat("ddMMyyyy-HHmmss").format(new Date());

        Bitmap returnedBitmap = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        topMain.draw(canvas);

        // Only a mounted external storage is written; otherwise both sticker views are unlocked
        // and an error toast is shown.
        if (isExternalStorageWritable()) {
            // Saved images go to the CarricatureApp folder under Pictures; mkdirs creates it and
            // any missing parents on first use.
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath(), "CarricatureApp");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File file = new File(folder, timeStamp + ".jpg");
            try {
                FileOutputStream out = new FileOutputStream(file);
                // Writes bmp, the capture taken in fisrt, as a JPEG at quality 100; a null bmp or
                // a failed write lands in the catch below.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                Toast.makeText(getApplicationContext(), "Image saved.", Toast.LENGTH_SHORT).show();
                // Saved, so a later permission answer writes no second copy.
                pos = 0;
                // Runs only after the stream is flushed and closed, so the media scan and
                // ForthActivity get a file that has been fully written.
                galleryAddPic(file.getPath());
                // The file name alone, whatever the depth of the Pictures directory, is passed to
                // ForthActivity as "value".
                String name = file.getName();
                startActivity(new Intent(getApplicationContext(), ForthActivity.class).putExtra("value", name));
                // Both sticker views are unlocked on each exit path of this method so editing can
                // continue.
                stickerViewts1.setLocked(false);
                sticktext.setLocked(false);
            } catch (Exception e) {
                e.printStackTrace();
                // The failure text is shown in a long toast, and no screen change happens.
                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
                stickerViewts1.setLocked(false);
                sticktext.setLocked(false);
            }

        } else {
            stickerViewts1.setLocked(false);
            sticktext.setLocked(false);
            Toast.makeText(getApplicationContext(), "Error.", Toast.LENGTH_SHORT).show();
        }

    }


    /* asks the media scanner to add the saved file to the gallery */
    private void galleryAddPic(String path) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(path);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /* checks whether external storage is mounted, returns "true" or "false" */
    public boolean isExternalStorageWritable() {
        // Only MEDIA_MOUNTED counts; a read-only mount returns false.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Capture written by the pos == 3 save in onRequestPermissionsResult.
     */
    Bitmap bitmapimg;

    @Override
    public void onClick(View view, int position) {
        // BackgroundAdapter passes the tapped position, which indexes arrayList as last built by
        // stickermthd. The drawable becomes a sticker with newline text and a maximum text size of
        // 14, placed at the top of stickerViewts1.
        Drawable drawable = ContextCompat.getDrawable(ViewActivity.this, arrayList.get(position).getImage());
        stickerViewts1.addSticker(new TextSticker(ViewActivity.this).setDrawable(drawable).setText("\n").setMaxTextSize(14).resizeText(), Sticker.Position.TOP);

    }


}
