/*
 * Round-trips a ParcelableItem through Parcel twice. The first pass writes fields by hand in the
 * order createFromParcel reads them; the second pass has the item write itself and then reads it
 * back. The final values must match the hand-written ones, so writeToParcel and the reader have to
 * keep the same field order.
 */
package app.model2

import android.net.Uri
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelableItemTest {
    /**
     * setDataPosition(0) rewinds the parcel so reading starts at the first field written, and the
     * parcel is recycled once the item is read.
     */
    private fun reread(write: (Parcel) -> Unit): ParcelableItem {
        val parcel = Parcel.obtain()
        write(parcel)
        parcel.setDataPosition(0)
        return ParcelableItem.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun survivesAParcelRoundTrip() {
        val first = reread {
            it.writeParcelable(Uri.parse("https://example.com/a"), 0)
            it.writeStringList(listOf("p1", "p2"))
            it.writeString("place")
            // The null string still takes its slot, so the field after it is read correctly and
            // subtitle comes back null.
            it.writeString(null)
            it.writeString("ref")
            it.writeParcelable(ShareHashtag(ShareHashtag.Builder().apply { value = "#art" }), 0)
        }
        val item = reread { first.writeToParcel(it, 0) }
        assertEquals(Uri.parse("https://example.com/a"), item.uri)
        assertEquals(listOf("p1", "p2"), item.tags)
        assertEquals("place", item.title)
        assertNull(item.subtitle)
        assertEquals("ref", item.description)
        assertEquals("#art", item.hashtag.value)
    }
}
