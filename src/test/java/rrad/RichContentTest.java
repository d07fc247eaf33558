/*
 * Covers two input-method helpers: a connection wrapper that turns committed content into a
 * ContentInfoCompat for the view's receive-content listener, and a helper that stores initial
 * surrounding text on an EditorInfo so that the selection and the text before it can be read back.
 */
package rrad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RichContentTest {
    @Test
    public void committedContentReachesTheViewsReceiver() {
        View view = new View(RuntimeEnvironment.getApplication());
        ContentInfoCompat[] received = new ContentInfoCompat[1];
        ViewCompat.setOnReceiveContentListener(view, new String[]{"image/*"}, (v, payload) -> {
            received[0] = payload;
            // Returning null tells the framework that all content was consumed.
            return null;
        });
        Uri uri = Uri.parse("content://images/1");
        InputContentInfo info = new InputContentInfo(uri, new ClipDescription("image", new String[]{"image/png"}));
        ContentInputConnection connection = new ContentInputConnection(new BaseInputConnection(view, false), new ViewContentReceiver(view));

        // The content reaches the listener as a clip of the URI, tagged as coming from the input
        // method, with the original content info kept in its extras under the AndroidX key.
        assertTrue(connection.commitContent(info, 1, null));
        assertEquals(uri, received[0].getClip().getItemAt(0).getUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received[0].getSource());
        assertNotNull(received[0].getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
    }

    @Test
    public void initialSurroundingTextGivesTheSelection() {
        EditorInfo editorInfo = new EditorInfo();
        editorInfo.initialSelStart = 2;
        editorInfo.initialSelEnd = 4;
        EditorInfoHelper.setInitialSurroundingText(editorInfo, "abcdef");
        // Selection 2 to 4 of "abcdef" is "cd"; asking for 10 characters before the cursor yields
        // only the 2 that exist.
        assertEquals("cd", editorInfo.getInitialSelectedText(0).toString());
        assertEquals("ab", editorInfo.getInitialTextBeforeCursor(10, 0).toString());
    }
}
