// Stand-in for AndroidX RecyclerView's layout-manager saved states (kinds 0-2 of ParcelCreators)
package parcelable

import android.os.Parcel
import android.os.Parcelable

/**
 * Unlike the real saved states, which implement Parcelable, SimpleFlags and ArrayHolder do not.
 */
class SimpleFlags {
    @JvmField var first = 0
    @JvmField var second = 0
    @JvmField var enabled = false
}

/** Read by Android through ArrayHolder's list, so it writes what kind 1 reads. */
class IntArrayFlags : Parcelable {
    @JvmField var first = 0
    @JvmField var second = 0
    @JvmField var enabled = false
    @JvmField var values: IntArray? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(first)
        dest.writeInt(second)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(values?.size ?: 0)
        values?.let { dest.writeIntArray(it) }
    }

    companion object {
        @JvmField val CREATOR = ParcelCreators(1) as Parcelable.Creator<IntArrayFlags>
    }
}

class ArrayHolder {
    @JvmField var first = 0
    @JvmField var second = 0
    @JvmField var valuesLength = 0
    @JvmField var values: IntArray? = null
    @JvmField var othersLength = 0
    @JvmField var others: IntArray? = null
    @JvmField var firstFlag = false
    @JvmField var secondFlag = false
    @JvmField var thirdFlag = false
    @JvmField var list: ArrayList<*>? = null
}
