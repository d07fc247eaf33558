package app.painting.category

// Home actions that the category and user tabs hand to their activity (MainActivity).
interface OnSettingsActionListener {
    /**
     * integer is nullable, so implementations must handle a null action.
     */
    fun onSettingsAction(integer: Int?)
    fun onRateRequested()
    fun onCameraClick()
    fun onGalleryClick()
}
