package lanreria

interface AdDismissListener {
    fun onAdClosed(adCode: String?)
}
