// Stand-in for com.google.android.gms.ads.internal.overlay.zzs (Google Mobile Ads SDK internal, the overlay close-button frame): a plain FrameLayout holding its button (aa).
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public class zzs extends FrameLayout {
    public final View aa;

    public zzs(Context context) {
        super(context);
        aa = new ImageButton(context);
        addView(aa);
    }
}
