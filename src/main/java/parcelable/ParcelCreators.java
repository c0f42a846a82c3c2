/*
 * Reads many unrelated Parcelable types through one Creator, and writes GetServiceRequest in the
 * tagged layout that kind 22 reads back. The integer kind, fixed at construction, picks the branch
 * in both createFromParcel and newArray. Kinds 0–5, 7 and 24–28 read values positionally, so their
 * read order must match the writer exactly. Kinds 6, 14 and 23 hand the parcel to the target's
 * constructor. Kinds 8–13 and 15–22 loop over tagged fields bounded by a value from j0_2.V, and
 * any field that never appears keeps the default set before its loop.
 */
package parcelable;

import static checks.NullChecks.checkNotNull;
import static checks.NullChecks.checkParameter;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.j0_2;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.Month;

import common.FeatureDescriptor;
import common.ResultHolder;
import common.StatusWithIntent;
import fallback.FallbackParcel;
import map.MapCameraOptions;
import map.MapMarker;
import parcelio.FieldWriter;
import result.IntentSenderRequest;
import result.NavigationResult;
import service.AccountRequest;
import service.BinderRequest;
import service.ConnectionInfo;
import service.ContainerList;
import service.FlagsBundle;
import service.GetServiceRequest;
import service.ResponseBundle;
import service.ServiceOptions;
import session.AuthTokenBundle;
import session.SessionInfo;
import session.SessionSnapshot;
import state.ParcelState;

import java.util.ArrayList;

/**
 * Implements the raw Creator interface, so both methods return plain Object types and callers cast
 * to the type their kind selects.
 */
public final class ParcelCreators implements android.os.Parcelable.Creator {
  /**
   * Values 0 to 28 each select one concrete type. Any other value, negative ones included, gives
   * FallbackParcel in createFromParcel and a FallbackParcel array in newArray.
   */
  public final int kind;

  public ParcelCreators(int kind) {
    this.kind = kind;
  }

