// Stand-in for Material components' datepicker Month, CalendarConstraints and DateValidatorPointForward
package com.google.android.material.datepicker

import android.os.Parcel
import android.os.Parcelable
import parcelable.ParcelCreators

class CalendarConstraints(
    val start: Month?, val end: Month?, val validator: DateValidatorPointForward?, val openAt: Month?,
    val firstDayOfWeek: Int,
)

/** Read by Android inside CalendarConstraints, so it writes what kind 25 reads. */
class DateValidatorPointForward(val point: Long) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(point)

    companion object {
        @JvmField val CREATOR = ParcelCreators(25) as Parcelable.Creator<DateValidatorPointForward>
    }
}

/** Read by Android inside CalendarConstraints, so it writes what kind 26 reads. */
class Month private constructor(val year: Int, val month: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeInt(month)
    }

    companion object {
        @JvmField val CREATOR = ParcelCreators(26) as Parcelable.Creator<Month>

        @JvmStatic fun create(year: Int, month: Int) = Month(year, month)
    }
}
