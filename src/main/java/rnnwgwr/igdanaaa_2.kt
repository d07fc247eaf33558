package rnnwgwr

/** A Facebook SDK feature flag: [an] is set once the feature is reported enabled. */
object igdanaaa_2 {
    @JvmField
    var an = false
}
