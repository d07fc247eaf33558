/*
 * Removes the start margin before the toolbar's title by setting it to 0 pixels.
 */
package solvovo;

import android.widget.Toolbar;

public final class ToolbarUtil {

    public static void clearTitleMargin(Toolbar toolbar) {
        toolbar.setTitleMarginStart(0);
    }
}
