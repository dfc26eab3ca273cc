/*
 * Exposes static entry points that log every call under one tag and forward it to VivoSdk for
 * reward videos, interstitials, banners, splash, feed, floating icon and native express ads, plus
 * a privacy-policy display through CommonSdk. Most overloads without an id fall to VivoSdk's own
 * no-id variants. The feed shows and removes without an id instead read the shared static
 * Constants.FEED_POS_ID. saveNativeAdPosId sets that field here, so calling it before a feed show
 * or remove decides which position those calls use.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.mellador.common.CommonSdk;
import com.mellador.vivo.VivoSdk;

public class SdkBridge {
    /**
     * Shared log tag prefix for every message written by this bridge.
     */
    private static final String TAG = "yjr-SdkBridge:";

    /**
     * Calls CommonSdk.getInstance first and discards its result, so any setup it performs has run
     * before the static privacy-content display.
     */
    public static void lookPrivacyPolicy() {
        Log.v(TAG, "lookPrivacyPolicy");
        CommonSdk.getInstance();
        CommonSdk.showPrivacyContentStatic();
    }


    /**
     * Sets the position id that the no-id feed show and remove methods read. posId must be
     * non-null because length() is called on it. Example: "abc" replaces FEED_POS_ID, while ""
     * leaves it unchanged and the second log prints the old value.
     */
    public static void saveNativeAdPosId(String posId) {
        Log.v(TAG, "saveNativeAdPosId 1: " +posId);
        // an empty id keeps the current feed position id
        if (posId.length()!=0) {
            Constants.FEED_POS_ID=posId;
        }
        Log.v(TAG, "saveNativeAdPosId 2: " +Constants.FEED_POS_ID);
    }

    /**
     * Routes to the no-id reward video path.
     */
    public static void showVideo() {
        Log.i(TAG, " showVideo :");
        showRewardVideo();
    }

    public static void showVideo(String id) {
        Log.i(TAG, " showVideo id:");
        showRewardVideo();
    }

    /**
     * Shows a banner through the no-id showBanner path.
     */
    public static void addBanner() {
        Log.e(TAG, "-addBanner:");
        showBanner();
    }

    public static void addBanner(String id) {
        Log.e(TAG, "-addBanner id:" + id);
        showBanner();
    }


    /**
     * Removes the banner through the no-id removeBanner path.
     */
    public static void hideBanner() throws Exception {
        Log.e(TAG, "-hideBanner:");
        removeBanner();
    }


    /**
     * Passes a fixed position string, unlike showFullScreen, which uses the no-id VivoSdk variant.
     */
    public static void showFullVideo() {
        Log.e(TAG, "-全屏视频:");
        showInterstitialVideo("YOUR_INTERSTITIAL_VIDEO_POS_ID");
    }

    public static void showFullScreen() {
        Log.e(TAG, "showFullScreen ");
        showInterstitialVideo();
    }

    /**
     * Forwards the caller's position id unchanged to VivoSdk.
     */
    public static void showInterstitialVideo(String id) {
        Log.e(TAG, "showInterstitialVideo posId：" + id);
        VivoSdk.showInterstitialVideo(id);
    }


    public static void showInterstitialVideo() {
        Log.e(TAG, "showInterstitialVideo：");
        VivoSdk.showInterstitialVideo();
    }

    public static void showInterstitial(String id) {
        Log.e(TAG, "showInterstitial posId：" + id);
        VivoSdk.showInterstitial(id);
    }


    public static void showInterstitial() {
        Log.e(TAG, "showInterstitial：");
        VivoSdk.showInterstitial();
    }


    public static void showRewardVideo() {
        Log.i(TAG, " showRewardVideo -");
        VivoSdk.showRewardVideo();
    }

    /**
     * Explicit-id form of the reward video, passed straight through to VivoSdk.
     */
    public static void showRewardVideo(String id) {
        Log.i(TAG, " showRewardVideo --posId:" + id);
        VivoSdk.showRewardVideo(id);
    }

    public static void showBanner() {
        Log.i(TAG, " showBanner --");
        VivoSdk.showBanner();
    }

    public static void showBanner(String id) {
        Log.i(TAG, " showBanner --posId:" + id);
        VivoSdk.showBanner(id);
    }

    public static void removeBanner() {
        Log.i(TAG, " removeBanner --");
        VivoSdk.removeBanner();
    }


    public static void removeBanner(String id) {
        Log.i(TAG, " removeBanner --posId:" + id);
        VivoSdk.removeBanner(id);
    }


    /**
     * Supplies a fixed Chinese title and description, then uses the two-argument overload with no
     * position id.
     */
    public static void showSplash() {
        Log.i(TAG, " showSplash :");
        showSplash("汉字王者", "一款休闲娱乐的游戏");
    }

    public static void showSplash(String title,String desc) {
        Log.i(TAG, " showSplash :"+title+desc);
        VivoSdk.showSplash(title,desc);
    }

    /**
     * The three-argument form adds an explicit position id ahead of the title and description.
     */
    public static void showSplash(String id,String title,String desc) {
        Log.i(TAG, " showSplash posId:"+id+title+desc);
        VivoSdk.showSplash(id,title,desc);
    }


    /**
     * Passes an empty id to showNativeExpress, so this and showNativeExpressLeftRight make the
     * same call and differ only in their log text. Gravity and both offsets go through unchanged.
     */
    public static void showNativeExpressUpDown(int gravity,int offsetTopAndBottom,int offsetLeftAndRight
    ) {
        Log.i(TAG, " showNativeExpressUpDown ");
        showNativeExpress("",gravity,offsetTopAndBottom,offsetLeftAndRight);


    }

    /**
     * Removes with the same empty id that the up-down and left-right shows use, so it pairs with
     * either of them.
     */
    public static void removeNativeExpressUpDown() {
        Log.e(TAG, "removeNativeExpressUpDown");
        removeNativeExpress("");

    }
    public static void showNativeExpressLeftRight(int gravity,int offsetTopAndBottom,int offsetLeftAndRight
    ) {
        Log.i(TAG, " showNativeExpressLeftRight ");
        showNativeExpress("",gravity,offsetTopAndBottom,offsetLeftAndRight);


    }

    public static void removeNativeExpressLeftRight() {
        Log.e(TAG, "removeNativeExpressLeftRight");
        removeNativeExpress("");
    }


    /**
     * Uses the shared FEED_POS_ID, so the id from the latest non-empty saveNativeAdPosId call, or
     * the initial Constants value if there was none, decides which position is shown. Style,
     * offsets and both ratios pass straight to VivoSdk.
     */
    public static void showInterstitialFeed(int style,int offsetTopBottom,int offsetLeftRight,int ratio,int ratio2
    ) {
        Log.i(TAG, " showInterstitialFeed --" +
                " style:"+style+
                " offsetTopBottom:"+offsetTopBottom+
                " offsetLeftRight:"+offsetLeftRight+
                " ratio:"+ratio+
                " ratio2:"+ratio2
        );
        VivoSdk.showInterstitialFeed(Constants.FEED_POS_ID,style,offsetTopBottom,offsetLeftRight,ratio,ratio2);
    }

    /**
     * Takes its id from the same source as the no-id showInterstitialFeed. The banner form takes
     * one ratio instead of two.
     */
    public static void showBannerFeed(int style,int offsetTopBottom,int offsetLeftRight,int ratio
    ) {
        Log.i(TAG, " showBannerFeed --" +
                " style:"+style+
                " offsetTopBottom:"+offsetTopBottom+
                " offsetLeftRight:"+offsetLeftRight+
                " ratio:"+ratio
        );
        VivoSdk.showBannerFeed(Constants.FEED_POS_ID,style,offsetTopBottom,offsetLeftRight,ratio);
    }

    /**
     * The explicit-id form bypasses FEED_POS_ID and leaves it unchanged.
     */
    public static void showInterstitialFeed(String id,int style,int offsetTopBottom,int offsetLeftRight,int ratio,int ratio2
    ) {
        Log.i(TAG, " showInterstitialFeed -- posId:" +id+
                " style"+style+
                " offsetTopBottom:"+offsetTopBottom+
                " offsetLeftRight:"+offsetLeftRight+
                " ratio:"+ratio+
                " ratio2:"+ratio2
        );
        VivoSdk.showInterstitialFeed(id,style,offsetTopBottom,offsetLeftRight,ratio,ratio2);
    }

    public static void showBannerFeed(String id,int style,int offsetTopBottom,int offsetLeftRight,int ratio
    ) {
        Log.i(TAG, " showBannerFeed -- posId:" +id+
                " style"+style+
                " offsetTopBottom:"+offsetTopBottom+
                " offsetLeftRight:"+offsetLeftRight+
                " ratio:"+ratio
        );
        VivoSdk.showBannerFeed(id,style,offsetTopBottom,offsetLeftRight,ratio);
    }

    /**
     * Removes by the given id, so pass the same id that was given to the explicit-id show.
     */
    public static void removeInterstitialFeed(String id) {
        Log.e(TAG, "removeInterstitialFeed posId" + id);
        VivoSdk.removeInterstitialFeed(id);
    }

    public static void removeBannerFeed(String id) {
        Log.e(TAG, "removeBannerFeed posId" + id);
        VivoSdk.removeBannerFeed(id);
    }

    /**
     * Reads FEED_POS_ID at removal time. If saveNativeAdPosId is called between show and remove,
     * this passes the newly saved id rather than the one the show used.
     */
    public static void removeInterstitialFeed() {
        Log.e(TAG, "removeInterstitialFeed");
        VivoSdk.removeInterstitialFeed(Constants.FEED_POS_ID);
    }

    /**
     * Reads FEED_POS_ID late in the same way as removeInterstitialFeed().
     */
    public static void removeBannerFeed() {
        Log.e(TAG, "removeBannerFeed");
        VivoSdk.removeBannerFeed(Constants.FEED_POS_ID);
    }

    /**
     * The no-id form leaves the position choice to VivoSdk.showFloatingIcon().
     */
    public static void showFloatingIcon() {
        Log.e(TAG, "showFloatingIcon ");
        VivoSdk.showFloatingIcon();
    }
    public static void showFloatingIcon(String id) {
        Log.e(TAG, "showFloatingIcon posId" + id);
        VivoSdk.showFloatingIcon(id);
    }


    /**
     * The log joins id and the three ints with no separators. For example, id "" with 1, 20, 0
     * logs "1200".
     */
    public static void showNativeExpress(String id,int gravity,int offsetTopAndBottom,int offsetLeftAndRight) {
        Log.e(TAG, "showNativeExpress posId+gravity+offsetTopAndBottom+offsetLeftAndRight:" + id+gravity+offsetTopAndBottom+offsetLeftAndRight);
        VivoSdk.showNativeExpress(id,gravity,offsetTopAndBottom,offsetLeftAndRight);
    }
    /**
     * Gravity and offsets without an id go to VivoSdk's matching three-int overload.
     */
    public static void showNativeExpress(int gravity,int offsetTopAndBottom,int offsetLeftAndRight) {
        Log.e(TAG, "showNativeExpress +gravity+offsetTopAndBottom+offsetLeftAndRight:" +gravity+offsetTopAndBottom+offsetLeftAndRight);
        VivoSdk.showNativeExpress(gravity,offsetTopAndBottom,offsetLeftAndRight);
    }
    public static void showNativeExpress(String id) {
        Log.e(TAG, "showNativeExpress posId");
        VivoSdk.showNativeExpress(id);
    }

    public static void showNativeExpress() {
        Log.e(TAG, "showNativeExpress");
        VivoSdk.showNativeExpress();
    }

    /**
     * No-id removal, the counterpart of showNativeExpress().
     */
    public static void removeNativeExpress() {
        Log.e(TAG, "removeNativeExpress");
        VivoSdk.removeNativeExpress();
    }

    public static void removeNativeExpress(String id) {
        Log.e(TAG, "removeNativeExpress posId" + id);
        VivoSdk.removeNativeExpress(id);
    }
}
