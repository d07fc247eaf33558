/*
 * Horizontal axis for the carousel. The main axis runs along x: children are laid out between
 * given left and right values and span the top padding to the height minus the bottom padding.
 * Masks are trimmed or collapsed against the carousel's left and right edges, and offsets move
 * children sideways. Start and end space swap between the full width and zero according to the
 * manager's rrd() flag.
 */
package brinoro;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class HorizontalOrientation extends CarouselOrientation {

	public final CarouselLayoutManager layoutManager;

	public HorizontalOrientation(CarouselLayoutManager layoutManager) {
		// 0 marks the horizontal orientation
		super(0);
		this.layoutManager = layoutManager;
	}

	@Override
	public void clampBounds(RectF mask, RectF child, RectF carousel) {
		if (child.left < carousel.left && child.right > carousel.left) {
			float inset = carousel.left - child.left;
			mask.left += inset;
			child.left += inset;
		}

		if (child.right > carousel.right && child.left < carousel.right) {
			float inset = child.right - carousel.right;
			mask.right = Math.max(mask.right - inset, mask.left);
			child.right = Math.max(child.right - inset, child.left);
		}
	}

	@Override
	public int getContainerSize() {
		return layoutManager.getWidth();
	}

	@Override
	public void offsetChild(float startOffset, float startOffsetTarget, Rect rect, View child) {
		// Moves the child by target minus (startOffset + rect.left), truncated to whole pixels.
		child.offsetLeftAndRight((int) ((startOffsetTarget) - (startOffset + rect.left)));
	}

	@Override
	public int getCrossStartPadding() {
		return 0;
	}

	@Override
	public void layoutChild(View child, int start, int end) {
		layoutManager.layoutDecoratedWithMargins(child, start, getStartPadding(), end, getEndBound());
	}

	@Override
	public void shiftOutOfBounds(RectF mask, RectF child, RectF carousel) {
		if (child.right <= carousel.left) {
			mask.right = (float) Math.floor(mask.right) - 1;
			mask.left = Math.min(mask.left, mask.right);
		}

		if (child.left >= carousel.right) {
			mask.left = (float) Math.ceil(mask.left) + 1;
			mask.right = Math.max(mask.left, mask.right);
		}
	}

	@Override
	public int getStartSpace() {
		// rrd() decides which end gets the full container width; the other end gets 0.
		return layoutManager.rrd() ? 0 : getContainerSize();
	}

	@Override
	public int getEndSpace() {
		return layoutManager.rrd() ? getContainerSize() : 0;
	}

	@Override
	public float getItemMarginSum(RecyclerView.LayoutParams params) {
		return params.rightMargin + params.leftMargin;
	}

	@Override
	public RectF createRect(float start, float end, float startMask, float endMask) {
		return new RectF(endMask, 0f, end - endMask, start);
	}

	@Override
	public int getEndBound() {
		return layoutManager.getHeight() - layoutManager.getPaddingBottom();
	}

	@Override
	public int getStartPadding() {
		return layoutManager.getPaddingTop();
	}
}
