package app.wallpaper

import java.io.Serializable

data class Item(
    val code: Int,
    val label: String
) : Serializable
