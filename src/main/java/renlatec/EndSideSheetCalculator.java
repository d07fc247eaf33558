/*
 * Computes horizontal positions for a side sheet on the parent's right edge, reading its numbers
 * from fields of the SideSheetBehavior it wraps. Offsets are left coordinates: the hidden offset
 * is airaw, and the expanded offset lies an plus rrd to its left, clamped at zero. getSettleOffset
 * reuses the expanded offset. Fractions, hide decisions and margins are all measured between these
 * two offsets, and each method reads the fields afresh on every call.
 */
package renlatec;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;


public final class EndSideSheetCalculator extends SheetOffsetCalculator {
  public final SideSheetBehavior<? extends View> sheetBehavior;

  public EndSideSheetCalculator(@NonNull SideSheetBehavior<? extends View> sheetBehavior) {
    this.sheetBehavior = sheetBehavior;
  }

  @Override
  public int getExpandedOffset() {
    // Example: airaw 1080, an 600 and rrd 16 give 464; if an plus rrd exceeds airaw the result is
    // clamped to 0.
    return Math.max(0, sheetBehavior.airaw - sheetBehavior.an - sheetBehavior.rrd);
  }

  @Override
  public int getHiddenOffset() {
    return sheetBehavior.airaw;
  }

  @Override
  public int getSettleOffset() {
    return getExpandedOffset();
  }

  @Override
  public int getParentStart(@NonNull CoordinatorLayout parent) {
    return parent.getRight();
  }

  @Override
  public boolean isReleasedPastThreshold(@NonNull View child, float yVelocity) {
    float settleTargetOffsetX = child.getRight() + yVelocity * sheetBehavior.drndggr;
    // The projected position is the right edge plus velocity times drndggr; it passes when that
    // lies more than 0.5 from zero in either direction.
    return Math.abs(settleTargetOffsetX) > 0.5f;
  }

  @Override
  public boolean isVelocityOutward(float velocity) {
    // Only negative, leftward velocity counts as outward here, the opposite of
    // StartSideSheetCalculator.
    return velocity < 0;
  }

  @Override
  public boolean isHorizontalFling(float xVel, float yVel) {
    return Math.abs(xVel) > Math.abs(yVel) && Math.abs(xVel) > 500;
  }

  @Override
  public boolean shouldHide(@NonNull View child) {
    // Hides once the left edge passes the midpoint of the hidden and expanded offsets; with 1080
    // and 464 integer division gives 772.
    return child.getLeft() > ((sheetBehavior.airaw + getExpandedOffset()) / 2);
  }

  @Override
  public float getOffsetFraction(int left) {
    float hiddenOffset = sheetBehavior.airaw;
    // Gives 0 at the hidden offset and 1 at the expanded one; with 1080 and 464, left 772 gives
    // 308 / 616 = 0.5. Equal offsets make the float divisor zero, yielding infinity or NaN rather
    // than an exception.
    return (hiddenOffset - left) / (hiddenOffset - getExpandedOffset());
  }

  @Override
  public int getStartMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams) {
    return marginLayoutParams.rightMargin;
  }

  @Override
  public void setStartMargin(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams, int left, int coplanarSiblingViewLeft) {
    // A left beyond airaw would call for a negative margin, so there the margin is left unchanged.
    if (left <= sheetBehavior.airaw) {
      marginLayoutParams.rightMargin = sheetBehavior.airaw - left;
    }
  }

  @Override
  public int getSheetMargin() {
    return sheetBehavior.airaw;
  }

  @Override
  public <V extends View> int getViewEnd(@NonNull V view) {
    // Subtracts rrd because this sheet's far side faces left.
    return view.getLeft() - sheetBehavior.rrd;
  }

  @Override
  public int getDirection() {
    return 0;
  }
}
