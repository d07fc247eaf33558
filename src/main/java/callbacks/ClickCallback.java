package callbacks;

import android.view.View;

/** What a tap on an album preview page does. */
public interface ClickCallback {
    /**
     * view is the tapped preview page.
     */
    void onClick(View view);
}
