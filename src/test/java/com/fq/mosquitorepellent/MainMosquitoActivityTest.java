/*
 * Robolectric tests drive MainMosquitoActivity through its first-run redirect and its start and
 * end buttons. They check results through the start button's text and background colour, the next
 * activity started, and isFinishing(). Every test except the first-launch one calls
 * launchAfterGuide() first. It writes the "isFirstIn" flag as false into the "first_pref"
 * preferences before the activity is built, so the activity stays on its own screen.
 */
package com.fq.mosquitorepellent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMosquitoActivityTest {

    /**
     * The flag must be written before setup(), because setup() runs the activity's create, start
     * and resume steps. Without the flag the activity behaves as in firstLaunchOpensTheGuide: it
     * starts WelcomeActivity and finishes. commit() writes synchronously, so the value is in place
     * when the activity is built.
     */
    private MainMosquitoActivity launchAfterGuide() {
        RuntimeEnvironment.getApplication().getSharedPreferences("first_pref", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstIn", false).commit();
        return Robolectric.buildActivity(MainMosquitoActivity.class).setup().get();
    }

    /**
     * The cast assumes the background is a ColorDrawable, so any other kind of drawable throws
     * ClassCastException instead of failing the assertion.
     */
    private static void assertStartButton(MainMosquitoActivity activity, int text, int color) {
        Button start = (Button) activity.findViewById(R.id.button_start);
        assertEquals(activity.getString(text), start.getText().toString());
        assertEquals(activity.getResources().getColor(color), ((ColorDrawable) start.getBackground()).getColor());
    }

    @Test
    public void firstLaunchOpensTheGuide() {
        // No preference is written here, so the flag is absent, as on a fresh install.
        MainMosquitoActivity activity = Robolectric.buildActivity(MainMosquitoActivity.class).setup().get();
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startButtonMarksTheSessionStarted() {
        MainMosquitoActivity activity = launchAfterGuide();
        // A null next activity shows that the written flag stopped the redirect to the guide.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.button_start).performClick();
        assertStartButton(activity, R.string.begined, R.color.yellow);
    }

    @Test
    public void endButtonRestoresTheStartButton() {
        MainMosquitoActivity activity = launchAfterGuide();
        activity.findViewById(R.id.button_start).performClick();
        // End is clicked only after start, so this checks that start's yellow "begined" state is
        // undone, not just the initial state.
        activity.findViewById(R.id.button_end).performClick();
        assertStartButton(activity, R.string.begin_kill, R.color.white);
    }

    @Test
    public void backFirstClosesTheShowingAdThenTheScreen() {
        MainMosquitoActivity activity = launchAfterGuide();
        activity.findViewById(R.id.button_start).performClick();
        // One back press after start must leave the activity running, and only a second press
        // finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
