// Stand-in for Play services' common safe-parcel types (kinds 9-11 of ParcelCreators)
package common

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import parcelable.ParcelCreators
import parcelio.FieldWriter

/**
 * Unlike Play services' safe-parcel types, which all implement Parcelable, this class does not,
 * though its creator is cast to one.
 */
class StatusWithIntent(val versionCode: Int, val errorCode: Int, val resolution: PendingIntent?, val statusMessage: String?) {
    companion object {
        @JvmField val CREATOR = ParcelCreators(9) as Parcelable.Creator<StatusWithIntent>
    }
}

/** Written inside a GetServiceRequest, so it writes what kind 10 reads. */
class FeatureDescriptor(val versionCode: Int, val bitmask: Long, val name: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = FieldWriter.beginObject(dest, 20293)
        FieldWriter.writeString(dest, 1, name)
        FieldWriter.writeHeader(dest, 2, 4)
        dest.writeInt(versionCode)
        FieldWriter.writeHeader(dest, 3, 8)
        dest.writeLong(bitmask)
        FieldWriter.endObject(dest, start)
    }

    companion object {
        @JvmField val CREATOR = ParcelCreators(10) as Parcelable.Creator<FeatureDescriptor>
    }
}

class ResultHolder(val code: Int, val reason: Int, val message: String?, val accepted: Boolean)
