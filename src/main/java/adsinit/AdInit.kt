package adsinit

import com.facebook.appevents.an_2

object AdInit {
    var eventsLogger: an_2? = null
}
