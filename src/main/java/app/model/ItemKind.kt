package app.model

// Row kinds of the creations list: a date header (DisplayOption) or a creation (CacheRecord).
enum class ItemKind { HEADER, ITEM }
