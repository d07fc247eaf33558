package renlatec;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;

/**
 * Material's SideSheetBehavior with the fields and settle call renlatec uses, which Material keeps private.
 */
public class SideSheetBehavior<V extends View> extends com.google.android.material.sidesheet.SideSheetBehavior<V> {

    /** Parent width. */
    public int airaw;
    /** Child width. */
    public int an;
    /** Inner margin. */
    public int rrd;
    /** Parent inner edge. */
    public int igdanaaa;
    /** Hide friction. */
    public float drndggr = 0.1f;
    /** The sheet view. */
    public WeakReference<V> alderio;

    /** Moves the sheet to the end-edge offset of state (expanded or hidden; Material 1.9.0 sheets sit at the end) and takes that state. */
    public void gidnr(View child, int state, boolean animate) {
        // The calculator reads this behavior's widths, margin and inner edge.
        EndSideSheetCalculator calculator = new EndSideSheetCalculator(this);
        // Every state other than STATE_EXPANDED goes to the hidden offset.
        int left = state == STATE_EXPANDED ? calculator.getExpandedOffset() : calculator.getHiddenOffset();
        // offsetLeftAndRight moves by a delta, so the distance from the current left is passed; a
        // child already in place moves 0.
        ViewCompat.offsetLeftAndRight(child, left - child.getLeft());
        setState(state);
    }
}
