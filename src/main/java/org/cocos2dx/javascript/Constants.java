package org.cocos2dx.javascript;

/**
 * Ad position ids shared with the JavaScript side; saveNativeAdPosId replaces FEED_POS_ID.
 */
public class Constants {
    public static String FEED_POS_ID = "YOUR_FEED_POS_ID";
}
