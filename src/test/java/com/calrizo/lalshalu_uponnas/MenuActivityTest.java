/*
 * Drives the app's launcher screen under Robolectric, always reached through Start.launch. The
 * tests check that the fifteen item buttons show their titles, that a click starts ViewActivity
 * with TITLE, DESC and IMG extras, and that the back button finishes the screen. Ads stay off
 * unless a test sets the static AdRequest flag.
 */
package com.calrizo.lalshalu_uponnas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * The flag is static, so it outlives a test. Clearing it after each one stops a test that
     * turned ads on from leaking them into the next, in whatever order JUnit runs them.
     */
    @After
    public void noAds() {
        AdRequest.setAdsLoad(false);
    }

    /**
     * Looks the id up by name at run time, so items 1 to 15 can be reached as "title" + n instead
     * of through fifteen R fields; an unknown name gives 0.
     */
    private static int resource(Activity menu, String type, String name) {
        return menu.getResources().getIdentifier(name, type, menu.getPackageName());
    }

    private static Button item(Activity menu, int n) {
        return menu.findViewById(resource(menu, "id", "title" + n));
    }

    /** Checks that the menu's last start was ViewActivity with item n's extras. */
    private static void assertOpened(Activity menu, int n) {
        // This takes the next recorded start off the queue, so each click is checked against its
        // own intent; if nothing was started it returns null and the next line throws.
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(menu.getString(resource(menu, "string", "title" + n)), started.getStringExtra("TITLE"));
        assertEquals(menu.getString(resource(menu, "string", "desc" + n)), started.getStringExtra("DESC"));
        // get returns Object, so the expected id is boxed to compare equal; every item must send
        // the same cover drawable.
        assertEquals(Integer.valueOf(R.drawable.cover), started.getExtras().get("IMG"));
    }

    @Test
    public void launcherShowsTheMenuWithFifteenItems() throws Exception {
        Activity menu = Start.launch();
        assertTrue(menu instanceof MenuActivity);
        // isShown holds only if the view and all its ancestors are visible, which needs the full
        // setup done by launch.
        assertTrue(menu.findViewById(R.id.backBtn).isShown());
        assertTrue(menu.findViewById(R.id.plus_one_button).isShown());
        for (int n = 1; n <= 15; n++) {
            assertEquals(menu.getString(resource(menu, "string", "title" + n)), item(menu, n).getText().toString());
        }
    }

    @Test
    public void eachItemOpensItsOwnTextWhenNoAdIsReady() throws Exception {
        Activity menu = Start.launch();
        for (int n = 1; n <= 15; n++) {
            item(menu, n).performClick();
            assertOpened(menu, n);
        }
    }

    @Test
    public void eachItemOpensOnlyOnceItsInterstitialIsClosed() throws Exception {
        // Set before each launch, so the loadAd that the menu makes while it starts gets an
        // answer.
        AdRequest.setAdsLoad(true);
        for (int n = 1; n <= 15; n++) {
            // A shown interstitial is used up, and the menu asks for one in onCreate only.
            Activity menu = Start.launch();
            item(menu, n).performClick();
            // The click only shows the ad, and its close is posted to the main looper, so nothing
            // has started yet.
            assertNull(shadowOf(menu).getNextStartedActivity());
            // Running the posted tasks delivers onAdClosed, and only after that is ViewActivity
            // expected to start.
            shadowOf(Looper.getMainLooper()).idle();
            assertOpened(menu, n);
        }
    }

    @Test
    public void backButtonFinishesTheMenu() throws Exception {
        Activity menu = Start.launch();
        menu.findViewById(R.id.backBtn).performClick();
        assertTrue(menu.isFinishing());
    }
}
