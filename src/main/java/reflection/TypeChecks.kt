package reflection

import kotlin.jvm.internal.TypeIntrinsics

object TypeChecks {
    /** Throws ClassCastException unless [function] is a function of [arity] arguments. */
    @JvmStatic
    fun checkArity(arity: Int, function: Any): Any = TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity)
}
