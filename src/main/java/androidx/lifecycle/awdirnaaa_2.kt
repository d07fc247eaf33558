package androidx.lifecycle

/** A service's lifecycle (AndroidX ServiceLifecycleDispatcher): [aa] is the lifecycle, aa(event) moves it on. */
class awdirnaaa_2(provider: LifecycleOwner) {
    private val registry = LifecycleRegistry(provider)

    val aa: Lifecycle
        get() = registry

    fun aa(event: Lifecycle.Event) {
        registry.handleLifecycleEvent(event)
    }
}
