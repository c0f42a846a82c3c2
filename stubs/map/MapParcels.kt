// Stand-in for Play services' map marker and camera options parcels (kinds 6 and 7 of ParcelCreators)
package map

import android.os.Parcel
import android.os.Parcelable
import parcelable.ParcelCreators

class MapMarker(parcel: Parcel) {
    val latitude = parcel.readDouble()
    val longitude = parcel.readDouble()

    companion object {
        @JvmField val CREATOR = ParcelCreators(6) as Parcelable.Creator<MapMarker>
    }
}

class MapCameraOptions {
    @JvmField var visible = false
    @JvmField var minLat = 0
    @JvmField var minLng = 0
    @JvmField var maxLat = 0
    @JvmField var maxLng = 0
    @JvmField var padding = 0
    @JvmField var tilt = 0f
    @JvmField var animate = false
    @JvmField var markers: ArrayList<MapMarker>? = null
}
