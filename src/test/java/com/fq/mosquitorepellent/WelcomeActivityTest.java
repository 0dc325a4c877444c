/*
 * Robolectric tests for the two-page guide screen, built through the field initializers, which run
 * again for each test. Each test drives the pager, the page-selection callback or the start
 * button, then checks that only the dot for the current page is disabled. The last test passes the
 * intent from the start button to MainMosquitoActivity to check the hand-off from the guide to the
 * main screen.
 */
package com.fq.mosquitorepellent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * JUnit creates a new test-class instance for each test method, so every test gets its own
     * activity. The pager field reads from that activity, so it must be declared after it.
     */
    private final WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    private final ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);

    /**
     * The check expects exactly two dot children under R.id.ll, in page order. Dot i is enabled
     * exactly when i differs from page; for example, page 1 gives dot 0 enabled and dot 1
     * disabled.
     */
    private void assertCurrentDot(int page) {
        LinearLayout dots = (LinearLayout) activity.findViewById(R.id.ll);
        for (int i = 0; i < 2; i++) {
            assertEquals(i != page, dots.getChildAt(i).isEnabled());
        }
    }

    @Test
    public void guideShowsTwoPagesWithTheCurrentDotDisabled() {
        assertEquals(2, pager.getAdapter().getCount());
        assertCurrentDot(0);
        pager.setCurrentItem(1);
        assertCurrentDot(1);
        // Back on the guide is expected not to close it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void reselectingOrAnOutOfRangePageKeepsTheCurrentDot() {
        // onPageSelected is called directly, without moving the pager. Page 0 is already current,
        // and 2 and -1 are outside the two pages, so none of these calls may change which dot is
        // disabled.
        activity.onPageSelected(0);
        activity.onPageSelected(2);
        activity.onPageSelected(-1);
        assertCurrentDot(0);
    }

    @Test
    public void startButtonEndsTheFirstRun() {
        pager.setCurrentItem(1);
        activity.findViewById(R.id.start_button).performClick();
        // The default here is true, so a missing key fails the test; only a stored false passes.
        assertFalse(activity.getSharedPreferences("first_pref", Context.MODE_PRIVATE).getBoolean("isFirstIn", true));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainMosquitoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The guide's intent is reused and no preference is set here, so the flag the guide wrote
        // must on its own keep the main screen from redirecting again.
        MainMosquitoActivity main = Robolectric.buildActivity(MainMosquitoActivity.class, next).setup().get();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
