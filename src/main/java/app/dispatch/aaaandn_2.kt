package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' Dispatchers under its renamed name: iannr is IO. */
object aaaandn_2 {
    @JvmField
    val iannr: CoroutineDispatcher = Dispatchers.IO
}
