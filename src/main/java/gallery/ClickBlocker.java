package gallery;

import android.view.View;

/** Keeps taps on the preview from reaching the grid below it. */
public final class ClickBlocker implements View.OnClickListener {
    /**
     * Left empty: taking the tap is its only effect.
     */
    @Override
    public void onClick(View view) {
    }
}
