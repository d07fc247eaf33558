/*
 * Vertical axis for the carousel. The main axis runs along y: children are laid out between given
 * top and bottom values and span the left padding to the width minus the right padding. Masks are
 * trimmed or collapsed against the carousel's top and bottom edges, and offsets move children up
 * or down. Start space is the full height and end space is always zero.
 */
package brinoro;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class VerticalOrientation extends CarouselOrientation {

	public final CarouselLayoutManager layoutManager;

	public VerticalOrientation(CarouselLayoutManager layoutManager) {
		// 1 marks the vertical orientation
		super(1);
		this.layoutManager = layoutManager;
	}

	@Override
	public void clampBounds(RectF mask, RectF child, RectF carousel) {
		if (child.top < carousel.top && child.bottom > carousel.top) {
			float inset = carousel.top - child.top;
			mask.top += inset;
			child.top += inset;
		}

		if (child.bottom > carousel.bottom && child.top < carousel.bottom) {
			float inset = child.bottom - carousel.bottom;
			mask.bottom = Math.max(mask.bottom - inset, mask.top);
			child.bottom = Math.max(child.bottom - inset, child.top);
		}
	}

	@Override
	public int getContainerSize() {
		// Returns the cross-axis extent, the width minus the right padding, which layoutChild uses
		// as the child's right edge.
		return layoutManager.getWidth() - layoutManager.getPaddingRight();
	}

	@Override
	public void offsetChild(float startOffset, float startOffsetTarget, Rect rect, View child) {
		// Moves the child by target minus (startOffset + rect.top), truncated to whole pixels.
		child.offsetTopAndBottom((int) ((startOffsetTarget) - (startOffset + rect.top)));
	}

	@Override
	public int getCrossStartPadding() {
		return layoutManager.getPaddingLeft();
	}

	@Override
	public void layoutChild(View child, int start, int end) {
		layoutManager.layoutDecoratedWithMargins(child, getCrossStartPadding(), start, getContainerSize(), end);
	}

	@Override
	public void shiftOutOfBounds(RectF mask, RectF child, RectF carousel) {
		if (child.bottom <= carousel.top) {
			mask.bottom = (float) Math.floor(mask.bottom) - 1;
			mask.top = Math.min(mask.top, mask.bottom);
		}

		if (child.top >= carousel.bottom) {
			mask.top = (float) Math.ceil(mask.top) + 1;
			mask.bottom = Math.max(mask.top, mask.bottom);
		}
	}

	@Override
	public int getStartSpace() {
		return getEndBound();
	}

	@Override
	public int getEndSpace() {
		return 0;
	}

	@Override
	public float getItemMarginSum(RecyclerView.LayoutParams params) {
		return params.topMargin + params.bottomMargin;
	}

	@Override
	public RectF createRect(float start, float end, float startMask, float endMask) {
		return new RectF(0f, startMask, end, start - startMask);
	}

	@Override
	public int getEndBound() {
		return layoutManager.getHeight();
	}

	@Override
	public int getStartPadding() {
		return 0;
	}
}
