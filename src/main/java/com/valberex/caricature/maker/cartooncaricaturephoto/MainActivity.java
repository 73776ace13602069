/*
 * Home screen that starts one of three activities, depending on which view was clicked.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: opens the template grid, the editor and the gallery.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Chooses the target by the clicked view's id: dashboard opens DashboardActivity, editor opens
     * ViewActivity and gallery opens FifthActivity. Any other id starts nothing.
     */
    public void open(View view) {
        switch (view.getId()) {
            case R.id.dashboard:
                startActivity(new Intent(this, DashboardActivity.class));
                break;
            case R.id.editor:
                startActivity(new Intent(this, ViewActivity.class));
                break;
            case R.id.gallery:
                startActivity(new Intent(this, FifthActivity.class));
                break;
        }
    }
}
