/*
 * Base type whose subclasses decide whether a given FlowSource matches.
 */
package app.coroutines

import flows.FlowSource

abstract class Filter<F> {
    abstract fun matches(candidate: FlowSource): Boolean
}
