package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import com.mellador.common.CommonSdk;
import com.mellador.vivo.VivoSdk;

/**
 * The start, in place of the game engine's activity: it hands itself to the SDK wrappers.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VivoSdk.init(this);
        CommonSdk.getInstance().init(this);
    }
}
