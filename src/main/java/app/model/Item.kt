/*
 * Serializable pairing of an ItemKind with an arbitrary payload.
 */
package app.model

import java.io.Serializable

data class ListItem(
    val type: ItemKind,
    val payload: Any
) : Serializable {
    fun withPayload(payload: Any) = copy(payload = payload)
}
