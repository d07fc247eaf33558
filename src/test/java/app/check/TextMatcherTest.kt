/*
 * Checks that TextMatcher.isValid returns false for text holding digit groups.
 */
package app.check

import org.junit.Assert.assertFalse
import org.junit.Test

class TextMatcherTest {
    @Test
    fun textIsNotFilteredWithoutAModelLabel() {
        assertFalse(TextMatcher.isValid("call me at 555 0100"))
    }
}
