/*
 * Once registered with the Application, it receives every activity's lifecycle callbacks and
 * forwards only resume, pause and destroy to Dispatcher.dispatch along with the activity; the
 * other callbacks are empty. Controller files image tasks per host activity in
 * Dispatcher.targetsByHash, keyed by identity hash.
 */
package galvanex;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Pauses an activity's image requests while it is paused, resumes them, and cancels them when it is destroyed. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Dispatcher.dispatch(2, activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Dispatcher.dispatch(1, activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Dispatcher.dispatch(3, activity);
    }
}
