/*
 * Defers settling the sheet into a fixed target state. When run, it fetches the view held in
 * alderio and passes it to gidnr with that state and false, or does nothing if the view is null.
 */
package renlatec;

import android.view.View;


public final class SettleRunnable implements Runnable {

    public final int targetState;

    public final SideSheetBehavior sheetBehavior;

    public SettleRunnable(SideSheetBehavior behavior, int targetState) {
        this.sheetBehavior = behavior;
        this.targetState = targetState;
    }

    @Override
    public void run() {
        View view = (View) sheetBehavior.alderio.get();
        if (view != null) {
            sheetBehavior.gidnr(view, targetState, false);
        }
    }
}
