package lanreria

import androidx.fragment.app.Fragment

/** The category tabs fragment that is on screen. */
object FragmentRegistry {
    /**
     * Null until it is set, and again whenever it is cleared.
     */
    var fragment: Fragment? = null
}
