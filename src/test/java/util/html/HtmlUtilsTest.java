/*
 * Checks HtmlUtils.injectScriptIntoHtml. The script tag goes right after the opening head tag,
 * which is matched in any case with its attributes kept, while a head inside an HTML comment is
 * passed over. Input without a head tag gets the script tag at the front.
 */
package util.html;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HtmlUtilsTest {
    private static final String TAG = "<script type=\"text/javascript\">omid()</script>";

    @Test
    public void injectsAfterTheHeadOutsideComments() {
        String html = "<html><!-- <head> --><HEAD lang=\"en\"></HEAD><body></body></html>";
        assertEquals("<html><!-- <head> --><HEAD lang=\"en\">" + TAG + "</HEAD><body></body></html>",
                HtmlUtils.injectScriptIntoHtml("omid()", html));
    }

    @Test
    public void prependsWhenThereIsNoPlaceForIt() {
        assertEquals(TAG + "<div>ad</div>", HtmlUtils.injectScriptIntoHtml("omid()", "<div>ad</div>"));
    }
}
