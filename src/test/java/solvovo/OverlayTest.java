/*
 * Robolectric tests on overlay pieces, all built on one set-up Activity. BlurBackgroundTask.zza
 * queues nothing on the main looper when no bitmap is given. CloseButtonListener sets naawwig to 2
 * and finishes the activity. OverlayAnimatorListener keeps the close frame and closeFrame.aa
 * disabled from animation start until animation end. TouchInterceptLayout does not take a down
 * event from its children. LockScreenUtil.setWhenLocked turns on show-when-locked for the
 * activity.
 */
package solvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.overlay.zzs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void postsNoBackgroundWithoutABitmap() {
        zzm overlay = new zzm(activity);
        // zzd and zze on overlay.aa.zzo are set to true and 10, but no bitmap is supplied; an idle
        // main looper afterwards shows that zza posted nothing.
        overlay.aa.zzo.zzd = true;
        overlay.aa.zzo.zze = 10f;
        new BlurBackgroundTask(overlay).zza();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void closeButtonFinishesTheOverlay() {
        zzm overlay = new zzm(activity);
        // The clicked view is passed as null, so the test would fail if onClick touched it.
        new CloseButtonListener(overlay).onClick(null);
        assertEquals(2, overlay.naawwig);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blocksInputWhileTheAnimationRuns() {
        zzs closeFrame = new zzs(activity);
        OverlayAnimatorListener listener = new OverlayAnimatorListener(closeFrame);
        listener.onAnimationStart(null);
        // The || form fails if either view is still enabled while the animation runs.
        assertFalse(closeFrame.isEnabled() || closeFrame.aa.isEnabled());
        listener.onAnimationEnd(null);
        assertTrue(closeFrame.isEnabled() && closeFrame.aa.isEnabled());
    }

    @Test
    public void leavesEveryTouchToTheChildren() {
        TouchInterceptLayout layout = new TouchInterceptLayout(activity, "request", "pid", "request");
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
        assertFalse(layout.onInterceptTouchEvent(down));
    }

    @Test
    public void showsTheActivityOverTheLockScreen() {
        LockScreenUtil.setWhenLocked(activity);
        assertTrue(shadowOf(activity).getShowWhenLocked());
    }
}
