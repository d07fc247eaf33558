package selvodor;

import mideno.ExtractorProvider;

import android.os.Build;
import android.util.Log;

/**
 * A wrapper around {@link android.util.Log} that prefixes every tag with "TRuntime.".
 */
public final class TagLogger {

    /**
     * Logs a formatted debug message.
     *
     * @param propertyValue Value inserted into the message
     * @param propertyName  Name appended to the log tag
     * @param tag           Format string of the message
     */
    public static void debug(Object propertyValue, String propertyName, String tag) {
        String logTag = tagFor(propertyName);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            String message = String.format(tag, propertyValue);
            Log.d(logTag, message);
        }
    }

    /**
     * Logs the exception with errorTag
     *
     * @param errorTag  Name appended to the log tag
     * @param tag       Message
     * @param exception Exception
     */
    public static void error(final String errorTag, final String tag, final Exception exception) {
        String logTag = tagFor(errorTag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, tag, exception);
        }
    }

    /**
     * Builds the log tag; before API 26 it is cut to 23 characters.
     */
    public static String tagFor(String source) {
        source = ExtractorProvider.concat("TRuntime.", source);
        if (Build.VERSION.SDK_INT < 26 && source.length() > 23) {
            return source.substring(0, 23);
        } else {
            return source;
        }
    }
}
