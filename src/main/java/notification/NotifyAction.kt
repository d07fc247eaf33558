package notification

/** What a tapped notification opens on the home screen (read there by ordinal: 1 = album). */
enum class NotifyAction {
    DEFAULT,
    /**
     * Keep this order: the home screen reads the ordinal, and 1 is this entry.
     */
    NEW_PICTURE
}
