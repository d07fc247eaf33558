package reflection

import kotlin.jvm.internal.FunctionReferenceImpl

/** A function reference of [arity] to [name] on [owner] (kotlin FunctionReferenceImpl). */
open class FunctionReference(arity: Int, flags: Int, owner: Class<*>, name: String, signature: String) :
    FunctionReferenceImpl(arity, owner, name, signature, flags)
