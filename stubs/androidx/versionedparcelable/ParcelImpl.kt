// Stand-in for AndroidX versionedparcelable's ParcelImpl: keeps the versioned object's bytes
package androidx.versionedparcelable

import android.os.Parcel

class ParcelImpl(parcel: Parcel) {
    val data: ByteArray? = parcel.createByteArray()
}
