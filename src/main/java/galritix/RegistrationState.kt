/*
 * Three distinct Symbol constants name the registered, completed and cancelled states, each built
 * with the same second argument 2.
 */
package galritix

import symbols.Symbol

object RegistrationState {
    @JvmField
    val REGISTERED = Symbol("STATE_REG", 2)

    @JvmField
    val COMPLETED = Symbol("STATE_COMPLETED", 2)

    @JvmField
    val CANCELLED = Symbol("STATE_CANCELLED", 2)
}
