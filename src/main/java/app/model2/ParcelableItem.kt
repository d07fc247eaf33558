/*
 * Concrete model that adds no fields; its CREATOR rebuilds instances from a Parcel through the
 * base constructor.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

class ParcelableItem(parcel: Parcel) : ParcelableBase<ParcelableItem, Any>(parcel) {
    companion object CREATOR : Parcelable.Creator<ParcelableItem> {
        override fun createFromParcel(parcel: Parcel): ParcelableItem = ParcelableItem(parcel)

        override fun newArray(size: Int): Array<ParcelableItem?> = arrayOfNulls(size)
    }
}
