/*
 * Checks that ParcelCreators, chosen by an integer kind, rebuilds objects from parcels written
 * field by field, by ParcelCreators.writeServiceRequest or by FieldWriter. Each test writes a
 * parcel, rewinds it through read, and compares the fields that come back. Some tests also cover
 * tagged objects, truncated data, nested parcelables and the typed arrays from newArray.
 * Robolectric supplies a working Parcel, so real byte layouts are exercised.
 */
package parcelable

import android.accounts.Account
import android.os.BadParcelableException
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.Month
import common.FeatureDescriptor
import fallback.FallbackParcel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import parcelio.FieldWriter
import service.GetServiceRequest
import session.SessionSnapshot

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorsTest {
    @Suppress("UNCHECKED_CAST")
    private fun <T> read(kind: Int, parcel: Parcel): T {
        parcel.setDataPosition(0)
        return ParcelCreators(kind).createFromParcel(parcel) as T
    }

    @Test
    fun plainKindsReadTheirFieldsInWriteOrder() {
        val p = Parcel.obtain()
        p.writeInt(1)
        p.writeLong(9L)
        p.writeInt(1)
        repeat(4) { p.writeStringList(listOf("t$it")) }
        p.writeInt(1)
        listOf("id", "me").forEach(p::writeString)
        p.writeLong(5L)
        // "label" is written between remoteUsername and direction but never asserted. The reader
        // must still consume it, or "in" and 2 would land in the wrong fields.
        listOf("peer", "label", "in").forEach(p::writeString)
        p.writeInt(2)
        p.writeLong(7L)
        p.writeInt(3)
        val snapshot = read<SessionSnapshot>(3, p)
        val info = snapshot.sessions.single()
        // Only the fourth list is checked: "t3" there shows the four lists written as t0 to t3 are
        // read back in order.
        assertEquals(listOf(true, 9L, listOf("t3"), 7L, 3), snapshot.run { listOf(valid, murmur, tokenBundle.fourthList, activeSide, mode) })
        assertEquals(listOf("id", "me", 5L, "peer", "in", 2), info.run { listOf(sessionId, localUsername, createdMillis, remoteUsername, direction, state) })
    }

    @Test
    fun taggedObjectsRoundTripSkipUnknownFieldsAndRefuseShortData() {
        val binder = Binder()
        val account = Account("a", "t")
        val extras = Bundle().apply { putString("k", "v") }
        val sent = GetServiceRequest(6, 7, 8, "pkg", binder, arrayOf(Scope(1, "email")), extras, account,
            arrayOf(FeatureDescriptor(2, 3L, "f")), GetServiceRequest.DEFAULT_FEATURES, true, 9, false, "tag")
        val p = Parcel.obtain()
        // The writer and the kind 22 reader must agree on layout, so this round trip covers both.
        ParcelCreators.writeServiceRequest(sent, p, 0)
        val got = read<GetServiceRequest>(22, p)
        assertEquals(listOf(6, 7, 8, "pkg", binder, account, true, 9, false, "tag", "v", 0), got.run {
            listOf(version, serviceId, clientVersion, packageName, binder, account, requestFlag, requestMode, secondaryFlag, tag, extras!!.getString("k"), apiFeatures!!.size)
        })
        assertEquals("email", got.scopes!!.single().scopeUri)
        assertEquals(listOf(2, 3L, "f"), got.features!!.single().run { listOf(versionCode, bitmask, name) })

        val a = Parcel.obtain()
        // This object is built by hand so it can hold field 99, which the reader does not know.
        // That field must be skipped by its length for fields 2, 8 and 10 to be read.
        val start = FieldWriter.beginObject(a, 20293)
        FieldWriter.writeString(a, 99, "unknown")
        FieldWriter.writeString(a, 2, "id")
        // The header gives field 8 a size of 8, matching the long written after it.
        FieldWriter.writeHeader(a, 8, 8)
        a.writeLong(42L)
        // Field 10's length is filled in by endObject once the typed list is written.
        val list = FieldWriter.beginObject(a, 10)
        a.writeTypedList(listOf(Scope(1, "profile")))
        FieldWriter.endObject(a, list)
        FieldWriter.endObject(a, start)
        val signIn = read<GoogleSignInAccount>(8, a)
        // email was never written, so it stays null.
        assertEquals(listOf("id", 42L, "profile", null), signIn.run { listOf(id, expirationTime, grantedScopes!!.single().scopeUri, email) })

        // Cutting the last 4 bytes leaves the object's recorded length running past the data. The
        // read must then throw BadParcelableException.
        a.setDataSize(a.dataSize() - 4)
        assertThrows(BadParcelableException::class.java) { read<GoogleSignInAccount>(8, a) }
    }

    @Test
    fun nestedParcelablesAreReadByAndroid() {
        val p = Parcel.obtain()
        // Month and the validator go through writeParcelable, so the reader gets them back through
        // Android's own parcelable reading. They are read in the order start, end, openAt,
        // validator, followed by the int 2 as firstDayOfWeek.
        listOf(Month.create(2024, 1), Month.create(2025, 12), Month.create(2024, 6), DateValidatorPointForward(5L)).forEach { p.writeParcelable(it, 0) }
        p.writeInt(2)
        val constraints = read<CalendarConstraints>(24, p)
        assertEquals(listOf(2024, 1, 2025, 12, 2024, 6), constraints.run { listOf(start, end, openAt) }.flatMap { listOf(it!!.year, it.month) })
        assertEquals(5L to 2, constraints.validator!!.point to constraints.firstDayOfWeek)

        val h = Parcel.obtain()
        listOf(1, 2, 2).forEach(h::writeInt)
        h.writeIntArray(intArrayOf(3, 4))
        listOf(0, 1, 2, 0).forEach(h::writeInt)
        // writeList tags the element with its class, so the nested IntArrayFlags is rebuilt with
        // its first, enabled and values fields.
        h.writeList(listOf(IntArrayFlags().apply { first = 5; enabled = true; values = intArrayOf(6) }))
        val holder = read<ArrayHolder>(2, h)
        val item = holder.list!!.single() as IntArrayFlags
        assertArrayEquals(intArrayOf(3, 4), holder.values)
        assertNull(holder.others)
        assertEquals(listOf(1, 2, 0, true, false, false, 5, true), holder.run { listOf(first, second, othersLength, firstFlag, secondFlag, thirdFlag, item.first, item.enabled) })
        assertArrayEquals(intArrayOf(6), item.values)
    }

    @Test
    fun arraysTakeEachKindsTypeAndUnknownKindsFallBack() {
        // The index of each name is its kind, from 0 to 29. Adding or reordering kinds means
        // editing this string.
        val names = ("SimpleFlags IntArrayFlags ArrayHolder SessionSnapshot SessionInfo AuthTokenBundle MapMarker " +
            "MapCameraOptions GoogleSignInAccount StatusWithIntent FeatureDescriptor ResultHolder Scope Status ParcelImpl " +
            "ContainerList ConnectionInfo AccountRequest BinderRequest FlagsBundle ResponseBundle ServiceOptions " +
            "GetServiceRequest ParcelState CalendarConstraints DateValidatorPointForward Month NavigationResult " +
            "IntentSenderRequest FallbackParcel").split(" ")
        names.forEachIndexed { kind, name ->
            val array = ParcelCreators(kind).newArray(3)
            // Only the component type's simple name is compared, so same-named classes in other
            // packages would also pass.
            assertEquals(name to 3, array.javaClass.componentType.simpleName to array.size)
        }
        // The last kind is read from an empty parcel and still yields a FallbackParcel.
        assertEquals(FallbackParcel::class.java, read<Any>(names.size - 1, Parcel.obtain()).javaClass)
    }
}
