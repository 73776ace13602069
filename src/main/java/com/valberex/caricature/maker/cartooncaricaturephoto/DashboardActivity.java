/*
 * Shows a grid of thirty built-in raw resources and, when one is tapped, opens ImageCropActivity
 * with that entry's resource id and letter label. onCreate fills three parallel lists whose
 * indexes line up, hands all three to list_adapter for the grid, and uses the tapped position to
 * read the same index from each list. A progress dialog, built once through getDialogProgressBar,
 * is shown and dismissed around the launch. back closes the screen.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.valberex.caricature.maker.cartooncaricaturephoto.Adapter.list_adapter;

import java.util.ArrayList;

public class DashboardActivity extends AppCompatActivity {
    /**
     * Created once in onCreate from the cached builder and reused on every tap.
     */
    AlertDialog progressDialog;
    /**
     * Raw resource ids in grid order: indexes 0 to 9 are the single set, 10 to 19 sports and 20 to
     * 29 vehicle.
     */
    ArrayList<Integer> list_photo = new ArrayList<>();
    /**
     * Holds the same thirty ids in the same order as list_photo, and this is the list whose entry
     * is sent to the crop screen.
     */
    ArrayList<Integer> list_title = new ArrayList<>();
    /**
     * One label per position, A to Z then AA to AD, so index 26 is AA and index 29 is AD.
     */
    ArrayList<String> list_letter = new ArrayList<>();
    int photoId;
    /**
     * Cached so that getDialogProgressBar builds the title and spinner only on its first call.
     */
    AlertDialog.Builder builder;
    String letter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        progressDialog = getDialogProgressBar().create();

        // Order matters because every list is indexed by grid position. Adding, removing or moving
        // an entry here needs the same change in list_title and list_letter, or a tap sends a
        // mismatched pair or reads past the end of a shorter list.
        list_photo.add(R.raw.single1);
        list_photo.add(R.raw.single2);
        list_photo.add(R.raw.single3);
        list_photo.add(R.raw.single4);
        list_photo.add(R.raw.single5);
        list_photo.add(R.raw.single6);
        list_photo.add(R.raw.single7);
        list_photo.add(R.raw.single8);
        list_photo.add(R.raw.single9);
        list_photo.add(R.raw.single10);
       	list_photo.add(R.raw.sports1);
        list_photo.add(R.raw.sports2);
        list_photo.add(R.raw.sports3);
        list_photo.add(R.raw.sports4);
        list_photo.add(R.raw.sports5);
        list_photo.add(R.raw.sports6);
        list_photo.add(R.raw.sports7);
        list_photo.add(R.raw.sports8);
        list_photo.add(R.raw.sports9);
        list_photo.add(R.raw.sports10);
        list_photo.add(R.raw.vehicle1);
        list_photo.add(R.raw.vehicle2);
        list_photo.add(R.raw.vehicle3);
        list_photo.add(R.raw.vehicle4);
        list_photo.add(R.raw.vehicle5);
        list_photo.add(R.raw.vehicle6);
        list_photo.add(R.raw.vehicle7);
        list_photo.add(R.raw.vehicle8);
        list_photo.add(R.raw.vehicle9);
        list_photo.add(R.raw.vehicle10);

        list_title.add(R.raw.single1);
        list_title.add(R.raw.single2);
        list_title.add(R.raw.single3);
        list_title.add(R.raw.single4);
        list_title.add(R.raw.single5);
        list_title.add(R.raw.single6);
        list_title.add(R.raw.single7);
        list_title.add(R.raw.single8);
        list_title.add(R.raw.single9);
        list_title.add(R.raw.single10);
        list_title.add(R.raw.sports1);
        list_title.add(R.raw.sports2);
        list_title.add(R.raw.sports3);
        list_title.add(R.raw.sports4);
        list_title.add(R.raw.sports5);
        list_title.add(R.raw.sports6);
        list_title.add(R.raw.sports7);
        list_title.add(R.raw.sports8);
        list_title.add(R.raw.sports9);
        list_title.add(R.raw.sports10);
        list_title.add(R.raw.vehicle1);
        list_title.add(R.raw.vehicle2);
        list_title.add(R.raw.vehicle3);
        list_title.add(R.raw.vehicle4);
        list_title.add(R.raw.vehicle5);
        list_title.add(R.raw.vehicle6);
        list_title.add(R.raw.vehicle7);
        list_title.add(R.raw.vehicle8);
        list_title.add(R.raw.vehicle9);
        list_title.add(R.raw.vehicle10);

        list_letter.add("A");
        list_letter.add("B");
        list_letter.add("C");
        list_letter.add("D");
        list_letter.add("E");
        list_letter.add("F");
        list_letter.add("G");
        list_letter.add("H");
        list_letter.add("I");
        list_letter.add("J");
        list_letter.add("K");
        list_letter.add("L");
        list_letter.add("M");
        list_letter.add("N");
        list_letter.add("O");
        list_letter.add("P");
        list_letter.add("Q");
        list_letter.add("R");
        list_letter.add("S");
        list_letter.add("T");
        list_letter.add("U");
        list_letter.add("V");
        list_letter.add("W");
        list_letter.add("X");
        list_letter.add("Y");
        list_letter.add("Z");
        list_letter.add("AA");
        list_letter.add("AB");
        list_letter.add("AC");
        list_letter.add("AD");

        // The tapped position i is used directly as the index into all three lists, so the grid
        // must show one cell per entry in list order.
        GridView gridView = findViewById(R.id.lv);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // startActivity returns without waiting for the next screen, so the dialog shown
                // here is dismissed again within the same tap.
                progressDialog.show();
                progressDialog.setCancelable(false);

                // photoId only records the choice; the intent below reads list_title instead.
                if (list_photo != null && !list_photo.isEmpty()) {
                    photoId = list_photo.get(i);
                }

                // Example: tapping the eleventh cell (i = 10) sends image = R.raw.sports1 and
                // value = "K".
                Intent in = new Intent(DashboardActivity.this, ImageCropActivity.class);
                in.putExtra("image", list_title.get(i));
                in.putExtra("value", list_letter.get(i));
                startActivity(in);

                progressDialog.dismiss();
            }
        });

        // All three lists are complete before the adapter is attached.
        gridView.setAdapter(new list_adapter(DashboardActivity.this, list_photo, list_title,list_letter));
    }

    /**
     * Builds the builder on the first call only, with a title and a wrap-content ProgressBar as
     * its whole view. Later calls return the same cached builder, and callers call create() to get
     * a dialog.
     */
    public AlertDialog.Builder getDialogProgressBar() {

        if (builder == null) {
            builder = new AlertDialog.Builder(this);
            builder.setTitle("Please Wait..!");

            final ProgressBar progressBar = new ProgressBar(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            progressBar.setLayoutParams(layoutParams);

            builder.setView(progressBar);
        }

        return builder;
    }

    /**
     * The View parameter is ignored; the method only finishes the activity.
     */
    public void back(View view) {
        finish();
    }
}
