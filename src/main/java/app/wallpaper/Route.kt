package app.wallpaper

import java.io.Serializable

data class Route(
    val route: Endpoint,
    val target: Item?,
    var payload: Any?
) : Serializable
