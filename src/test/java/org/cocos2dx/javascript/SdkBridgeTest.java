/*
 * Robolectric tests that launch a fresh AppActivity for each test and drive the SdkBridge static
 * calls. They check the content FrameLayout: how many views it holds, their texts (each
 * placeholder ad names its position id), layout params and translations. They also check that a
 * tap or a remove call takes the ad away. Further tests check the launcher activity, the declared
 * permission and the privacy dialog.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.mellador.hzwz.vivo.Manifest;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SdkBridgeTest {
    /**
     * These are the values of ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
     */
    private static final int MATCH = -1, WRAP = -2;
    private AppActivity activity;
    private FrameLayout content;

    @Before
    public void launch() {
        // setup runs onCreate, which points the SDK wrappers at this new activity.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    /**
     * Requires exactly one child and each text somewhere under it; findViewsWithText matches
     * substrings without regard to case, so "inter1" finds "Ad inter1".
     */
    private View ad(String... texts) {
        assertEquals(1, content.getChildCount());
        for (String text : texts) {
            ArrayList<View> found = new ArrayList<>();
            content.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            assertFalse(text, found.isEmpty());
        }
        return content.getChildAt(0);
    }

    private FrameLayout.LayoutParams place() {
        return (FrameLayout.LayoutParams) ad().getLayoutParams();
    }

    /**
     * performClick fires the listener that show sets on full-screen ads, which removes the view at
     * once.
     */
    private void assertCoversScreenAndTapCloses() {
        assertEquals(MATCH, place().width);
        assertEquals(MATCH, place().height);
        ad().performClick();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void launcherStartsAppActivityAndPackageDeclaresPermission() throws Exception {
        PackageManager packages = activity.getPackageManager();
        // The launch intent for the package must resolve to AppActivity.
        assertEquals(AppActivity.class.getName(),
                packages.getLaunchIntentForPackage("com.mellador.hzwz.vivo").getComponent().getClassName());
        assertEquals("com.mellador.hzwz.vivo", packages.getPermissionInfo(Manifest.permission.TT_PANGOLIN, 0).packageName);
    }

    @Test
    public void rewardVideoCoversScreenUntilTapped() {
        SdkBridge.showVideo();
        assertCoversScreenAndTapCloses();
    }

    @Test
    public void bannerShowsAtBottomFullWidthUntilHidden() throws Exception {
        // hideBanner, called without an id, still clears the screen, so the ad shown here ends up
        // under the id that hideBanner removes.
        SdkBridge.addBanner("ignored");
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, place().gravity);
        assertEquals(MATCH, place().width);
        SdkBridge.hideBanner();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void interstitialVideoAndInterstitialCoverScreenUntilTapped() {
        SdkBridge.showFullVideo();
        // With no id given, the default interstitial video position id appears in the placeholder
        // text.
        ad("YOUR_INTERSTITIAL_VIDEO_POS_ID");
        assertCoversScreenAndTapCloses();
        SdkBridge.showInterstitial("inter1");
        ad("inter1");
        assertCoversScreenAndTapCloses();
    }

    @Test
    public void splashShowsTitleAndDescription() {
        SdkBridge.showSplash();
        // The title and description appear as separate text lines under the ad.
        ad("汉字王者", "一款休闲娱乐的游戏");
        assertCoversScreenAndTapCloses();
    }

    @Test
    public void nativeExpressStandsAtGravityAndOffsetsUnderDefaultIdUntilRemoved() {
        // The offsets 30 and 40 arrive as translationY and translationX.
        SdkBridge.showNativeExpressUpDown(Gravity.TOP | Gravity.LEFT, 30, 40);
        assertEquals(Gravity.TOP | Gravity.LEFT, place().gravity);
        assertEquals(30f, ad().getTranslationY(), 0);
        assertEquals(40f, ad().getTranslationX(), 0);
        // Showing again under the same default id replaces the first view, so one child remains.
        SdkBridge.showNativeExpress();
        ad();
        SdkBridge.removeNativeExpressLeftRight();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void feedsTakeSavedIdAndRatiosUntilRemoved() {
        android.util.DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        SdkBridge.saveNativeAdPosId("feed1");
        // Saving an empty id keeps "feed1", which the next show still uses.
        SdkBridge.saveNativeAdPosId("");
        SdkBridge.showInterstitialFeed(Gravity.CENTER, 0, 0, 50, 25);
        ad("feed1");
        // 50 and 25 percent: with a width of 320, 320 * 50 / 100 = 160, which equals 320 / 2.
        assertEquals(screen.widthPixels / 2, place().width);
        assertEquals(screen.heightPixels / 4, place().height);
        SdkBridge.removeInterstitialFeed();
        SdkBridge.showBannerFeed(Gravity.BOTTOM, 0, 0, 80);
        assertEquals(screen.widthPixels * 80 / 100, place().width);
        assertEquals(WRAP, place().height);
        SdkBridge.removeBannerFeed();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void floatingIconStandsAtTopEnd() {
        SdkBridge.showFloatingIcon();
        assertEquals(Gravity.TOP | Gravity.END, place().gravity);
    }

    @Test
    public void showingAnIdTwiceLeavesOneAd() {
        // The second show replaces the first, and removing an id that was never shown changes
        // nothing.
        SdkBridge.showBanner("banner1");
        SdkBridge.showBanner("banner1");
        SdkBridge.removeBanner("notShown");
        ad("banner1");
    }

    @Test
    public void privacyPolicyShowsInDialogUntilConfirmed() {
        SdkBridge.lookPrivacyPolicy();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("vivo广告服务"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the dismissal caused by the click before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
