/*
 * Marker for parameters, methods or fields; it has no elements and default class-file retention.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface ExperimentalMarker {
}
