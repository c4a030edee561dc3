/*
 * Its ad view is one fixed TextView built at construction.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** Plain stand-in for a banner ad: a plain coloured strip. */
public final class TTNativeExpressAd {
    private final TextView view;

    TTNativeExpressAd(Context context) {
        view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(255, 224, 130));
        view.setMinHeight(120);
    }

    public View getExpressAdView() {
        return view;
    }
}
