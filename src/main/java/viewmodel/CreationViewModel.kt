package viewmodel

/** The feature flag a Facebook feature callback switches on. */
object CreationViewModel {
    @JvmField
    var featureEnabled = false
}
