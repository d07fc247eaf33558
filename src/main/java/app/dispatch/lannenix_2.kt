package app.dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi

/** kotlinx Delay under the name torleria.MainDispatcher implements. */
@OptIn(InternalCoroutinesApi::class)
interface lannenix_2 : Delay
