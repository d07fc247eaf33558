/*
 * Supplies RandomSource with the calling thread's ThreadLocalRandom on every read.
 */
package app.random

import platform.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class RandomProvider : RandomSource() {
    override val random: Random
        get() = ThreadLocalRandom.current()
}
