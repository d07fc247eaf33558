package app.model2

/** A shared photo (Facebook SharePhoto); the type only. */
class SharePhoto
