/*
 * Places ad views over the activity's content FrameLayout and tracks them in a static map keyed by
 * position id. Showing an id again replaces its earlier view, and removing an id takes its view
 * off the screen. The public overloads fill in a default id, a size, a gravity and offsets, and
 * they all end in show or remove. Those two hand their work to runOnUiThread, so the views and the
 * map are changed only on the UI thread. init must run first, because each call reads the stored
 * activity.
 */
package com.mellador.vivo;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.AdNetwork;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows and removes vivo ads on the game's screen, each kept under its position id; the overloads
 * without an id use the default id of their kind of ad.
 */
public class VivoSdk {
    /**
     * Default position ids for the overloads without an id; show passes them unchanged to
     * AdNetwork.loadAd.
     */
    private static final String BANNER_POS_ID = "YOUR_BANNER_POS_ID";
    private static final String INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POS_ID";
    private static final String INTERSTITIAL_VIDEO_POS_ID = "YOUR_INTERSTITIAL_VIDEO_POS_ID";
    private static final String REWARD_VIDEO_POS_ID = "YOUR_REWARD_VIDEO_POS_ID";
    private static final String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";
    private static final String NATIVE_EXPRESS_POS_ID = "YOUR_NATIVE_EXPRESS_POS_ID";
    private static final String FLOATING_ICON_POS_ID = "YOUR_FLOATING_ICON_POS_ID";
    /**
     * show compares width and height against MATCH to decide whether an ad is full screen and
     * closes on a tap.
     */
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Holds at most one view per position id; it is static, so every caller shares it.
     */
    private static final Map<String, View> ads = new HashMap<>();
    /**
     * Set by init; every show and remove dereferences it.
     */
    private static Activity activity;

    public static void init(Activity activity) {
        VivoSdk.activity = activity;
    }

    public static void showBanner() {
        showBanner(BANNER_POS_ID);
    }

