package interstitial

// Results of the home screen's ads.
interface ResultListener {
    // The ad flow before a navigation has ended: go on to the pending screen.
    fun onDismiss()

    // A rewarded ad was watched; the placement names the drawing it unlocks.
    fun onItemViewed(s: String?)
}
