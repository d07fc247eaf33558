/*
 * Serializable wallpaper record holding an integer src and a details string.
 */
package app.wallpaper

import java.io.Serializable

data class Wallpaper(
    val src: Int,
    val details: String
) : Serializable
