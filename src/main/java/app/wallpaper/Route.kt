/*
 * Serializable route: a NavItemType, an optional Wallpaper and a mutable payload.
 */
package app.wallpaper

import java.io.Serializable

data class Route(
    val route: NavItemType,
    val target: Wallpaper? = null,
    var payload: Any? = null
) : Serializable {
    /**
     * Returns a copy, so the original keeps its payload.
     */
    fun withPayload(payload: Any) = copy(payload = payload)
}
