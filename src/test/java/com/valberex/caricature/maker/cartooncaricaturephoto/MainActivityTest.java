/*
 * Clicks each of MainActivity's three buttons in turn, checks that the intent it starts names the
 * matching screen, and then builds that screen from the same intent so that its start-up runs too.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher comes up, each of its buttons opens its screen, and those screens start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // buttons and screens are parallel lists, so button i must open screen i.
        int[] buttons = {R.id.dashboard, R.id.editor, R.id.gallery};
        List<Class<? extends Activity>> screens = Arrays.asList(DashboardActivity.class, ViewActivity.class, FifthActivity.class);
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
            // Building the screen from the recorded intent runs its full setup, so a crash on
            // start fails the test.
            Robolectric.buildActivity(screens.get(i), started).setup();
        }
    }
}
