package callbacks;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Where a script tag goes into ad HTML (Open Measurement script injector): right after the head,
 * body or html start tag (first the plain lowercase tag, then any case and with attributes), or
 * else after the doctype. A tag inside an HTML comment does not count. Each insert writes the whole
 * HTML with the script into the builder and returns true; when nothing is found it writes nothing.
 */
public final class ScriptInjector {
    private ScriptInjector() {
    }

    public static final String PRIMARY_MARKER = "<head>";
    public static final Pattern PRIMARY_PATTERN = Pattern.compile("<head(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);
    public static final String SECONDARY_MARKER = "<body>";
    public static final Pattern SECONDARY_PATTERN = Pattern.compile("<body(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);
    public static final String TERTIARY_MARKER = "<html>";
    public static final Pattern TERTIARY_PATTERN = Pattern.compile("<html(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);
    public static final Pattern LAST_PATTERN = Pattern.compile("<!DOCTYPE[^>]*>", Pattern.CASE_INSENSITIVE);

    /** comments holds the [start, end] index ranges of the HTML comments. */
    public static boolean insertAtMarker(String html, StringBuilder builder, String marker, String scriptTag, int[][] comments) {
        // Only the exact lowercase marker matches here; the pattern pass handles other cases and
        // attributes.
        int index = html.indexOf(marker);
        while (index >= 0) {
            if (!isInComment(index, comments)) {
                insertAt(html, builder, index + marker.length(), scriptTag);
                return true;
            }
            // Resumes after the whole marker, so a marker inside a comment is stepped over and not
            // found again.
            index = html.indexOf(marker, index + marker.length());
        }
        return false;
    }

    public static boolean insertAtPattern(String html, StringBuilder builder, Pattern pattern, String scriptTag, int[][] comments) {
        Matcher matcher = pattern.matcher(html);
        // find() continues past the last match, so tags inside comments are passed over one by
        // one.
        while (matcher.find()) {
            if (!isInComment(matcher.start(), comments)) {
                // Inserts after the tag's end, attributes included: for <body class="x"> the
                // script lands right after the closing >.
                insertAt(html, builder, matcher.end(), scriptTag);
                return true;
            }
        }
        return false;
    }

    private static boolean isInComment(int index, int[][] comments) {
        for (int[] range : comments) {
            // Ranges are inclusive at both ends; a tag starting exactly at a comment's end index
            // still counts as inside.
            if (index >= range[0] && index <= range[1]) {
                return true;
            }
        }
        return false;
    }

    private static void insertAt(String html, StringBuilder builder, int position, String scriptTag) {
        // Appends to builder without clearing it, so it should start empty.
        builder.append(html, 0, position).append(scriptTag).append(html, position, html.length());
    }
}
