package matrix

/** A grid of byte cells (ZXing ByteMatrix), indexed [row][column]. */
class ByteMatrix(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField
    val array = Array(height) { ByteArray(width) }
}