  /** Writes the request as a header-framed object, one tagged field at a time. */
  public static void writeServiceRequest(GetServiceRequest request, Parcel parcel, int flags) {
    // The position returned here is kept in start and handed to endObject at the end. Every field
    // written between the two calls belongs to this one object, so endObject must stay the last
    // step.
    int start = FieldWriter.beginObject(parcel, 20293);
    int version = request.version;
    // Each int field gets a header holding its field number and a size of 4, then the value. Here
    // version is field 1, serviceId field 2 and clientVersion field 3. Kind 22 dispatches on the
    // field number, so the order of writes here does not need to match the reader.
    FieldWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(version);
    int serviceId = request.serviceId;
    FieldWriter.writeHeader(parcel, 2, 4);
    parcel.writeInt(serviceId);
    int clientVersion = request.clientVersion;
    FieldWriter.writeHeader(parcel, 3, 4);
    parcel.writeInt(clientVersion);
    FieldWriter.writeString(parcel, 4, request.packageName);
    FieldWriter.writeBinder(parcel, 5, request.binder);
    // Field 9 is never written, since numbering jumps from 8 to 10. Kind 22 likewise has no case
    // for 9 and sends it to its default branch.
    FieldWriter.writeTypedArray(parcel, 6, request.scopes, flags);
    FieldWriter.writeBundle(parcel, 7, request.extras);
    FieldWriter.writeParcelable(parcel, 8, request.account, flags);
    FieldWriter.writeTypedArray(parcel, 10, request.features, flags);
    FieldWriter.writeTypedArray(parcel, 11, request.apiFeatures, flags);
    // Booleans go out as 4-byte ints, 1 for true and 0 for false. For example, requestFlag true
    // writes header (12, 4) followed by 1, and kind 22 reads it back with j0_2.K.
    int requestFlag = request.requestFlag ? 1 : 0;
    FieldWriter.writeHeader(parcel, 12, 4);
    parcel.writeInt(requestFlag);
    int requestMode = request.requestMode;
    FieldWriter.writeHeader(parcel, 13, 4);
    parcel.writeInt(requestMode);
    int secondaryFlag = request.secondaryFlag ? 1 : 0;
    FieldWriter.writeHeader(parcel, 14, 4);
    parcel.writeInt(secondaryFlag);
    FieldWriter.writeString(parcel, 15, request.tag);
    FieldWriter.endObject(parcel, start);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The kind fixed at construction decides which layout is read. The parcel position advances as
    // each value is consumed, so every case must read exactly what its writer wrote, in the same
    // order.
    switch (kind) {
      case 0: {
        // Reads three ints in a fixed order. The third counts as true only when it equals exactly
        // 1, so a stored 2 reads as false.
        SimpleFlags flags = new SimpleFlags();
        flags.first = parcel.readInt();
        flags.second = parcel.readInt();
        flags.enabled = parcel.readInt() == 1;
        return flags;
      }
      case 1: {
        IntArrayFlags item = new IntArrayFlags();
        item.first = parcel.readInt();
        item.second = parcel.readInt();
        item.enabled = parcel.readInt() == 1;
        // The count is read separately before the array. Parcel.readIntArray then reads its own
        // length prefix and expects it to match the array size. When the count is zero or
        // negative, no array is read and values keeps whatever IntArrayFlags gives it at
        // construction.
        int length = parcel.readInt();
        if (length > 0) {
          item.values = new int[length];
          parcel.readIntArray(item.values);
        }
        return item;
      }
      case 2: {
        ArrayHolder holder = new ArrayHolder();
        holder.first = parcel.readInt();
        holder.second = parcel.readInt();
        // Each length is stored on the holder even when it is zero or negative and no array is
        // read. Any such value is kept as is.
        int len1 = parcel.readInt();
        holder.valuesLength = len1;
        if (len1 > 0) {
          holder.values = new int[len1];
          parcel.readIntArray(holder.values);
        }
        int len2 = parcel.readInt();
        holder.othersLength = len2;
        if (len2 > 0) {
          holder.others = new int[len2];
          parcel.readIntArray(holder.others);
        }
        // As in kind 0, each flag is true only for a stored 1.
        holder.firstFlag = parcel.readInt() == 1;
        holder.secondFlag = parcel.readInt() == 1;
        holder.thirdFlag = parcel.readInt() == 1;
        // Uses IntArrayFlags' class loader for the list elements, so elements of classes that
        // loader cannot reach fail to load.
        holder.list = parcel.readArrayList(IntArrayFlags.class.getClassLoader());
        return holder;
      }
      case 3: {
        checkParameter(parcel, "parcel");
        boolean valid = parcel.readInt() != 0;
        long murmur = parcel.readLong();
        // The token bundle follows inline with no presence marker, read by kind 5's layout. It
        // therefore can never come back null here.
        AuthTokenBundle tokenBundle = AuthTokenBundle.CREATOR.createFromParcel(parcel);
        // The session count comes before the sessions. A negative count makes the ArrayList
        // constructor throw IllegalArgumentException before the loop runs.
        int size = parcel.readInt();
        ArrayList arrayList = new ArrayList(size);
        // Reads exactly size sessions, each in kind 4's layout. A count of 0 yields an empty list.
        for (int i = 0; i != size; i++) {
          arrayList.add(SessionInfo.CREATOR.createFromParcel(parcel));
        }
        long activeSide = parcel.readLong();
        int mode = parcel.readInt();
        return new SessionSnapshot(valid, murmur, tokenBundle, arrayList, activeSide, mode);
      }
      case 4: {
        checkParameter(parcel, "parcel");
        // Five strings and a long are read in a fixed order, with the long between the local and
        // remote usernames. Swapping any read would shift every later value.
        String sessionId = parcel.readString();
        String localUsername = parcel.readString();
        long createdMillis = parcel.readLong();
        String remoteUsername = parcel.readString();
        String remoteLabel = parcel.readString();
        String direction = parcel.readString();
        int state = parcel.readInt();
        return new SessionInfo(sessionId, localUsername, createdMillis, remoteUsername, remoteLabel, direction, state);
      }
      case 5: {
        checkParameter(parcel, "parcel");
        // Unlike kinds 0–2, any nonzero int counts as true here.
        boolean create = parcel.readInt() != 0;
        ArrayList firstList = parcel.createStringArrayList();
        ArrayList secondList = parcel.createStringArrayList();
        ArrayList thirdList = parcel.createStringArrayList();
        ArrayList fourthList = parcel.createStringArrayList();
        return new AuthTokenBundle(create, firstList, secondList, thirdList, fourthList);
      }
      case 6: {
        // MapMarker's constructor consumes its own fields from the current position.
        return new MapMarker(parcel);
      }
      case 7: {
        // These defaults are all replaced by the reads that follow. They only show what each field
        // holds before reading.
        MapCameraOptions mapCameraOptions = new MapCameraOptions();
        mapCameraOptions.visible = false;
        mapCameraOptions.minLat = Integer.MIN_VALUE;
        mapCameraOptions.minLng = Integer.MIN_VALUE;
        mapCameraOptions.maxLat = Integer.MIN_VALUE;
        mapCameraOptions.maxLng = Integer.MIN_VALUE;
        mapCameraOptions.padding = 0;
        mapCameraOptions.tilt = 45.0f;
        mapCameraOptions.animate = false;
        mapCameraOptions.markers = new ArrayList();
        // Fixed order: a byte flag, then minLat, minLng, maxLat, maxLng and padding as ints, then
        // a float tilt, a byte flag and a typed list of markers.
        mapCameraOptions.visible = parcel.readByte() != 0;
        mapCameraOptions.minLat = parcel.readInt();
        mapCameraOptions.minLng = parcel.readInt();
        mapCameraOptions.maxLat = parcel.readInt();
        mapCameraOptions.maxLng = parcel.readInt();
        mapCameraOptions.padding = parcel.readInt();
        mapCameraOptions.tilt = parcel.readFloat();
        mapCameraOptions.animate = parcel.readByte() != 0;
        // Parcel.createTypedArrayList returns null when the stored count is negative, so markers
        // can end up null rather than the empty list set above.
        mapCameraOptions.markers = parcel.createTypedArrayList(MapMarker.CREATOR);
        return mapCameraOptions;
      }
      case 8: {
        // Tagged layout: the value from j0_2.V marks where this object's data ends. Each loop pass
        // reads one header int, and the low 16 bits pick the field. Variables left unset keep the
        // defaults declared here.
        int dataEnd = j0_2.V(parcel);
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedId = null;
        ArrayList grantedScopes = null;
        String givenName = null;
        String familyName = null;
        long expirationTime = 0L;
        int versionCode = 0;
        // The loop stops once the position reaches dataEnd. Each branch must consume its field
        // fully for the next header to line up.
        while (parcel.dataPosition() < dataEnd) {
          int field = parcel.readInt();
          // The char cast keeps only the low 16 bits of the header, so the upper half never
          // affects which case runs. Field numbers 8, 9, 10 and 12 appear as '\b', '\t', '\n' and
          // '\f'.
          switch ((char) field) {
            case 1: versionCode = j0_2.M(parcel, field); break;
            case 2: id = j0_2.l(parcel, field); break;
            case 3: idToken = j0_2.l(parcel, field); break;
            case 4: email = j0_2.l(parcel, field); break;
            case 5: displayName = j0_2.l(parcel, field); break;
            case 6: photoUrl = (Uri) j0_2.j(parcel, field, Uri.CREATOR); break;
            case 7: serverAuthCode = j0_2.l(parcel, field); break;
            case '\b': expirationTime = j0_2.N(parcel, field); break;
            case '\t': obfuscatedId = j0_2.l(parcel, field); break;
            // The granted scopes are read as a list of Scope elements, each in kind 12's tagged
            // layout.
            case '\n': grantedScopes = j0_2.n(parcel, field, Scope.CREATOR); break;
            case 11: givenName = j0_2.l(parcel, field); break;
            case '\f': familyName = j0_2.l(parcel, field); break;
            default: j0_2.T(parcel, field); break;
          }
        }
        j0_2.s(parcel, dataEnd);
        // If no expiration field is present, expirationTime stays 0 and versionCode stays 0.
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedId, grantedScopes, givenName, familyName);
      }
      case 9: {
        int dataEnd = j0_2.V(parcel);
        int versionCode = 0;
        int errorCode = 0;
        PendingIntent resolution = null;
        String statusMessage = null;
        while (parcel.dataPosition() < dataEnd) {
          int field = parcel.readInt();
          char start = (char) field;
          // This nested if chain acts as a switch. Field 1 is versionCode, 2 errorCode, 3
          // resolution and 4 statusMessage; any other number reaches j0_2.T.
          if (start == 1) {
            versionCode = j0_2.M(parcel, field);
          } else if (start != 2) {
            if (start != 3) {
              if (start != 4) {
                j0_2.T(parcel, field);
              } else {
                statusMessage = j0_2.l(parcel, field);
              }
            } else {
              resolution = (PendingIntent) j0_2.j(parcel, field, PendingIntent.CREATOR);
            }
          } else {
            errorCode = j0_2.M(parcel, field);
          }
        }
        j0_2.s(parcel, dataEnd);
        return new StatusWithIntent(versionCode, errorCode, resolution, statusMessage);
      }
      case 10: {
        int dataEnd = j0_2.V(parcel);
        String name = null;
        int versionCode = 0;
        // bitmask defaults to -1, not 0, when field 3 is absent. Field 1 here is the name, not the
        // version.
        long bitmask = -1L;
        while (parcel.dataPosition() < dataEnd) {
          int field = parcel.readInt();
          char start = (char) field;
          if (start == 1) {
            name = j0_2.l(parcel, field);
          } else if (start != 2) {
            if (start != 3) {
              j0_2.T(parcel, field);
            } else {
              bitmask = j0_2.N(parcel, field);
            }
          } else {
            versionCode = j0_2.M(parcel, field);
          }
        }
        j0_2.s(parcel, dataEnd);
        // The constructor order (versionCode, bitmask, name) differs from the field order (name 1,
        // versionCode 2, bitmask 3).
        return new FeatureDescriptor(versionCode, bitmask, name);
      }
      case 11: {
        int dataEnd = j0_2.V(parcel);
        boolean accepted = false;
        String message = null;
        int code = 0;
        int reason = 0;
        while (parcel.dataPosition() < dataEnd) {
          int field = parcel.readInt();
          char start = (char) field;
          // Field 1 is the boolean, 2 the message, 3 code and 4 reason. The constructor takes code
          // and reason first.
          if (start == 1) {
            accepted = j0_2.K(parcel, field);
          } else if (start != 2) {
            if (start != 3) {
              if (start != 4) {
                j0_2.T(parcel, field);
              } else {
                reason = j0_2.M(parcel, field);
              }
            } else {
              code = j0_2.M(parcel, field);
            }
          } else {
            message = j0_2.l(parcel, field);
          }
        }
        j0_2.s(parcel, dataEnd);
        return new ResultHolder(code, reason, message, accepted);
      }
      case 12: {
        int dataEnd = j0_2.V(parcel);
        String scopeUri = null;
        int versionCode = 0;
        while (parcel.dataPosition() < dataEnd) {
          int field = parcel.readInt();
          char start = (char) field;
          // Only field 1 (versionCode) and field 2 (scopeUri) are recognised. A missing field 2
          // leaves scopeUri null.
          if (start == 1) {
            versionCode = j0_2.M(parcel, field);
          } else if (start != 2) {
            j0_2.T(parcel, field);
          } else {
            scopeUri = j0_2.l(parcel, field);
          }
        }
        j0_2.s(parcel, dataEnd);
        return new Scope(versionCode, scopeUri);
      }
      case 13: {
        int dataEnd = j0_2.V(parcel);
        String statusMessage = null;
        PendingIntent resolution = null;
        StatusWithIntent connectionStatus = null;
        int statusCode = 0;
        while (parcel.dataPosition() < dataEnd) {
          int field = parcel.readInt();
          char start = (char) field;
          if (start == 1) {
            statusCode = j0_2.M(parcel, field);
          } else if (start != 2) {
            if (start != 3) {
              if (start != 4) {
                j0_2.T(parcel, field);
              } else {
                // Field 4 nests a StatusWithIntent, read with the same layout as kind 9.
                connectionStatus = (StatusWithIntent) j0_2.j(parcel, field, StatusWithIntent.CREATOR);
              }
            } else {
              resolution = (PendingIntent) j0_2.j(parcel, field, PendingIntent.CREATOR);
            }
          } else {
            statusMessage = j0_2.l(parcel, field);
          }
        }
        j0_2.s(parcel, dataEnd);
        return new Status(statusCode, statusMessage, resolution, connectionStatus);
      }
      case 14: {
        return new ParcelImpl(parcel);
      }
      case 15: {
        int dataEnd = j0_2.V(parcel);
        int versionCode = 0;
        ArrayList connections = null;
        while (parcel.dataPosition() < dataEnd) {
          int field = parcel.readInt();
          char start = (char) field;
          if (start == 1) {
            versionCode = j0_2.M(parcel, field);
          } else if (start != 2) {
            j0_2.T(parcel, field);
          } else {
            // The connections list holds ConnectionInfo elements, each read with kind 16's layout.
            connections = j0_2.n(parcel, field, ConnectionInfo.CREATOR);
          }
        }
        j0_2.s(parcel, dataEnd);
        return new ContainerList(versionCode, connections);
      }
      case 16: {
        int dataEnd = j0_2.V(parcel);
        int versionCode = 0;
        int trustLevel = 0;
        int bandwidth = 0;
        long connectedTime = 0L;
        long disconnectedTime = 0L;
        String transportTech = null;
        String priority = null;
        int port = 0;
        // module defaults to -1 when field 9 ('\t') is absent, while every other number defaults
        // to 0.
        int module = -1;
        while (parcel.dataPosition() < dataEnd) {
          int field = parcel.readInt();
          switch ((char) field) {
            case 1: versionCode = j0_2.M(parcel, field); break;
            case 2: trustLevel = j0_2.M(parcel, field); break;
            case 3: bandwidth = j0_2.M(parcel, field); break;
            case 4: connectedTime = j0_2.N(parcel, field); break;
            case 5: disconnectedTime = j0_2.N(parcel, field); break;
            case 6: transportTech = j0_2.l(parcel, field); break;
            case 7: priority = j0_2.l(parcel, field); break;
            case '\b': port = j0_2.M(parcel, field); break;
            case '\t': module = j0_2.M(parcel, field); break;
            default: j0_2.T(parcel, field); break;
          }
        }
        j0_2.s(parcel, dataEnd);
        return new ConnectionInfo(versionCode, trustLevel, bandwidth, connectedTime, disconnectedTime, transportTech, priority, port, module);
      }
      case 17: {
        int dataEnd = j0_2.V(parcel);
        int versionCode = 0;
        Account account = null;
        int sessionId = 0;
        GoogleSignInAccount signInAccount = null;
        while (parcel.dataPosition() < dataEnd) {
          int field = parcel.readInt();
          char start = (char) field;
          if (start == 1) {
            versionCode = j0_2.M(parcel, field);
          } else if (start != 2) {
            if (start != 3) {
              if (start != 4) {
                j0_2.T(parcel, field);
              } else {
                // Field 4 nests a full GoogleSignInAccount, decoded through kind 8's layout.
                signInAccount = (GoogleSignInAccount) j0_2.j(parcel, field, GoogleSignInAccount.CREATOR);
              }
            } else {
              sessionId = j0_2.M(parcel, field);
            }
          } else {
            account = (Account) j0_2.j(parcel, field, Account.CREATOR);
          }
        }
        j0_2.s(parcel, dataEnd);
        return new AccountRequest(versionCode, account, sessionId, signInAccount);
      }
      case 18: {
        int dataEnd = j0_2.V(parcel);
        int versionCode = 0;
        IBinder binder = null;
        boolean fallbackAllowed = false;
        boolean reauthSallied = false;
        StatusWithIntent statusWithIntent = null;
        while (parcel.dataPosition() < dataEnd) {
          int field = parcel.readInt();
          char start = (char) field;
          if (start == 1) {
            versionCode = j0_2.M(parcel, field);
          } else if (start != 2) {
            if (start != 3) {
              if (start != 4) {
                if (start != 5) {
                  j0_2.T(parcel, field);
                } else {
                  reauthSallied = j0_2.K(parcel, field);
                }
              } else {
                fallbackAllowed = j0_2.K(parcel, field);
              }
            } else {
              statusWithIntent = (StatusWithIntent) j0_2.j(parcel, field, StatusWithIntent.CREATOR);
            }
          } else {
            // Field 2 holds the binder, read with j0_2.L, the same call kind 22 uses for its
            // binder field.
            binder = j0_2.L(parcel, field);
          }
        }
        j0_2.s(parcel, dataEnd);
        // The constructor takes the nested status (field 3) before the two booleans (fields 4 and
        // 5), and reauthSallied is field 5.
        return new BinderRequest(versionCode, binder, statusWithIntent, fallbackAllowed, reauthSallied);
      }
      case 19: {
        int dataEnd = j0_2.V(parcel);
        int versionCode = 0;
        int uiMode = 0;
        boolean trusted = false;
        boolean encrypted = false;
        int orientation = 0;
        while (parcel.dataPosition() < dataEnd) {
          int field = parcel.readInt();
          char start = (char) field;
          // Fields are numbered 1 versionCode, 2 trusted, 3 encrypted, 4 uiMode and 5 orientation.
          // The constructor instead takes the two ints before the two booleans.
          if (start == 1) {
            versionCode = j0_2.M(parcel, field);
          } else if (start != 2) {
            if (start != 3) {
              if (start != 4) {
                if (start != 5) {
                  j0_2.T(parcel, field);
                } else {
                  orientation = j0_2.M(parcel, field);
                }
              } else {
                uiMode = j0_2.M(parcel, field);
              }
            } else {
              encrypted = j0_2.K(parcel, field);
            }
          } else {
            trusted = j0_2.K(parcel, field);
          }
        }
        j0_2.s(parcel, dataEnd);
        return new FlagsBundle(versionCode, uiMode, orientation, trusted, encrypted);
      }
      case 20: {
        int dataEnd = j0_2.V(parcel);
        int statusCode = 0;
        Bundle bundle = null;
        FeatureDescriptor[] featureDescriptorArr = null;
        ServiceOptions serviceOptions = null;
        while (parcel.dataPosition() < dataEnd) {
          int field = parcel.readInt();
          char start = (char) field;
          // Equality tests pick field 1 extras, 2 features, 3 statusCode and 4 serviceOptions.
          // Anything else reaches j0_2.T.
          if (start == 1) {
            bundle = j0_2.h(parcel, field);
          } else if (start == 2) {
            featureDescriptorArr = (FeatureDescriptor[]) j0_2.m(parcel, field, FeatureDescriptor.CREATOR);
          } else if (start == 3) {
            statusCode = j0_2.M(parcel, field);
          } else if (start != 4) {
            j0_2.T(parcel, field);
          } else {
            serviceOptions = (ServiceOptions) j0_2.j(parcel, field, ServiceOptions.CREATOR);
          }
        }
        j0_2.s(parcel, dataEnd);
        // ResponseBundle is built empty and filled field by field, so absent fields stay null, or
        // 0 for statusCode.
        ResponseBundle responseBundle = new ResponseBundle();
        responseBundle.extras = bundle;
        responseBundle.features = featureDescriptorArr;
        responseBundle.statusCode = statusCode;
        responseBundle.serviceOptions = serviceOptions;
        return responseBundle;
      }
      case 21: {
        int dataEnd = j0_2.V(parcel);
        boolean disabled = false;
        FlagsBundle flags = null;
        int sessionLimit = 0;
        boolean anonymous = false;
        int[] value = null;
        int[] others = null;
        while (parcel.dataPosition() < dataEnd) {
          int field = parcel.readInt();
          char start = (char) field;
          // Field 1 is a nested FlagsBundle, 2 disabled, 3 anonymous, 4 value, 5 sessionLimit and
          // 6 others.
          if (start == 1) {
            flags = (FlagsBundle) j0_2.j(parcel, field, FlagsBundle.CREATOR);
          } else if (start != 2) {
            if (start != 3) {
              if (start != 4) {
                if (start != 5) {
                  if (start != 6) {
                    j0_2.T(parcel, field);
                  } else {
                    // The number from j0_2.O is used as a byte length. After createIntArray, the
                    // position is forced to start2 + length, so the next header is read right
                    // after this field even if the array read consumed a different amount.
                    int length = j0_2.O(parcel, field);
                    int start2 = parcel.dataPosition();
                    // A length of zero yields null without reading, and setDataPosition then
                    // leaves the position unchanged.
                    others = length == 0 ? null : parcel.createIntArray();
                    parcel.setDataPosition(start2 + length);
                  }
                } else {
                  sessionLimit = j0_2.M(parcel, field);
                }
              } else {
                // Field 4 uses the same length-then-skip handling as field 6.
                int length = j0_2.O(parcel, field);
                int start2 = parcel.dataPosition();
                value = length == 0 ? null : parcel.createIntArray();
                parcel.setDataPosition(start2 + length);
              }
            } else {
              anonymous = j0_2.K(parcel, field);
            }
          } else {
            disabled = j0_2.K(parcel, field);
          }
        }
        j0_2.s(parcel, dataEnd);
        return new ServiceOptions(flags, disabled, anonymous, value, sessionLimit, others);
      }
      case 22: {
        int dataEnd = j0_2.V(parcel);
        // Unlike most tagged kinds, extras defaults to a fresh empty Bundle, and scopes and
        // features default to GetServiceRequest's shared default arrays.
        Bundle extras = new Bundle();
        Scope[] scopes = GetServiceRequest.DEFAULT_SCOPES;
        FeatureDescriptor[] features = GetServiceRequest.DEFAULT_FEATURES;
        String packageName = null;
        IBinder binder = null;
        Account account = null;
        String tag = null;
        // apiFeatures takes the default features array before the loop. If field 10 replaces
        // features but field 11 is absent, apiFeatures still holds DEFAULT_FEATURES.
        FeatureDescriptor[] apiFeatures = features;
        int version = 0;
        int serviceId = 0;
        int clientVersion = 0;
        boolean requestFlag = false;
        int requestMode = 0;
        boolean secondaryFlag = false;
        while (parcel.dataPosition() < dataEnd) {
          int field = parcel.readInt();
          // Field numbers match writeServiceRequest: '\b' is 8, '\n' 10, '\f' 12 and '\r' 13.
          // Field 9 has no case and goes to the default branch.
          switch ((char) field) {
            case 1: version = j0_2.M(parcel, field); break;
            case 2: serviceId = j0_2.M(parcel, field); break;
            case 3: clientVersion = j0_2.M(parcel, field); break;
            case 4: packageName = j0_2.l(parcel, field); break;
            case 5: binder = j0_2.L(parcel, field); break;
            // Scopes arrive as a typed array of Scope elements, each read through kind 12's
            // layout.
            case 6: scopes = (Scope[]) j0_2.m(parcel, field, Scope.CREATOR); break;
            case 7: extras = j0_2.h(parcel, field); break;
            case '\b': account = (Account) j0_2.j(parcel, field, Account.CREATOR); break;
            case '\n': features = (FeatureDescriptor[]) j0_2.m(parcel, field, FeatureDescriptor.CREATOR); break;
            case 11: apiFeatures = (FeatureDescriptor[]) j0_2.m(parcel, field, FeatureDescriptor.CREATOR); break;
            case '\f': requestFlag = j0_2.K(parcel, field); break;
            case '\r': requestMode = j0_2.M(parcel, field); break;
            case 14: secondaryFlag = j0_2.K(parcel, field); break;
            case 15: tag = j0_2.l(parcel, field); break;
            default: j0_2.T(parcel, field); break;
          }
        }
        j0_2.s(parcel, dataEnd);
        return new GetServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras, account, features, apiFeatures, requestFlag, requestMode, secondaryFlag, tag);
      }
      case 23: {
        // ParcelState's constructor reads its own data first, and only then is the version int
        // read. Swapping these two steps would misalign both reads.
        ParcelState parcelState = new ParcelState(parcel);
        parcelState.version = parcel.readInt();
        return parcelState;
      }
      case 24: {
        // The read order is three months then the validator, but the constructor takes the
        // validator third and the third month fourth.
        Month firstMonth = (Month) parcel.readParcelable(Month.class.getClassLoader());
        Month secondMonth = (Month) parcel.readParcelable(Month.class.getClassLoader());
        Month thirdMonth = (Month) parcel.readParcelable(Month.class.getClassLoader());
        DateValidatorPointForward validator = (DateValidatorPointForward) parcel.readParcelable(DateValidatorPointForward.class.getClassLoader());
        int firstDayOfWeek = parcel.readInt();
        return new CalendarConstraints(firstMonth, secondMonth, validator, thirdMonth, firstDayOfWeek);
      }
      case 25: {
        return new DateValidatorPointForward(parcel.readLong());
      }
      case 26: {
        // Java evaluates arguments left to right, so the first int read becomes Month.create's
        // first argument.
        return Month.create(parcel.readInt(), parcel.readInt());
      }
      case 27: {
        checkParameter(parcel, "parcel");
        // The result code comes first, then an int presence marker. Zero means no Intent follows,
        // so the intent is null; any other value means an Intent is read inline.
        int resultCode = parcel.readInt();
        Intent intentInstance = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
        return new NavigationResult(intentInstance, resultCode);
      }
      case 28: {
        checkParameter(parcel, "inParcel");
        // Only the sender goes through checkNotNull. The intent read next may still come back null
        // from readParcelable.
        Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        checkNotNull(readParcelable);
        IntentSender sender = (IntentSender) readParcelable;
        Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        // Two ints follow the intent, taken in that order as flags then extraFlags.
        int flags = parcel.readInt();
        int extraFlags = parcel.readInt();
        return new IntentSenderRequest(sender, intent, flags, extraFlags);
      }
      default: {
        // Every kind outside 0–28 hands the whole parcel to FallbackParcel.
        return new FallbackParcel(parcel);
      }
    }
    // end switch
  }

  @Override
  public final Object[] newArray(int size) {
    // Must list the same kinds as createFromParcel, with matching element types, so that arrays
    // built here can hold the objects created there.
    switch (kind) {
      case 0: return new SimpleFlags[size];
      case 1: return new IntArrayFlags[size];
      case 2: return new ArrayHolder[size];
      case 3: return new SessionSnapshot[size];
      case 4: return new SessionInfo[size];
      case 5: return new AuthTokenBundle[size];
      case 6: return new MapMarker[size];
      case 7: return new MapCameraOptions[size];
      case 8: return new GoogleSignInAccount[size];
      case 9: return new StatusWithIntent[size];
      case 10: return new FeatureDescriptor[size];
      case 11: return new ResultHolder[size];
      case 12: return new Scope[size];
      case 13: return new Status[size];
      case 14: return new ParcelImpl[size];
      case 15: return new ContainerList[size];
      case 16: return new ConnectionInfo[size];
      case 17: return new AccountRequest[size];
      case 18: return new BinderRequest[size];
      case 19: return new FlagsBundle[size];
      case 20: return new ResponseBundle[size];
      case 21: return new ServiceOptions[size];
      case 22: return new GetServiceRequest[size];
      case 23: return new ParcelState[size];
      case 24: return new CalendarConstraints[size];
      case 25: return new DateValidatorPointForward[size];
      case 26: return new Month[size];
      case 27: return new NavigationResult[size];
      case 28: return new IntentSenderRequest[size];
      // Matches the default in createFromParcel, so unknown kinds get FallbackParcel arrays.
      default: return new FallbackParcel[size];
    }
    // end switch
  }
}
