/*
 * Shows one saved image from the CarricatureApp folder in the shared Pictures directory, named by
 * the "value" extra, and lets the user send it to a chosen app or set it as wallpaper. onCreate
 * decodes the file into previewImage and records its name. Action routes each button either to
 * shareMessenger with a package name or to the wallpaper dialog, which takes its bitmap back from
 * previewImage. shareMessenger and sendTweet both rebuild the file location from path and name, so
 * they depend on onCreate having found the file.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

public class ForthActivity extends AppCompatActivity {

    /**
     * Package names passed to shareMessenger as the explicit target of each share.
     */
    public static final String TWITTER_PACKAGE_NAME = "com.twitter.android";
    public static final String FACEBOOK_PACKAGE_NAME = "com.facebook.katana";
    public static final String PINTEREST_PACKAGE_NAME = "com.pinterest";
    public static final String WHATS_PACKAGE_NAME = "com.whatsapp";
    public static final String INSTAGRAM_PACKAGE_NAME = "com.instagram.android";
    /**
     * Static, so every instance of this screen shares it and it keeps the last path built in
     * onCreate; shareMessenger prints it in its error toast.
     */
    public static File file = null;
    /**
     * Ends with a slash and onCreate adds another. java.io.File normalizes the doubled separator,
     * so the path still resolves.
     */
    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()+"/CarricatureApp/";
    ImageView previewImage;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        previewImage = findViewById(R.id.image);

        Intent intent = getIntent();
        String data = intent.getStringExtra("value");
        if (intent != null) {
            // Example: value "cartoon1.jpg" gives the file cartoon1.jpg inside
            // Pictures/CarricatureApp.
            file = new File(path+"/"+data);

            if (file.exists()) {
                Log.d("path",file.toString());

                BitmapFactory.Options options = new BitmapFactory.Options();

                // ARGB_8888 keeps four bytes per pixel at full colour. decodeFile returns null if
                // the data cannot be decoded, which leaves the preview empty.
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(file), options);
                previewImage.setImageBitmap(bitmap);

                // name is set only when the file exists. While it is null, sharing shows a toast.
                name = data;

            }
        }
    }

    /**
     * Returns early without a dialog when there is no bitmap. Each choice is applied as soon as it
     * is tapped, and the dialog stays open until Ok is pressed; its null listener just closes it.
     */
    private void showAlertDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(ForthActivity.this);
        builder.setTitle("Wallpaper Set As");
        builder.setPositiveButton("Ok", null);
        String[] choices = new String[]{"HomeScreen", "LockScreen", "Both"};
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        // The preview holds no bitmap when the named file is missing or could not be decoded.
        Bitmap bitmap = previewImage.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) previewImage.getDrawable()).getBitmap() : null;
        if (bitmap == null) {
            Toast.makeText(this, "File doesn't exists", Toast.LENGTH_SHORT).show();
            return;
        }
        // -1 means no item starts checked.
        builder.setSingleChoiceItems(choices, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                switch (which) {
                    case 0:
                        // HomeScreen uses the plain setBitmap call with no target flag.
                        try {
                            myWallpaperManager.setBitmap(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Wallpaper not set", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        try {
                            // The flag overload needs API 24 (N). Below that level, choosing
                            // LockScreen does nothing and shows no message.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                myWallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Wallpaper not set", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 2:
                        // Both: each call has its own try, so a failure on the first call still
                        // lets the lock-screen call run.
                        try {
                            myWallpaperManager.setBitmap(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Wallpaper not set", Toast.LENGTH_SHORT).show();
                        }
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                myWallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Wallpaper not set", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Routes by the clicked view's id. Four ids share the image with a fixed app and the wallpaper
     * id opens the dialog; any other id does nothing.
     */
    public void Action(View view)
    {
        switch (view.getId())
        {
            case R.id.facebook:
                shareMessenger(FACEBOOK_PACKAGE_NAME);
                break;
            case R.id.instagram:
                shareMessenger(INSTAGRAM_PACKAGE_NAME);
                break;
            case R.id.twitter:
                shareMessenger(TWITTER_PACKAGE_NAME);
                break;
            case R.id.whatsapp:
                shareMessenger(WHATS_PACKAGE_NAME);
                break;
            case R.id.wallpaper:
                showAlertDialog();
        }
    }

    /**
     * Shares by a plain path URI rather than a FileProvider one. It sends only when the
     * PackageManager knows appName, and otherwise shows a toast.
     */
    public void sendTweet(String appName) {

        Uri myfile = Uri.parse(path+"/"+name);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, myfile);
        shareIntent.setType("image/jpeg");

        try {
            getPackageManager().getPackageInfo(appName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        boolean app_installed = isPackageInstalled(appName, getPackageManager());

        checkAppInstall(appName);


        if (app_installed) {
            shareIntent.setPackage(appName);
            startActivity(shareIntent);
        } else {
            Toast.makeText(getApplicationContext(),"Installed application first",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True when the PackageManager knows the package; the NameNotFoundException raised for an
     * unknown name maps to false.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Same test as isPackageInstalled but also asks for activity info; only the exception decides
     * the result.
     */
    private boolean checkAppInstall(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    /**
     * Sends the shown image to one app through an explicit package.
     */
    public void shareMessenger(String messengerPackageName) {

        // The receiving app reads the file through this app's FileProvider. name is null when no
        // file was shown.
        Uri uri = name == null ? null : FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(path, name));
        if (uri == null) {

            Toast.makeText(this, "File doesn't exists" + "file://" + file,
                    Toast.LENGTH_SHORT).show();
        } else {

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/jpeg");
            intent.setPackage(messengerPackageName);
            // Lets the target app read this content URI for the share.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // If the package is missing or has no matching activity, startActivity throws
            // ActivityNotFoundException and a toast is shown instead.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "app have not been installed.",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
