/*
 * Starts AppActivity under Robolectric and makes a series of SdkBridge calls as the scripts would.
 * It then prints each view in the content layout with its text, gravity, size and translation.
 * Nothing is asserted; the output is for reading.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Calls SdkBridge as the game's scripts do, then prints each ad on the screen. */
@RunWith(RobolectricTestRunner.class)
public class GameScriptExample {
    @Test
    public void run() {
        ViewGroup content = Robolectric.buildActivity(AppActivity.class).setup().get().findViewById(android.R.id.content);
        SdkBridge.addBanner();
        SdkBridge.showNativeExpressUpDown(Gravity.TOP | Gravity.LEFT, 20, 10);
        SdkBridge.saveNativeAdPosId("example-feed");
        SdkBridge.showInterstitialFeed(Gravity.CENTER, 0, 0, 60, 30);
        SdkBridge.showFloatingIcon();
        // Runs the tasks waiting on the main looper before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < content.getChildCount(); i++) {
            View ad = content.getChildAt(i);
            // The cast to TextView holds because AdNetwork returns TextViews and none of these
            // calls adds text lines, which would wrap the ad in a LinearLayout.
            System.out.printf("%s: gravity 0x%x, size %dx%d, down %.0f, right %.0f%n", ((TextView) ad).getText(),
                    ((android.widget.FrameLayout.LayoutParams) ad.getLayoutParams()).gravity,
                    ad.getWidth(), ad.getHeight(), ad.getTranslationY(), ad.getTranslationX());
        }
    }
}
