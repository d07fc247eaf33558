/*
 * Axis abstraction for a carousel layout. Subclasses map main-axis start and end values onto
 * horizontal or vertical view coordinates, so layout, masking and offset code can be written once
 * against these methods. Each subclass passes an orientation int that tags which axis it handles.
 */
package brinoro;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CarouselOrientation {

	public final int orientation;

	public CarouselOrientation(int orientation) {
		this.orientation = orientation;
	}

	public abstract void clampBounds(RectF rectMask, RectF child, RectF parent);

	public abstract int getContainerSize();

	public abstract void offsetChild(float startOffset, float startOffsetTarget, Rect rect, View child);

	public abstract int getCrossStartPadding();

	public abstract void layoutChild(View child, int start, int end);

	public abstract void shiftOutOfBounds(RectF rectMask, RectF child, RectF parent);

	public abstract int getStartSpace();

	public abstract int getEndSpace();

	public abstract float getItemMarginSum(RecyclerView.LayoutParams params);

	public abstract RectF createRect(float start, float end, float crossStart, float crossEnd);

	public abstract int getEndBound();

	public abstract int getStartPadding();
}
