package lanreria

/** A screen whose current tab can be loaded again. */
interface Reloadable {
    /**
     * Called to load the shown tab again.
     */
    fun reloadCurrentTab()
}
