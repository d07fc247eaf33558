package jalrora

/** What a creation page shows: a picture (DEFAULT) or a video. */
enum class CreationKind { DEFAULT, VIDEO }
