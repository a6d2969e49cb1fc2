/*
 * Shows a menu of fifteen buttons, each opening ViewActivity with the title and description string
 * resources of the same number and one shared cover drawable. onCreate reads every string into a
 * field, starts loading a single interstitial ad and attaches a click listener to each button.
 * When a tapped item finds the interstitial loaded, it shows the ad and opens ViewActivity from
 * the ad's close callback; otherwise it opens ViewActivity at once. onResume points the +1 button
 * at the app's store page, using the package name saved in onCreate.
 */
package com.calrizo.lalshalu_uponnas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.plus.PlusOneButton;

/**
 * Per-item data sits in numbered fields rather than arrays, so adding an item means a new button,
 * title and desc field, two resource lookups and a copied listener block, all with the same
 * number.
 */
public class MenuActivity extends AppCompatActivity {

    /**
     * Button n is bound to the view with id titlen and, when clicked, sends titlen and descn;
     * backBtn only goes back.
     */
    private Button backBtn, menuBtn1, menuBtn2, menuBtn3, menuBtn4, menuBtn5, menuBtn6, menuBtn7, menuBtn8, menuBtn9, menuBtn10, menuBtn11, menuBtn12, menuBtn13, menuBtn14, menuBtn15;
    /**
     * Filled once in onCreate before any listener is attached, so every click handler reads an
     * already-set value when it fires.
     */
    private String title1, title2, title3, title4, title5, title6, title7, title8, title9, title10, title11, title12, title13, title14, title15;
    /**
     * Body text paired by number with the title fields; a listener always sends descn together
     * with titlen.
     */
    private String desc1, desc2, desc3, desc4, desc5, desc6, desc7, desc8, desc9, desc10, desc11, desc12, desc13, desc14, desc15;
    /**
     * Looked up in onCreate but initialized in onResume, which runs after onCreate and so can rely
     * on packageName being set.
     */
    private PlusOneButton plusOneButton;
    /**
     * packageName is the input for the store URL built in onResume.
     */
    private String packageName, appsTitle;
    /**
     * One interstitial shared by all fifteen listeners; each tap checks its loaded state and, if
     * it is shown, replaces its listener.
     */
    private InterstitialAd mInterstitialAd;
    private int img1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_menu);

        plusOneButton = (PlusOneButton) findViewById(R.id.plus_one_button);
        // Kept in a field because the store URL is built later in onResume, not here.
        packageName = getApplication().getPackageName();
        appsTitle = getApplication().getString(R.string.app_name);

        // Loading starts when the screen is created so an ad may be ready by the first tap; until
        // isLoaded reports true, taps skip the ad and navigate directly.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitialAd_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //Initialize components

        backBtn = (Button) findViewById(R.id.backBtn);

        // Layout ids title1 to title15 are the menu buttons; the numeric suffix ties each button
        // to the string resources of the same number read below.
        menuBtn1 = (Button) findViewById(R.id.title1);
        menuBtn2 = (Button) findViewById(R.id.title2);
        menuBtn3 = (Button) findViewById(R.id.title3);
        menuBtn4 = (Button) findViewById(R.id.title4);
        menuBtn5 = (Button) findViewById(R.id.title5);
        menuBtn6 = (Button) findViewById(R.id.title6);
        menuBtn7 = (Button) findViewById(R.id.title7);
        menuBtn8 = (Button) findViewById(R.id.title8);
        menuBtn9 = (Button) findViewById(R.id.title9);
        menuBtn10 = (Button) findViewById(R.id.title10);
        menuBtn11 = (Button) findViewById(R.id.title11);
        menuBtn12 = (Button) findViewById(R.id.title12);
        menuBtn13 = (Button) findViewById(R.id.title13);
        menuBtn14 = (Button) findViewById(R.id.title14);
        menuBtn15 = (Button) findViewById(R.id.title15);

        //Initialize Title

        title1 = getApplication().getString(R.string.title1);
        // Lookups go through the application context; each index must match the button whose
        // listener reads it, e.g. menuBtn2 sends title2.
        title2 = getApplication().getString(R.string.title2);
        title3 = getApplication().getString(R.string.title3);
        title4 = getApplication().getString(R.string.title4);
        title5 = getApplication().getString(R.string.title5);
        title6 = getApplication().getString(R.string.title6);
        title7 = getApplication().getString(R.string.title7);
        title8 = getApplication().getString(R.string.title8);
        title9 = getApplication().getString(R.string.title9);
        title10 = getApplication().getString(R.string.title10);
        title11 = getApplication().getString(R.string.title11);
        title12 = getApplication().getString(R.string.title12);
        title13 = getApplication().getString(R.string.title13);
        title14 = getApplication().getString(R.string.title14);
        title15 = getApplication().getString(R.string.title15);

        //Initialize Desc

        desc1 = getApplication().getString(R.string.desc1);
        // Descriptions follow the same numbering, so descn is the text shown under titlen in
        // ViewActivity.
        desc2 = getApplication().getString(R.string.desc2);
        desc3 = getApplication().getString(R.string.desc3);
        desc4 = getApplication().getString(R.string.desc4);
        desc5 = getApplication().getString(R.string.desc5);
        desc6 = getApplication().getString(R.string.desc6);
        desc7 = getApplication().getString(R.string.desc7);
        desc8 = getApplication().getString(R.string.desc8);
        desc9 = getApplication().getString(R.string.desc9);
        desc10 = getApplication().getString(R.string.desc10);
        desc11 = getApplication().getString(R.string.desc11);
        desc12 = getApplication().getString(R.string.desc12);
        desc13 = getApplication().getString(R.string.desc13);
        desc14 = getApplication().getString(R.string.desc14);
        desc15 = getApplication().getString(R.string.desc15);


        //Back Button Click
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through this activity's onBackPressed, so the on-screen back button and
                // the system back key take the same path.
                onBackPressed();
            }
        });

        //Menu Button Click
        //Set image
        //Goto new Activity

        menuBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isLoaded picks the path: true shows the ad and defers navigation to onAdClosed,
                // false navigates right away; both paths put the same three extras.
                if(mInterstitialAd.isLoaded()){

                    // The listener is attached right after show; navigation for this item happens
                    // in onAdClosed, once the user dismisses the ad.
                    mInterstitialAd.show();
                    // Each tap installs a fresh listener on the shared ad, replacing any earlier
                    // one, so onAdClosed opens the item that was tapped last.
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            // MenuActivity.this is needed because inside the anonymous AdListener
                            // a bare this would be the listener, not a Context.
                            Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                            // ViewActivity reads these exact keys, TITLE, DESC and IMG, so
                            // renaming one here requires the same change there.
                            intent.putExtra("TITLE", title1);
                            intent.putExtra("DESC", desc1);
                            // IMG carries a drawable resource id as an int; every item sends the
                            // same cover drawable.
                            intent.putExtra("IMG", R.drawable.cover);
                            // Started from the close callback, so ViewActivity appears only after
                            // the ad has been dismissed.
                            startActivity(intent);
                        }
                    });
                }else {

                    // Path when no ad is loaded: the same intent as in the callback is built and
                    // started immediately.
                    Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                    intent.putExtra("TITLE", title1);
                    intent.putExtra("DESC", desc1);
                    intent.putExtra("IMG", R.drawable.cover);
                    startActivity(intent);
                }
            }
        });
        
        // Item 2 runs the same two-path flow as item 1; only the fields it sends, title2 and
        // desc2, differ.
        menuBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();
                    // Replaces whatever listener an earlier tap, on this or any other item,
                    // attached to the shared ad.
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            // Sends title2 and desc2 once the ad closes; copying a block for a new
                            // item means changing both numbers here and in the else branch.
                            Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                            intent.putExtra("TITLE", title2);
                            intent.putExtra("DESC", desc2);
                            intent.putExtra("IMG", R.drawable.cover);
                            startActivity(intent);
                        }
                    });
                }else {
                    Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                    intent.putExtra("TITLE", title2);
                    intent.putExtra("DESC", desc2);
                    intent.putExtra("IMG", R.drawable.cover);
                    startActivity(intent);
                }
            }
        });

        // Item 3 example: with an ad loaded, a tap shows it and on close opens ViewActivity with
        // title3, desc3 and the cover drawable; with none loaded, the same screen opens at once.
        menuBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                            intent.putExtra("TITLE", title3);
                            intent.putExtra("DESC", desc3);
                            intent.putExtra("IMG", R.drawable.cover);
                            startActivity(intent);
                        }
                    });
                }else {
                    // Direct path for item 3, used whenever isLoaded was false at tap time.
                    Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                    intent.putExtra("TITLE", title3);
                    intent.putExtra("DESC", desc3);
                    intent.putExtra("IMG", R.drawable.cover);
                    startActivity(intent);
                }
            }
        });

        // Item 4 follows the same rule: the ad check happens at tap time, not when the listener is
        // attached.
        menuBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            // Navigation for item 4 after the ad closes, with title4 and desc4.
                            Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                            intent.putExtra("TITLE", title4);
                            intent.putExtra("DESC", desc4);
                            intent.putExtra("IMG", R.drawable.cover);
                            startActivity(intent);
                        }
                    });
                }else {
                    Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                    intent.putExtra("TITLE", title4);
                    intent.putExtra("DESC", desc4);
                    intent.putExtra("IMG", R.drawable.cover);
                    startActivity(intent);
                }
            }
        });

        // Item 5: identical flow, sending title5 and desc5 on either path.
        menuBtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mInterstitialAd.isLoaded()){

                    // Showing the ad does not open ViewActivity by itself; the start call sits in
                    // onAdClosed below.
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                            intent.putExtra("TITLE", title5);
                            intent.putExtra("DESC", desc5);
                            intent.putExtra("IMG", R.drawable.cover);
                            startActivity(intent);
                        }
                    });
                }else {
                    Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                    intent.putExtra("TITLE", title5);
                    intent.putExtra("DESC", desc5);
                    intent.putExtra("IMG", R.drawable.cover);
                    startActivity(intent);
                }
            }
        });

        // Item 6: same two paths, carrying title6 and desc6.
        menuBtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                            intent.putExtra("TITLE", title6);
                            intent.putExtra("DESC", desc6);
                            intent.putExtra("IMG", R.drawable.cover);
                            startActivity(intent);
                        }
                    });
                }else {

                    // Immediate navigation for item 6 when the interstitial is not loaded.
                    Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                    intent.putExtra("TITLE", title6);
                    intent.putExtra("DESC", desc6);
                    intent.putExtra("IMG", R.drawable.cover);
                    startActivity(intent);
                }
            }
        });

        // Item 7: identical flow with title7 and desc7.
        menuBtn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();
                    // As for every item, the shared ad's listener now belongs to item 7 until
                    // another tap replaces it.
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                            intent.putExtra("TITLE", title7);
                            intent.putExtra("DESC", desc7);
                            intent.putExtra("IMG", R.drawable.cover);
                            startActivity(intent);
                        }
                    });
                }else {
                    Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                    intent.putExtra("TITLE", title7);
                    intent.putExtra("DESC", desc7);
                    intent.putExtra("IMG", R.drawable.cover);
                    startActivity(intent);
                }
            }
        });

        // Item 8: same structure, sending title8 and desc8.
        menuBtn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                            intent.putExtra("TITLE", title8);
                            intent.putExtra("DESC", desc8);
                            intent.putExtra("IMG", R.drawable.cover);
                            startActivity(intent);
                        }
                    });
                }else {
                    // Fallback path for item 8; its extras must stay identical to those in the
                    // callback above.
                    Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                    intent.putExtra("TITLE", title8);
                    intent.putExtra("DESC", desc8);
                    intent.putExtra("IMG", R.drawable.cover);
                    startActivity(intent);
                }
            }
        });

        // Item 9: identical flow with title9 and desc9.
        menuBtn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                            // Both branches of item 9 must use the same index, or the ad path and
                            // the direct path would open different content.
                            intent.putExtra("TITLE", title9);
                            intent.putExtra("DESC", desc9);
                            intent.putExtra("IMG", R.drawable.cover);
                            startActivity(intent);
                        }
                    });
                }else {
                    Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                    intent.putExtra("TITLE", title9);
                    intent.putExtra("DESC", desc9);
                    intent.putExtra("IMG", R.drawable.cover);
                    startActivity(intent);
                }
            }
        });

        // Item 10: same flow, carrying title10 and desc10.
        menuBtn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                            intent.putExtra("TITLE", title10);
                            intent.putExtra("DESC", desc10);
                            // The image is the same shared cover for item 10 as for every other
                            // item; giving items their own pictures means changing this id per
                            // block.
                            intent.putExtra("IMG", R.drawable.cover);
                            startActivity(intent);
                        }
                    });
                }else {
                    Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                    intent.putExtra("TITLE", title10);
                    intent.putExtra("DESC", desc10);
                    intent.putExtra("IMG", R.drawable.cover);
                    startActivity(intent);
                }
            }
        });

        // Item 11: identical flow with title11 and desc11.
        menuBtn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                            intent.putExtra("TITLE", title11);
                            intent.putExtra("DESC", desc11);
                            intent.putExtra("IMG", R.drawable.cover);
                            startActivity(intent);
                        }
                    });
                }else {
                    // Direct path for item 11 when no ad is ready.
                    Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                    intent.putExtra("TITLE", title11);
                    intent.putExtra("DESC", desc11);
                    intent.putExtra("IMG", R.drawable.cover);
                    startActivity(intent);
                }
            }
        });

        // Item 12: same two paths, sending title12 and desc12.
        menuBtn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mInterstitialAd.isLoaded()){

                    // Shows the ad for item 12; ViewActivity opens later from the close callback.
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                            intent.putExtra("TITLE", title12);
                            intent.putExtra("DESC", desc12);
                            intent.putExtra("IMG", R.drawable.cover);
                            startActivity(intent);
                        }
                    });
                }else {
                    Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                    intent.putExtra("TITLE", title12);
                    intent.putExtra("DESC", desc12);
                    intent.putExtra("IMG", R.drawable.cover);
                    startActivity(intent);
                }
            }
        });

        // Item 13: identical flow with title13 and desc13.
        menuBtn13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                            intent.putExtra("TITLE", title13);
                            intent.putExtra("DESC", desc13);
                            intent.putExtra("IMG", R.drawable.cover);
                            startActivity(intent);
                        }
                    });
                }else {
                    // Immediate navigation for item 13, matching the extras of its ad-close path.
                    Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                    intent.putExtra("TITLE", title13);
                    intent.putExtra("DESC", desc13);
                    intent.putExtra("IMG", R.drawable.cover);
                    startActivity(intent);
                }
            }
        });

        // Item 14: same structure, carrying title14 and desc14.
        menuBtn14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            // Opens item 14 after the ad is dismissed.
                            Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                            intent.putExtra("TITLE", title14);
                            intent.putExtra("DESC", desc14);
                            intent.putExtra("IMG", R.drawable.cover);
                            startActivity(intent);
                        }
                    });
                }else {
                    Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                    intent.putExtra("TITLE", title14);
                    intent.putExtra("DESC", desc14);
                    intent.putExtra("IMG", R.drawable.cover);
                    startActivity(intent);
                }
            }
        });

        // Item 15, the last: identical flow with title15 and desc15.
        menuBtn15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                            intent.putExtra("TITLE", title15);
                            intent.putExtra("DESC", desc15);
                            intent.putExtra("IMG", R.drawable.cover);
                            startActivity(intent);
                        }
                    });
                }else {
                    // Direct path for item 15 when isLoaded was false.
                    Intent intent = new Intent(MenuActivity.this, ViewActivity.class);
                    intent.putExtra("TITLE", title15);
                    intent.putExtra("DESC", desc15);
                    intent.putExtra("IMG", R.drawable.cover);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        // The +1 button is set up on every resume rather than once in onCreate; packageName is
        // already set by then.
        super.onResume();

        // Store details URL built by appending this app's package name as the id query parameter.
        String appUrl = "https://play.google.com/store/apps/details?id="+ packageName;
        // The second argument is the activity request code passed to the +1 button; 0 here.
        plusOneButton.initialize(appUrl, 0);
    }

    @Override
    public void onBackPressed() {
        // Only defers to the default back behavior; both the back button listener and the system
        // back key arrive here.
        super.onBackPressed();
    }
}