    public static void showBanner(String id) {
        show(id, MATCH, WRAP, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public static void removeBanner() {
        removeBanner(BANNER_POS_ID);
    }

    public static void removeBanner(String id) {
        remove(id);
    }

    public static void showInterstitial() {
        showInterstitial(INTERSTITIAL_POS_ID);
    }

    public static void showInterstitial(String id) {
        // Both sizes are MATCH, so this ad fills the screen and closes on a tap.
        show(id, MATCH, MATCH, Gravity.FILL, 0, 0);
    }

    public static void showInterstitialVideo() {
        showInterstitialVideo(INTERSTITIAL_VIDEO_POS_ID);
    }

    public static void showInterstitialVideo(String id) {
        show(id, MATCH, MATCH, Gravity.FILL, 0, 0);
    }

    public static void showRewardVideo() {
        showRewardVideo(REWARD_VIDEO_POS_ID);
    }

    public static void showRewardVideo(String id) {
        show(id, MATCH, MATCH, Gravity.FILL, 0, 0);
    }

    public static void showSplash(String title, String desc) {
        showSplash(SPLASH_POS_ID, title, desc);
    }

    public static void showSplash(String id, String title, String desc) {
        // title and desc become the text lines stacked under the ad.
        show(id, MATCH, MATCH, Gravity.FILL, 0, 0, title, desc);
    }

    public static void showFloatingIcon() {
        showFloatingIcon(FLOATING_ICON_POS_ID);
    }

    public static void showFloatingIcon(String id) {
        // WRAP by WRAP is not full screen, so the icon stays until something removes it.
        show(id, WRAP, WRAP, Gravity.TOP | Gravity.END, 0, 0);
    }

    public static void showNativeExpress() {
        showNativeExpress(NATIVE_EXPRESS_POS_ID);
    }

    public static void showNativeExpress(String id) {
        showNativeExpress(id, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * offsetTopAndBottom becomes translationY and offsetLeftAndRight becomes translationX,
     * shifting the ad away from its gravity position.
     */
    public static void showNativeExpress(int gravity, int offsetTopAndBottom, int offsetLeftAndRight) {
        showNativeExpress(NATIVE_EXPRESS_POS_ID, gravity, offsetTopAndBottom, offsetLeftAndRight);
    }

    public static void showNativeExpress(String id, int gravity, int offsetTopAndBottom, int offsetLeftAndRight) {
        // Passing the id through nativeExpressId makes an empty id and the default id share one
        // slot.
        show(nativeExpressId(id), WRAP, WRAP, gravity, offsetTopAndBottom, offsetLeftAndRight);
    }

    public static void removeNativeExpress() {
        removeNativeExpress(NATIVE_EXPRESS_POS_ID);
    }

    public static void removeNativeExpress(String id) {
        remove(nativeExpressId(id));
    }

    /**
     * ratio and ratio2 are percentages of the screen width and height, and style is used as the
     * gravity. The multiply comes before the divide: with a width of 1080 and ratio 33 this gives
     * 356, not 0. A ratio of 100 gives a pixel count rather than MATCH, so the feed does not close
     * on a tap.
     */
    public static void showInterstitialFeed(String id, int style, int offsetTopBottom, int offsetLeftRight, int ratio, int ratio2) {
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        show(id, screen.widthPixels * ratio / 100, screen.heightPixels * ratio2 / 100, style, offsetTopBottom, offsetLeftRight);
    }

    public static void showBannerFeed(String id, int style, int offsetTopBottom, int offsetLeftRight, int ratio) {
        // Only the width is scaled, for example 1080 * 80 / 100 = 864; the height wraps the
        // content.
        show(id, activity.getResources().getDisplayMetrics().widthPixels * ratio / 100, WRAP, style, offsetTopBottom, offsetLeftRight);
    }

    public static void removeInterstitialFeed(String id) {
        remove(id);
    }

    public static void removeBannerFeed(String id) {
        remove(id);
    }

    /**
     * Only the empty string falls back to the default; any other id is used as given.
     */
    private static String nativeExpressId(String id) {
        return id.isEmpty() ? NATIVE_EXPRESS_POS_ID : id;
    }

    /** Replaces the ad shown under id; a full screen ad closes on a tap; lines stand under it. */
    private static void show(String id, int width, int height, int gravity, int down, int right, String... lines) {
        // Each step runs on the UI thread, which is where views may be added or removed.
        activity.runOnUiThread(() -> {
            // Removing first means a second show of the same id leaves one view rather than two
            // stacked views.
            removeNow(id);
            View ad = AdNetwork.loadAd(activity, id);
            // Only the splash overloads pass lines.
            if (lines.length > 0) {
                LinearLayout box = new LinearLayout(activity);
                box.setOrientation(LinearLayout.VERTICAL);
                box.setBackgroundColor(0xFF000000);
                // Height 0 with weight 1 lets the ad take the space left after the text lines.
                box.addView(ad, new LinearLayout.LayoutParams(MATCH, 0, 1));
                for (String line : lines) {
                    TextView text = new TextView(activity);
                    text.setText(line);
                    box.addView(text);
                }
                // From here the box stands in for the ad, so the box is what gets positioned,
                // tapped and stored in the map.
                ad = box;
            }
            // Only a MATCH by MATCH size counts as full screen; banners, icons and ratio-sized
            // feeds never close on a tap.
            if (width == MATCH && height == MATCH) {
                ad.setOnClickListener(v -> removeNow(id));
            }
            // Translations in pixels are applied after gravity places the view; positive values
            // move it down and right.
            ad.setTranslationY(down);
            ad.setTranslationX(right);
            ((FrameLayout) activity.findViewById(android.R.id.content))
                    .addView(ad, new FrameLayout.LayoutParams(width, height, gravity));
            // The map entry points at the outermost view, which is what removeNow detaches.
            ads.put(id, ad);
        });
    }

    private static void remove(String id) {
        // Going through runOnUiThread keeps a removal in order with shows called earlier from the
        // same thread.
        activity.runOnUiThread(() -> removeNow(id));
    }

    private static void removeNow(String id) {
        // An id that was never shown yields null, and nothing happens.
        View ad = ads.remove(id);
        if (ad != null) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
    }
}
