package rnnwgwr

/** A Facebook SDK feature flag: [enabled] is set once the feature is reported enabled. */
object FeatureFlag {
    @JvmField
    var enabled = false
}
