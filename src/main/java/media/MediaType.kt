package media

/** What the camera tab captured. */
enum class MediaType { IMAGE, VIDEO }
