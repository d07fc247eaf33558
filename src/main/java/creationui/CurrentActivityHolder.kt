package creationui

import com.d.r.a.ardrawing.activity.creation.CreationActivity

/** The open my-creations screen, so the creation viewer can have its list reloaded. */
object CurrentActivityHolder {
    /**
     * Null when no screen is held, so readers have to check it.
     */
    var activity: CreationActivity? = null
}
