/*
 * Hides a media host's mark view when an animation ends, so the mark stays visible for the whole
 * animation and then leaves the layout.
 */
package io.github.tellerel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideOnEndListener extends AnimatorListenerAdapter {
    public final MediaAdapter.Host holder;

    public HideOnEndListener(MediaAdapter.Host holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.holder.mark.setVisibility(View.GONE);
    }
}
