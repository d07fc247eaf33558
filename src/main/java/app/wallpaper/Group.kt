/*
 * Serializable group of wallpapers under a CategoryType; members default to empty.
 */
package app.wallpaper

import java.io.Serializable

data class Group(
    val source: CategoryType,
    val members: List<Wallpaper> = emptyList()
) : Serializable
