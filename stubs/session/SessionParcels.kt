// Stand-in for Play services' session parcels (kinds 3-5 of ParcelCreators)
package session

import android.os.Parcelable
import parcelable.ParcelCreators

class SessionSnapshot(
    val valid: Boolean, val murmur: Long, val tokenBundle: AuthTokenBundle,
    val sessions: ArrayList<SessionInfo>, val activeSide: Long, val mode: Int,
)

class SessionInfo(
    val sessionId: String?, val localUsername: String?, val createdMillis: Long,
    val remoteUsername: String?, val remoteLabel: String?, val direction: String?, val state: Int,
) {
    companion object {
        @JvmField val CREATOR = ParcelCreators(4) as Parcelable.Creator<SessionInfo>
    }
}

class AuthTokenBundle(
    val create: Boolean, val firstList: ArrayList<String>?, val secondList: ArrayList<String>?,
    val thirdList: ArrayList<String>?, val fourthList: ArrayList<String>?,
) {
    companion object {
        @JvmField val CREATOR = ParcelCreators(5) as Parcelable.Creator<AuthTokenBundle>
    }
}
