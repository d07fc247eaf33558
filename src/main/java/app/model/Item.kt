package app.model

import java.io.Serializable

data class Item(
    val type: ItemKind,
    val payload: Any
) : Serializable
