package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Plain stand-in for a splash ad: a plain view with a skip button that times over after 3 s. */
public final class TTSplashAd {
    private final FrameLayout view;
    private final Button skip;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(255, 152, 0));
        TextView text = new TextView(context);
        text.setText("广告");
        text.setTextSize(32);
        view.addView(text, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        skip = new Button(context);
        skip.setText("跳过");
        view.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
    }

    public View getSplashView() {
        return view;
    }

    /**
     * Always browser here; the real SDK reports each ad's own type.
     */
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    /**
     * Drops the listener, which the real SDK calls with download progress.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        Runnable timeOver = listener::onAdTimeOver;
        skip.setOnClickListener(v -> {
            handler.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
        view.setOnClickListener(v -> listener.onAdClicked(v, getInteractionType()));
        listener.onAdShow(view, getInteractionType());
        handler.postDelayed(timeOver, 3000);
    }
}
