package rrian

// String test the app calls under this name: whether s starts with prefix.
object grgdaiai_2 {
    @JvmStatic
    fun airaw(s: String, prefix: String) = s.startsWith(prefix)
}
