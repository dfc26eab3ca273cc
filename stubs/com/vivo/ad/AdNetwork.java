package com.vivo.ad;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the vivo ad network, which can't be had here: for a position id it hands back a
 * plain placeholder ad, one solid colour with white text naming the position id.
 */
public class AdNetwork {
    public static View loadAd(Context context, String posId) {
        TextView ad = new TextView(context);
        ad.setText("Ad " + posId);
        ad.setTextColor(0xFFFFFFFF);
        ad.setBackgroundColor(0xFF1565C0);
        ad.setGravity(Gravity.CENTER);
        return ad;
    }
}
