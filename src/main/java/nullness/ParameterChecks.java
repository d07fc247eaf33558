/*
 * Static null checks that pass to Kotlin's Intrinsics; each throws when value is null and returns
 * quietly otherwise, and the name or expression only goes into the error message.
 */
package nullness;

import kotlin.jvm.internal.Intrinsics;

/** Null checks under the names the callers use; each one is the matching kotlin.jvm.internal.Intrinsics check. */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Same check as checkValue; the two differ only in name.
     */
    public static void requireNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws, naming the lateinit property that was read before it was set.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
