package app.coroutines

/**
 * Holds an array of [Filter] slots together with two counters.
 */
abstract class SlotPool<S : Filter<*>> {

    /**
     * Stays null until assigned, so readers must handle null.
     */
    var slots: Array<S>? = null
    var size = 0
    var capacity = 0
}
