/*
 * Provides helpers for injecting a script into HTML, checking the segment sentinel and hashing
 * longs. injectScriptIntoHtml wraps a script in a script tag and records the ranges of HTML
 * comments. It then asks ScriptInjector to place the tag at a series of markers and patterns in
 * turn, keeping the first success.
 */
package util.html;

import support.SegmentOrClosed;
import kotlin.jvm.internal.Intrinsics;
import support.Segment;

import mideno.ExtractorProvider;

import callbacks.ScriptInjector;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.regex.Pattern;

public final class HtmlUtils {
    /**
     * Casts to Segment unless obj is the NO_SEGMENT sentinel, which raises IllegalStateException
     * instead.
     */
    public static final Segment castSegment(Object obj) {
        if (obj != SegmentOrClosed.NO_SEGMENT) {
            return (Segment) obj;
        }
        throw new IllegalStateException("Does not contain segment".toString());
    }

    public static String injectScriptIntoHtml(String script, String html) {
        Pattern pattern = ScriptInjector.PRIMARY_PATTERN;
        StringBuilder sb = new StringBuilder("<script type=\"text/javascript\">");
        sb.append(script);
        sb.append("</script>");
        String scriptTag = sb.toString();
        Intrinsics.checkNotNull(html, "HTML is null or empty");
        // Collect the [start, end] index ranges of HTML comments
        ArrayList arrayList = new ArrayList();
        int length = html.length();
        int i = 0;
        // Each range runs from the index of "<!--" to the index where "-->" starts, or to the end
        // of the text for an unclosed comment. Example: "a<!--x-->b" yields [1, 6], and scanning
        // resumes at 9.
        while (i < length) {
            int indexOf = html.indexOf("<!--", i);
            if (indexOf >= 0) {
                int indexOf2 = html.indexOf("-->", indexOf);
                if (indexOf2 >= 0) {
                    arrayList.add(new int[]{indexOf, indexOf2});
                    i = indexOf2 + 3;
                    continue;
                } else {
                    arrayList.add(new int[]{indexOf, length});
                }
            }
            i = length;
        }
        Object[] array = arrayList.toArray((int[][]) Array.newInstance(int.class, 0, 2));
        int[][] iArr = (int[][]) array;
        int length2 = html.length() + scriptTag.length() + 16;
        StringBuilder sb2 = new StringBuilder(length2);
        String str = ScriptInjector.PRIMARY_MARKER;
        // The calls are tried in a fixed order and stop at the first that returns true, leaving
        // the result in sb2; every call gets the same comment ranges. If none succeeds, the result
        // is ExtractorProvider.concat of the tag and the html.
        if (ScriptInjector.insertAtMarker(html, sb2, str, scriptTag, iArr) || ScriptInjector.insertAtPattern(html, sb2, ScriptInjector.PRIMARY_PATTERN, scriptTag, iArr) || ScriptInjector.insertAtMarker(html, sb2, ScriptInjector.SECONDARY_MARKER, scriptTag, iArr) || ScriptInjector.insertAtPattern(html, sb2, ScriptInjector.SECONDARY_PATTERN, scriptTag, iArr) || ScriptInjector.insertAtMarker(html, sb2, ScriptInjector.TERTIARY_MARKER, scriptTag, iArr) || ScriptInjector.insertAtPattern(html, sb2, ScriptInjector.TERTIARY_PATTERN, scriptTag, iArr) || ScriptInjector.insertAtPattern(html, sb2, ScriptInjector.LAST_PATTERN, scriptTag, iArr)) {
            return sb2.toString();
        }
        return ExtractorProvider.concat(scriptTag, html);
    }

    public static final boolean isEmptySegment(Object obj) {
        return obj == SegmentOrClosed.NO_SEGMENT;
    }

    /**
     * Folds the upper 32 bits into the lower 32 with XOR before truncating. Example: 1L << 32
     * becomes (1L << 32) | 1, which truncates to 1.
     */
    public static int longHashCode(long l) {
        return (int) (l ^ l >>> 32);
    }
}
