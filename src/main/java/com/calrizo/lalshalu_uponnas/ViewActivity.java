/*
 * Displays one item sent by MenuActivity: it reads the TITLE and DESC string extras and the IMG
 * drawable id from the launching intent and puts them in two text views and an image view. A
 * banner ad is requested in onCreate and made visible when it loads; its pause, resume and destroy
 * calls follow the activity lifecycle. onResume also points the +1 button at the app's store page.
 */
package com.calrizo.lalshalu_uponnas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.plus.PlusOneButton;

public class ViewActivity extends AppCompatActivity {

    private Button backBtn;
    private TextView showTitle, showDesc;
    private ImageView imageView;
    private PlusOneButton plusOneButton;
    private String packageName, appsTitle;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);

        plusOneButton = (PlusOneButton) findViewById(R.id.plus_one_button);
        // Stored for the store URL built in onResume.
        packageName = getApplication().getPackageName();
        appsTitle = getApplication().getString(R.string.app_name);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Made visible from the load callback, so the banner shows once an ad has been
                // received.
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        // Requires being started with extras, as MenuActivity does; getExtras returns null
        // otherwise and the getInt call below would throw.
        Bundle b = getIntent().getExtras();

        //Initialize string from previous activity
        Intent intent = getIntent();
        String title = intent.getStringExtra("TITLE");
        String desc = intent.getStringExtra("DESC");
        // The drawable id travels as an int; getInt yields 0 if the key is absent.
        int icon = b.getInt("IMG");

        //Initialize components
        showTitle = (TextView) findViewById(R.id.showTitle);
        showDesc = (TextView) findViewById(R.id.showDesc);
        imageView = (ImageView) findViewById(R.id.imgView);

        //set component's text
        showTitle.setText(title);
        showDesc.setText(desc);
        imageView.setImageResource(icon);


        //Initialize component
        backBtn = (Button) findViewById(R.id.backBtn);


        //Back button Clicked
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



    }


    @Override
    protected void onResume() {
        super.onResume();

        String appUrl = "https://play.google.com/store/apps/details?id="+ packageName;
        plusOneButton.initialize(appUrl, 0);
        // The banner is resumed here and paused in onPause before super, so it runs only while the
        // activity is in the foreground.
        mAdView.resume();
    }

    @Override
    protected void onPause() {
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down; it is not used after this.
        mAdView.destroy();
        super.onDestroy();
    }

}
