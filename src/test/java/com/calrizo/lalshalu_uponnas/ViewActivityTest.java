/*
 * Checks ViewActivity, mostly fed the very intent that the launched menu starts for item 4, so
 * that menu and viewer are tested as a pair. The tests cover the title, text and image it shows, a
 * missing description, the banner's visibility against the ad flag, the back button, and the +1
 * button being set up again on each resume.
 */
package com.calrizo.lalshalu_uponnas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.plus.PlusOneButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ViewActivityTest {

    /**
     * The ad flag is static; reset it so the banner test cannot turn ads on for later tests.
     */
    @After
    public void noAds() {
        AdRequest.setAdsLoad(false);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The intent that the launched menu starts for item 4. */
    private static Intent item4() throws Exception {
        Activity menu = Start.launch();
        menu.findViewById(R.id.title4).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    private static ViewActivity open(Intent intent) {
        // A full setup, so onResume has run and views are laid out before the asserts.
        return Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheTitleTextAndImageItWasSent() throws Exception {
        ViewActivity view = open(item4());
        // A literal rather than a resource lookup, so the actual string for item 4 is pinned.
        assertEquals("Chapter 4", text(view, R.id.showTitle));
        assertEquals(view.getString(R.string.desc4), text(view, R.id.showDesc));
        ImageView image = view.findViewById(R.id.imgView);
        // getCreatedFromResId tells which resource the drawable was loaded from.
        assertEquals(R.drawable.cover, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void missingTextShowsEmpty() {
        // No DESC extra, so getStringExtra gives null for it; the screen is expected to show ""
        // rather than fail.
        Intent intent = new Intent().putExtra("TITLE", "Only a title").putExtra("IMG", R.drawable.cover);
        ViewActivity view = open(intent);
        assertEquals("Only a title", text(view, R.id.showTitle));
        assertEquals("", text(view, R.id.showDesc));
    }

    @Test
    public void bannerShowsOnlyOnceAnAdLoads() throws Exception {
        // Taken while ads are still off, so the click starts the viewer straight away.
        Intent intent = item4();
        assertEquals(View.GONE, open(intent).findViewById(R.id.adView).getVisibility());
        AdRequest.setAdsLoad(true);
        // The load answer posted in onCreate has run by the time the full setup returns, turning
        // the banner visible.
        assertEquals(View.VISIBLE, open(intent).findViewById(R.id.adView).getVisibility());
        // Left before the ad answers: the destroyed screen's banner hears no load.
        ViewActivity left = Robolectric.buildActivity(ViewActivity.class, intent).create().destroy().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, left.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void backButtonReturnsToTheMenu() throws Exception {
        ViewActivity view = open(item4());
        view.findViewById(R.id.backBtn).performClick();
        assertTrue(view.isFinishing());
    }

    @Test
    public void plusOneIsInitialisedOnEveryResume() throws Exception {
        // Only IMG is sent, which is enough for ViewActivity to set up without title or text.
        Intent item = new Intent().putExtra("IMG", R.drawable.cover);
        // Both screens must pass the same check, each built with a full setup.
        for (ActivityController<? extends Activity> screen : new ActivityController<?>[] {
                Robolectric.buildActivity(MenuActivity.class).setup(),
                Robolectric.buildActivity(ViewActivity.class, item).setup()}) {
            PlusOneButton plusOne = screen.get().findViewById(R.id.plus_one_button);
            // Overwrites what onResume set, so the asserts below pass only if the pause and resume
            // cycle initialises the button again.
            plusOne.initialize(null, -1);
            screen.pause().resume();
            // The store page for this package, with request code 0.
            assertEquals("https://play.google.com/store/apps/details?id=com.calrizo.lalshalu_uponnas",
                    plusOne.getUrl());
            assertEquals(0, plusOne.getActivityRequestCode());
        }
    }
}
