package app.dispatch

/** A task queued on an [EventLoop] (kotlinx DispatchedTask). */
abstract class Task<T> : Runnable
