/*
 * Checks JsonConverter.toJsonValue on a JsonMap holding a string, a list with a number and a
 * SharePhoto, and a null entry. The Converter maps each photo to one fixed JSONObject. A value the
 * converter cannot handle comes back as null instead of throwing.
 */
package app.json

import app.model2.JsonMap
import app.model2.SharePhoto
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonConverterTest {
    private val photoJson = JSONObject().put("url", "file:///p.jpg")

    @Test
    fun convertsMapsListsAndPhotos() {
        val value = JsonMap(mapOf("title" to "Cat", "tags" to listOf(1, SharePhoto()), "none" to null))
        val json = JsonConverter.toJsonValue(value, Converter { photoJson }) as JSONObject
        assertEquals("Cat", json.getString("title"))
        val tags = json.get("tags") as JSONArray
        assertEquals(1, tags.get(0))
        assertEquals(photoJson, tags.get(1))
        // A null map value becomes JSONObject.NULL, so the key is still present.
        assertEquals(JSONObject.NULL, json.get("none"))
    }

    @Test
    fun unsupportedValuesGiveNull() {
        assertNull(JsonConverter.toJsonValue(Any(), Converter { photoJson }))
    }
}
