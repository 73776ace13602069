/*
 * Shows the files saved in the CarricatureApp folder under the shared Pictures directory as a grid
 * of thumbnails. A tapped file opens in ForthActivity, and a long press offers to share or delete
 * it. The inner ImageAdapter scans the folder when it is built, stores the result in the
 * activity's images list, sets path to the folder and toggles the TvError view. getCount, getView
 * and both click listeners all read images by position. fileName carries the chosen entry from a
 * press to the dialog buttons, and deleting a file rebuilds the adapter so the folder is scanned
 * again.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FifthActivity extends AppCompatActivity {

    /**
     * Filled by the ImageAdapter(Activity) constructor with the adapter's own scan list, and null
     * until that constructor runs.
     */
    private ArrayList<String> images;
    /**
     * The folder scan sets path to the folder itself; fileName holds the full path of the last
     * pressed entry.
     */
    String path,fileName;
    GridView gallery;
    ImageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifth);

        gallery = findViewById(R.id.galleryGridView);
        gallery.setBackgroundColor(Color.LTGRAY);
        gallery.setVerticalSpacing(5);
        gallery.setHorizontalSpacing(5);
        // FifthActivity is an Activity, so Java picks the ImageAdapter(Activity) constructor. That
        // constructor is the one that scans the folder and fills images.
        adapter = new ImageAdapter(FifthActivity.this);
        gallery.setAdapter(adapter);

        // A long press only records the entry and shows the dialog; the file is touched only when
        // a dialog button is chosen.
        gallery.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

                if (images != null && !images.isEmpty()) {
                    fileName = images.get(i);
                }

                showAlertDialog();
                // Consumed, so the same press does not also open the preview.
                return true;
            }
        });

        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The guard only covers a null or empty list. fileName is a slash-separated
                // absolute path.
                if (images != null && !images.isEmpty()) {
                    fileName = images.get(i);
                }

                // file name: the segment after the last separator
                String name = fileName.substring(fileName.lastIndexOf("/") + 1).trim();

                // Only the bare name is passed. ForthActivity joins it to its own copy of the
                // folder path, so both classes must point to the same folder.
                startActivity(new Intent(getApplicationContext(),ForthActivity.class)
                        .putExtra("value",name));

            }
        });
    }

    /**
     * The buttons act on fileName as it is when they are pressed, which is the entry from the last
     * long press.
     */
    private void showAlertDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(FifthActivity.this);
        builder.setTitle("Share Or Delete File");
        builder.setPositiveButton("Share", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ShareFile(fileName);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        builder.setNeutralButton("Delete", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                // After the file is gone, a new ImageAdapter rescans the folder and replaces
                // images, so the rebuilt grid no longer lists it.
                DeleteFile(fileName);
                adapter.remove(path);
                adapter.notifyDataSetChanged();
                gallery.invalidateViews();
                gallery.setAdapter(adapter = new ImageAdapter(FifthActivity.this));
            }
        });

        AlertDialog alertDialog = builder.create();
        // Only the buttons close the dialog; a touch outside it is ignored.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Builds a send intent for one file. The file goes out as a content URI from the FileProvider
     * whose authority is the package name plus ".provider", with the app name as the text.
     */
    private void ShareFile(String imagePath) {
        File filePath = new File(imagePath);
        if (!filePath.exists()) {
            Toast.makeText(getApplicationContext(),
                    "File doesn't exists" + filePath, Toast.LENGTH_SHORT)
                    .show();
        } else {
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this,
                        getPackageName() + ".provider", filePath));
                shareIntent.setType("image/*");

                // Lists every activity that accepts this intent, and the first whose class name
                // contains the lower-case text "twitter" becomes the explicit target. The match is
                // case-sensitive, so a class name with "Twitter" in capitals does not count.
                PackageManager pm = getApplicationContext().getPackageManager();
                List<ResolveInfo> appsList = pm.queryIntentActivities(shareIntent,
                        PackageManager.MATCH_DEFAULT_ONLY);
                boolean isTwitterAppAvailable = false;

                for (ResolveInfo resolveInfo : appsList) {
                    String activityName = resolveInfo.activityInfo.name;
                    if (activityName.contains("twitter")) {

                        // send straight to the twitter activity, otherwise offer a chooser
                        shareIntent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                        isTwitterAppAvailable = true;
                        break;
                    }
                }

                // With no match, the user picks a target from a chooser titled "Choose one".
                if (!isTwitterAppAvailable)
                    shareIntent = Intent.createChooser(shareIntent,
                            "Choose one");

                // An ActivityNotFoundException here shows the twitter message, whether the intent
                // targets a class directly or goes through the chooser.
                startActivity(shareIntent);

            } catch (ActivityNotFoundException e) {
                Toast.makeText(
                        getApplicationContext(),
                        "You don't seem to have twitter installed on this device",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Does nothing when the file is missing; otherwise it deletes the file and shows a toast.
     */
    public void DeleteFile(String imagePath) {
        File fileDelete = new File(imagePath);
        if (fileDelete.exists())
        {
            fileDelete.delete();
            Toast.makeText(getApplicationContext(), "File Deleted!",30).show();
        }
    }

    /**
     * The grid reads the outer images list rather than listOfAllImages. After the Activity
     * constructor runs, both names refer to the same list.
     */
    private class ImageAdapter extends BaseAdapter {
        private Context mContext;
        private Activity context;
        /**
         * getAllShownImagesPath appends the scan results here.
         */
        ArrayList<String> listOfAllImages = new ArrayList<>();

        public ImageAdapter() {
        }

        public ImageAdapter(Context localContext) {
            mContext = localContext;
        }

        public ImageAdapter(Activity context) {
            this.context = context;
            images = getAllShownImagesPath(context);
        }

        void add(String path) {
            listOfAllImages.add(path);
        }

        void remove(String path) {
            listOfAllImages.remove(path);
        }

        /**
         * Reads the outer images list, so the count is valid only once an Activity-constructed
         * adapter has filled it.
         */
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView picturesView;

            // A new view is made only when no recycled one is offered, and each new view is a
            // fixed 350 by 350 pixel cell.
            if (convertView == null) {

                picturesView = new ImageView(context);
                picturesView.setScaleType(ImageView.ScaleType.FIT_XY);

                picturesView.setLayoutParams(new GridView.LayoutParams(350, 350));

            } else {
                picturesView = (ImageView) convertView;
            }
            // Glide loads the file at this position from its path, shows ic_folder until the image
            // is ready and crops it to fill the cell. A recycled view just gets a new load.
            Glide.with(context)
                    .load(images.get(position))
                    .placeholder(R.drawable.ic_folder)
                    .centerCrop()
                    .into(picturesView);

            return picturesView;
        }

        /**
         * Runs while the adapter is being constructed: it creates the folder if it is missing,
         * then lists it. The activity parameter is not read, and findViewById resolves against
         * FifthActivity.
         */
        private ArrayList<String> getAllShownImagesPath(Activity activity) {

            TextView errorView = findViewById(R.id.TvError);

            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/CarricatureApp";
            File file = new File(path);
            if (!file.exists()) {
                // If the folder cannot be created, listFiles returns null and the empty-state
                // branch below runs.
                file.mkdirs(); //Make the folder
            }

            File[] listFiles = file.listFiles();
            // A null result covers a folder that could not be read. Either case brings TvError to
            // the front and leaves the list empty, so getCount returns 0.
            if (listFiles == null || listFiles.length == 0) {
                errorView.setVisibility(View.VISIBLE);
                errorView.bringToFront();

            } else {
                errorView.setVisibility(View.INVISIBLE);

                // Every entry in the folder is added with no filter on type or extension, in the
                // order listFiles returns them, which is not guaranteed to be sorted.
                for (int i = 0; i < listFiles.length; i++) {
                    // Stores the full path (File.toString) rather than the bare name. Later code
                    // takes the name after the last "/".
                    listOfAllImages.add(String.valueOf(listFiles[i]));
                }
            }
            return listOfAllImages;
        }

    }
}
