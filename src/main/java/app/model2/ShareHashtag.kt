/*
 * Writes only the hashtag string to a parcel and rebuilds the object through a fresh Builder when
 * it is read back, so a null value comes back as null.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

/** A share's hashtag (Facebook ShareHashtag), parcelled as its value. */
class ShareHashtag(builder: Builder) : Parcelable {
    val value: String? = builder.value

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(value)

    class Builder {
        var value: String? = null
    }

    companion object CREATOR : Parcelable.Creator<ShareHashtag> {
        /**
         * Reads back the one string that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel) = ShareHashtag(Builder().apply { value = parcel.readString() })

        override fun newArray(size: Int) = arrayOfNulls<ShareHashtag>(size)
    }
}
