// Stand-in for Play services' GoogleSignInAccount (kind 8 of ParcelCreators)
package com.google.android.gms.auth.api.signin

import android.net.Uri
import android.os.Parcelable
import com.google.android.gms.common.api.Scope
import parcelable.ParcelCreators

/**
 * Unlike the real class, this one does not implement Parcelable.
 */
class GoogleSignInAccount(
    val versionCode: Int, val id: String?, val idToken: String?, val email: String?,
    val displayName: String?, val photoUrl: Uri?, val serverAuthCode: String?, val expirationTime: Long,
    val obfuscatedId: String?, val grantedScopes: ArrayList<Scope>?, val givenName: String?, val familyName: String?,
) {
    companion object {
        @JvmField val CREATOR = ParcelCreators(8) as Parcelable.Creator<GoogleSignInAccount>
    }
}
