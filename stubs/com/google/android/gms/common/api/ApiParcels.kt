// Stand-in for Play services' Scope and Status (kinds 12 and 13 of ParcelCreators)
package com.google.android.gms.common.api

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import common.StatusWithIntent
import parcelable.ParcelCreators
import parcelio.FieldWriter

/** Written inside a GetServiceRequest, so it writes what kind 12 reads. */
class Scope(val versionCode: Int, val scopeUri: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = FieldWriter.beginObject(dest, 20293)
        FieldWriter.writeHeader(dest, 1, 4)
        dest.writeInt(versionCode)
        FieldWriter.writeString(dest, 2, scopeUri)
        FieldWriter.endObject(dest, start)
    }

    companion object {
        @JvmField val CREATOR = ParcelCreators(12) as Parcelable.Creator<Scope>
    }
}

class Status(
    val statusCode: Int, val statusMessage: String?, val resolution: PendingIntent?,
    val connectionStatus: StatusWithIntent?,
)
