/*
 * Marker for parameters, methods or fields; it is not readable through reflection at runtime.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface RestrictedMarker {
}
