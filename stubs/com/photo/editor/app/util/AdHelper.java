package com.photo.editor.app.util;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for the app's ad glue: it only places ads, and the stand-in ad network has none, so it places nothing. */
public class AdHelper {
    public static void loadNativeAd(Context context, LinearLayout layout) {
    }

    public static void loadInterstitialAd(Activity activity) {
    }

    public static void loadBannerAd(Activity activity, LinearLayout layout) {
    }

    public static void showBanner(Activity activity, LinearLayout layout) {
    }
}
