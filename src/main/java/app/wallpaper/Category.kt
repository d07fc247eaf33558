package app.wallpaper

import java.io.Serializable

data class Category(
    val count: Int,
    val items: List<Item>
) : Serializable
