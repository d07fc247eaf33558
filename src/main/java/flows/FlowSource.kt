package flows

/** The flow whose slots a Filter matches: an app.coroutines.SlotPool. */
typealias FlowSource = app.coroutines.SlotPool<*>
