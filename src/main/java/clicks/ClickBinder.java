package clicks;

import android.view.View;

/** Sets a view's click handler (a no-argument action). */
public final class ClickBinder {
    private ClickBinder() {
    }

    public static void bind(View view, OnClick click) {
        // The tapped view is not passed on to click.
        view.setOnClickListener(v -> click.onClick());
    }

    public interface OnClick {
        void onClick();
    }
}
