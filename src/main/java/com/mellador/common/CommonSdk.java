/*
 * Keeps one lazily created instance that holds the activity passed to init, and shows a fixed
 * privacy policy text in an alert dialog whose single confirm button only closes it.
 * getInstance().init must run before showPrivacyContentStatic, because the static method reads the
 * activity from that instance.
 */
package com.mellador.common;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shared, non-ad services for the game; for now the privacy policy dialog.
 */
public class CommonSdk {
    private static final String PRIVACY_POLICY = "本游戏不收集您的任何个人信息。"
            + "游戏内的广告由vivo广告服务提供，该服务会使用设备信息（如设备型号、设备标识）来展示广告。";
    private static CommonSdk instance;
    private Activity activity;

    /**
     * The instance is created on the first call and returned by every later call, so the activity
     * set through it is the one the static method reads.
     */
    public static CommonSdk getInstance() {
        if (instance == null) {
            instance = new CommonSdk();
        }
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public static void showPrivacyContentStatic() {
        final Activity activity = instance.activity;
        // Building and showing the dialog happens on the UI thread; a null listener on the
        // positive button leaves it with dismissing only.
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setTitle("隐私政策")
                .setMessage(PRIVACY_POLICY).setPositiveButton("确定", null).show());
    }
}
