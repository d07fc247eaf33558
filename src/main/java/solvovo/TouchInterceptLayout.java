package solvovo;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.util.zzau;

/**
 * Layout that hands intercepted touch events to the ad helper unless touches are blocked.
 * It never consumes the events itself.
 */
public final class TouchInterceptLayout extends RelativeLayout {

    public final zzau adView;
    public boolean touchBlocked;

    /**
     * requestId goes to the zzau constructor. pid and requesId are passed separately through zzo
     * and zzn.
     */
    public TouchInterceptLayout(Activity activity, String requestId, String pid, String requesId) {
        super(activity);
        this.adView = new zzau(activity, requestId);
        this.adView.zzo(pid);
        this.adView.zzn(requesId);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Setting touchBlocked stops forwarding to adView. Child views still receive every touch
        // either way.
        if (!this.touchBlocked) {
            this.adView.zzm(event);
        }
        return false;
    }
}
