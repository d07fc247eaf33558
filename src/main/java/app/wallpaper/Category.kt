/*
 * Serializable pairing of an integer name with its list of wallpapers.
 */
package app.wallpaper

import java.io.Serializable

data class Category(
    val name: Int,
    val wallpapers: List<Wallpaper>
) : Serializable
