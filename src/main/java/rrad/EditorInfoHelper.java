/*
 * Passes editor text to the input method as surrounding text that starts at offset 0.
 */
package rrad;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoHelper {
    public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }
}
