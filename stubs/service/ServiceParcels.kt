// Stand-in for Play services' service safe-parcel types (kinds 15-22 of ParcelCreators)
package service

import android.accounts.Account
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import common.FeatureDescriptor
import common.StatusWithIntent
import parcelable.ParcelCreators

/**
 * None of these classes implements Parcelable, unlike Play services' safe-parcel types;
 * ConnectionInfo, FlagsBundle and ServiceOptions have creators cast to Parcelable.Creator without
 * being Parcelable themselves.
 */
class ContainerList(val versionCode: Int, val connections: ArrayList<ConnectionInfo>?)

class ConnectionInfo(
    val versionCode: Int, val trustLevel: Int, val bandwidth: Int, val connectedTime: Long, val disconnectedTime: Long,
    val transportTech: String?, val priority: String?, val port: Int, val module: Int,
) {
    companion object {
        @JvmField val CREATOR = ParcelCreators(16) as Parcelable.Creator<ConnectionInfo>
    }
}

class AccountRequest(val versionCode: Int, val account: Account?, val sessionId: Int, val signInAccount: GoogleSignInAccount?)

class BinderRequest(
    val versionCode: Int, val binder: IBinder?, val statusWithIntent: StatusWithIntent?,
    val fallbackAllowed: Boolean, val reauthSallied: Boolean,
)

class FlagsBundle(val versionCode: Int, val uiMode: Int, val orientation: Int, val trusted: Boolean, val encrypted: Boolean) {
    companion object {
        @JvmField val CREATOR = ParcelCreators(19) as Parcelable.Creator<FlagsBundle>
    }
}

class ResponseBundle {
    @JvmField var extras: Bundle? = null
    @JvmField var features: Array<FeatureDescriptor>? = null
    @JvmField var statusCode = 0
    @JvmField var serviceOptions: ServiceOptions? = null
}

class ServiceOptions(
    val flags: FlagsBundle?, val disabled: Boolean, val anonymous: Boolean, val value: IntArray?,
    val sessionLimit: Int, val others: IntArray?,
) {
    companion object {
        @JvmField val CREATOR = ParcelCreators(21) as Parcelable.Creator<ServiceOptions>
    }
}

class GetServiceRequest(
    @JvmField val version: Int, @JvmField val serviceId: Int, @JvmField val clientVersion: Int,
    @JvmField val packageName: String?, @JvmField val binder: IBinder?, @JvmField val scopes: Array<Scope>?,
    @JvmField val extras: Bundle?, @JvmField val account: Account?, @JvmField val features: Array<FeatureDescriptor>?,
    @JvmField val apiFeatures: Array<FeatureDescriptor>?, @JvmField val requestFlag: Boolean,
    @JvmField val requestMode: Int, @JvmField val secondaryFlag: Boolean, @JvmField val tag: String?,
) {
    companion object {
        @JvmField val DEFAULT_SCOPES = arrayOf<Scope>()
        @JvmField val DEFAULT_FEATURES = arrayOf<FeatureDescriptor>()
    }
}
