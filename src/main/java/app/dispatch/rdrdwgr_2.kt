package app.dispatch

import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx MainCoroutineDispatcher under the name torleria.MainDispatcher extends. */
abstract class rdrdwgr_2 : MainCoroutineDispatcher()
