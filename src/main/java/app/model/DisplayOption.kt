/*
 * Serializable record of a label plus active and visible flags, all defaulted.
 */
package app.model

import strings.StringDecoder
import java.io.Serializable

data class DisplayOption(
    val label: String = StringDecoder.decode("", ""),
    val active: Boolean = false,
    val visible: Boolean = false
) : Serializable
