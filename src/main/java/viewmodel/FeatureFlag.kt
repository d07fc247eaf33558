package viewmodel

/** The feature flag a Facebook feature callback switches on. */
object FeatureFlag {
    @JvmField
    var featureEnabled = false
}
