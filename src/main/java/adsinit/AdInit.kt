/*
 * Holds a Facebook app-events logger shared app-wide, null until something assigns it.
 */
package adsinit

import com.facebook.appevents.AppEventsLogger

object AdInit {
    var eventsLogger: AppEventsLogger? = null
}
