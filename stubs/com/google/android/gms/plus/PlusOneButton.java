// Stand-in for Google's +1 button: a button showing "+1" that keeps what initialize() was given.
// It starts nothing, since the +1 service is not rebuilt here.
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class PlusOneButton extends Button {

    private String url;
    private int activityRequestCode;

    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+1");
    }

    public void initialize(String url, int activityRequestCode) {
        this.url = url;
        this.activityRequestCode = activityRequestCode;
    }

    public String getUrl() {
        return url;
    }

    public int getActivityRequestCode() {
        return activityRequestCode;
    }
}
