package brinoro;

import androidx.core.view.ViewCompat;

import com.google.android.material.carousel.CarouselStrategy;

/**
 * Material's CarouselLayoutManager with the members brinoro calls, which Material keeps private.
 */
public class CarouselLayoutManager extends com.google.android.material.carousel.CarouselLayoutManager {

	/**
	 * Kept here because the superclass does not expose it; null until setCarouselStrategy is
	 * called.
	 */
	private CarouselStrategy strategy;

	@Override
	public void setCarouselStrategy(CarouselStrategy strategy) {
		this.strategy = strategy;
		super.setCarouselStrategy(strategy);
	}

	/** Whether the layout runs right to left. */
	public boolean rrd() {
		// True only for right-to-left layout direction.
		return getLayoutDirection() == ViewCompat.LAYOUT_DIRECTION_RTL;
	}

	/** Drops the keylines so the next layout works them out for the current size. */
	public void refreshKeylineState() {
		setCarouselStrategy(strategy);
	}
}
