/*
 * launch is shared: both test classes open the app through it, so they test the same first screen
 * that the launcher would open rather than a class they name themselves.
 */
package com.calrizo.lalshalu_uponnas;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: opens the app as a launcher does, under Robolectric, and prints the title
 * bar and the texts of its first screen. Run it with {@code mvn -q test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Asks the package manager for this package's MAIN/LAUNCHER activity and starts it. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Gives null if the manifest has no MAIN/LAUNCHER activity, and the next statement then
        // throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named component is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so views are attached and
        // isShown can hold.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity activity = launch();
        System.out.println(activity.getTitle());
        // android.R.id.content is the frame that holds the layout given to setContentView.
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // Buttons extend TextView, so their labels print too; views that are neither text nor
        // group, such as images, print nothing.
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first in child order, so lines appear in layout order.
                print(group.getChildAt(i));
            }
        }
    }
}
