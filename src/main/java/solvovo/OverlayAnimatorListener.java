/*
 * Disables the overlay and its aa member while an animation runs. It enables both again whether
 * the animation ends or is cancelled, so input is blocked only during the animation.
 */
package solvovo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.gms.ads.internal.overlay.zzs;

/**
 * 动画监听器.
 */
public final class OverlayAnimatorListener extends AnimatorListenerAdapter {
    public final zzs overlay;

    public OverlayAnimatorListener(zzs overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        overlay.setEnabled(true);
        this.overlay.aa.setEnabled(true);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        overlay.setEnabled(true);
        this.overlay.aa.setEnabled(true);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        overlay.setEnabled(false);
        this.overlay.aa.setEnabled(false);
    }
}
