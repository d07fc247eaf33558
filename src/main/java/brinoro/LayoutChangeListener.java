/*
 * Watches a view's bounds. Whenever any of its four edges differs from the previous value, it
 * posts a KeylineRefresh, built with the layout manager and argument 2, to the view's queue, so
 * the refresh runs after the current layout pass rather than inside it.
 */
package brinoro;

import android.view.View;

import com.applovin.impl.KeylineRefresh;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

	public final CarouselLayoutManager layoutManager;

	public LayoutChangeListener(CarouselLayoutManager layoutManager) {
		this.layoutManager = layoutManager;
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
	                           int oldRight, int oldBottom) {
		CarouselLayoutManager manager = layoutManager;

		if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
			v.post(new KeylineRefresh(manager, 2));
		}
	}
}
