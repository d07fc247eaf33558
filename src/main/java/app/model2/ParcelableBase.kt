/*
 * Base for parcelable models: the constructor reads uri, tags, title, subtitle, description and
 * hashtag from a Parcel, and writeToParcel writes them back in the same order, so the reading and
 * writing sides must change together.
 */
package app.model2

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.Collections

abstract class ParcelableBase<P : ParcelableBase<P, E>, E>(parcel: Parcel) : Parcelable {

    val uri: Uri? = parcel.readParcelable(Uri::class.java.classLoader)

    val tags: List<String>? = with(parcel) {
        ArrayList<String>().let {
            readStringList(it)
            // An empty list reads back as null; otherwise callers get a read-only view of the
            // list.
            if (it.isEmpty()) null else Collections.unmodifiableList(it)
        }
    }

    val title: String? = parcel.readString()

    val subtitle: String? = parcel.readString()

    val description: String? = parcel.readString()

    // Rebuilt from the parcelled hashtag's value; a missing hashtag still yields an instance.
    val hashtag: ShareHashtag = ShareHashtag.Builder().let { builder ->
        parcel.readParcelable<ShareHashtag>(ShareHashtag::class.java.classLoader)?.let { builder.value = it.value }
        ShareHashtag(builder)
    }

    override fun describeContents() = 0

    /**
     * This order must mirror the property initializers above, or each later field will be read
     * from the wrong slot.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(uri, 0)
        out.writeStringList(tags)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(description)
        out.writeParcelable(hashtag, 0)
    }
}
