package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;

/** Plain stand-in for an interstitial ad: a dialog that reports shown, and closed when dismissed. */
public final class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a plain dialog, unlike the real SDK's full-screen video.
     */
    public void showFullScreenVideoAd(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("广告")
                .setPositiveButton("关闭", null)
                .setOnDismissListener(d -> listener.onAdClose())
                .show();
        listener.onAdShow();
    }
}
