/*
 * Abstract edge-dependent geometry for a side sheet, implemented by EndSideSheetCalculator for the
 * right edge and StartSideSheetCalculator for the left. Each of those two implementations reads
 * every value it returns from its SideSheetBehavior.
 */
package renlatec;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SheetOffsetCalculator {

    public abstract int getExpandedOffset();

    public abstract int getHiddenOffset();

    public abstract int getSettleOffset();

    public abstract int getParentStart(@NonNull CoordinatorLayout parent);

    public abstract boolean isReleasedPastThreshold(@NonNull View child, float velocity);

    public abstract boolean isVelocityOutward(float velocity);

    public abstract boolean isHorizontalFling(float xVelocity, float yVelocity);

    public abstract boolean shouldHide(@NonNull View child);

    /**
     * EndSideSheetCalculator and StartSideSheetCalculator both map the hidden offset to 0 and the
     * expanded offset to 1.
     */
    public abstract float getOffsetFraction(int left);

    public abstract int getStartMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams);

    /**
     * Only StartSideSheetCalculator uses coplanarSiblingViewLeft; EndSideSheetCalculator ignores
     * it.
     */
    public abstract void setStartMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams, int left, int coplanarSiblingViewLeft);

    public abstract int getSheetMargin();

    /**
     * StartSideSheetCalculator returns 1 and EndSideSheetCalculator returns 0.
     */
    public abstract int getDirection();

    public abstract <V extends View> int getViewEnd(@NonNull V view);
}
