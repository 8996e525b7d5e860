/*
 * Binder stub for the video-call checker interface. Transaction 1 replies with the int 1;
 * transaction 2 reads an account handle and a number and replies with a parcelled ViLteStatus;
 * other codes return false. Callers whose package is outside ALLOWED_PACKAGES, or whom
 * callerVerifier rejects, get code 3. An RTT setting of ALWAYS_VISIBLE or a carrier restriction
 * reports video unavailable. Otherwise video is available when the account has the video
 * capability and either carrier presence, where the account relies on it, marks the number, or the
 * call log holds a matching row. A SecurityException yields code 2.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.libraries.dialer.videocall.impl.VideoCallCheckerService;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class VideoCallCheckerStub extends BinderStubBase implements IInterface {
    /**
     * Supplies the package manager, phone accounts and content resolver for transaction 2; only
     * the one-argument constructor sets it.
     */
    VideoCallCheckerService service;

    public VideoCallCheckerStub() {
        super("com.google.android.libraries.dialer.videocall.VideoCallCheckerInterface");
    }

    public VideoCallCheckerStub(VideoCallCheckerService videoCallCheckerService) {
        super("com.google.android.libraries.dialer.videocall.VideoCallCheckerInterface");
        this.service = videoCallCheckerService;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Code 1 writes the no-exception header and the int 1 without reading any request data.
        if (code == 1) {
            reply.writeNoException();
            reply.writeInt(1);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            // Arguments are read in the order the caller wrote them: the account handle first,
            // then the number string.
            PhoneAccountHandle phoneAccountHandle = (PhoneAccountHandle) ParcelUtils.readParcelable(data, PhoneAccountHandle.CREATOR);
            String number = data.readString();
            VideoCallCheckerService videoCallCheckerService = this.service;
            // The uid of the process that sent this transaction feeds both the package-name check
            // and callerVerifier.
            int callingUid = Binder.getCallingUid();
            String logTag = VideoCallCheckerService.TAG;
            String nameForUid = videoCallCheckerService.getPackageManager().getNameForUid(callingUid);
            ViLteStatus status;
            // Both checks must pass. Failing either replies with code 3 and the flag false,
            // without touching phone accounts or content providers.
            if (!VideoCallCheckerService.ALLOWED_PACKAGES.contains(nameForUid) || !videoCallCheckerService.callerVerifier.isAllowed(callingUid)) {
                ViLteStatusBuilder builder = ViLteStatus.builder();
                builder.resultCode = 3;
                status = builder.build();
            } else {
                try {
                    VideoCallCheckerService checkerService = this.service;
                    Optional optional = checkerService.rttSettingsProvider.get();
                    // Precedence makes this (RTT present and ALWAYS_VISIBLE) or
                    // carrier-restricted. Either one reports video unavailable with the default
                    // code 1.
                    if (optional.isPresent() && ((RttSettingsFragmentMetadataProvider) optional.get()).cache.get().equals(RttConfiguration.ALWAYS_VISIBLE) || TelephonyUtils.isCarrierRestricted(checkerService)) {
                        ViLteStatusBuilder builder = ViLteStatus.builder();
                        builder.setViLteAvailable(false);
                        status = builder.build();
                    } else {
                        ViLteStatusBuilder builder = ViLteStatus.builder();
                        // available starts false; leaving the labelled check block early with
                        // break either keeps it false or follows setting it true.
                        boolean available = false;
                        PhoneAccount account = this.service.getPhoneAccount(phoneAccountHandle);
                        check: {
                            // 8: the account supports video calling.
                            if (account != null && account.hasCapabilities(8)) {
                                // The account is fetched again here for the carrier-presence
                                // capability test.
                                VideoCallCheckerService presenceService = this.service;
                                PhoneAccount presenceAccount = presenceService.getPhoneAccount(phoneAccountHandle);
                                // 256: video calling relies on carrier presence.
                                if (presenceAccount != null && presenceAccount.hasCapabilities(256)) {
                                    int presence;
                                    presenceQuery: {
                                        // A number containing @ or its percent-encoded form %40
                                        // skips the contacts query and counts as presence 0.
                                        if (number != null && (number.contains("@") || number.contains("%40"))) {
                                            presence = 0;
                                        } else {
                                            Uri uri = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI, Uri.encode(number));
                                            // Only the carrier_presence column is requested; a
                                            // null cursor is logged and treated as presence 0.
                                            Cursor cursor = presenceService.getContentResolver().query(uri, new String[]{"carrier_presence"}, null, null, null);
                                            try {
                                                if (cursor == null) {
                                                    Log.e(VideoCallCheckerService.TAG, "queryCarrierPresenceInfoForNumber - Invalid query error");
                                                    presence = 0;
                                                    break presenceQuery;
                                                }
                                                presence = 0;
                                                // Presence values from every matching contact row
                                                // are ORed together, so rows holding 0 and 1 give 1.
                                                while (cursor.moveToNext()) {
                                                    presence |= cursor.getInt(0);
                                                }
                                            } catch (Throwable e) {
                                                if (cursor != null) {
                                                    try {
                                                        cursor.close();
                                                    } catch (Throwable closeError) {
                                                        ThrowableUtil.addSuppressed(e, closeError);
                                                    }
                                                }
                                                throw e;
                                            }
                                            // The normal path closes the cursor once all rows are
                                            // read.
                                            cursor.close();
                                        }
                                    }
                                    // Bit 1: the number is video-capable according to carrier presence.
                                    if ((presence & 1) != 0) {
                                        available = true;
                                        break check;
                                    }
                                }
                                // Reached when the account does not rely on presence or presence
                                // lacked bit 1. The call log is checked next, except for an empty
                                // or null number, which leaves video unavailable.
                                VideoCallCheckerService callLogService = this.service;
                                if (!TextUtils.isEmpty(number)) {
                                    // Without READ_CALL_LOG this throws SecurityException, which
                                    // the outer catch turns into result code 2.
                                    if (Preconditions.checkSelfPermission(callLogService, "android.permission.READ_CALL_LOG") != 0) {
                                        throw new SecurityException("No call log permission");
                                    }
                                    StringBuilder selection = new StringBuilder();
                                    List<String> selectionArgs = new ArrayList<>();
                                    // The filter URI limits rows to the encoded number; the
                                    // selection below narrows them further, and each ? is bound in
                                    // order to the argument added just after it.
                                    Uri uri = Uri.withAppendedPath(CallLog.Calls.CONTENT_FILTER_URI, Uri.encode(number));
                                    selection.append("(type != ?)");
                                    // Type 6 is excluded through a bind argument and type 4 inline
                                    // in the selection text.
                                    selectionArgs.add(Integer.toString(6));
                                    selection.append(" AND NOT (type = 4) AND (subscription_component_name IS ?)");
                                    // Rows must match the handle's flattened component name and
                                    // id, so a video call placed through another account does not
                                    // count.
                                    selectionArgs.add(phoneAccountHandle.getComponentName().flattenToString());
                                    selection.append(" AND (subscription_id IS ?)");
                                    selectionArgs.add(phoneAccountHandle.getId());
                                    // Keeps only call log rows whose features value has bit 1 set.
                                    selection.append(" AND (features & 1 = 1)");
                                    // The selection always has text by this point, so it is always
                                    // passed to the query.
                                    String selectionString = selection.length() > 0 ? selection.toString() : null;
                                    Cursor cursor = callLogService.getContentResolver().query(uri, new String[]{"_id"}, selectionString, (String[]) selectionArgs.toArray(new String[0]), null);
                                    int count;
                                    try {
                                        if (cursor == null) {
                                            // A null cursor is logged and leaves the check block
                                            // with available false.
                                            Log.e(VideoCallCheckerService.TAG, "hasPlacedImsVideoCall - Invalid query error");
                                            break check;
                                        }
                                        count = cursor.getCount();
                                    } catch (Throwable e) {
                                        if (cursor != null) {
                                            try {
                                                cursor.close();
                                            } catch (Throwable closeError) {
                                                ThrowableUtil.addSuppressed(e, closeError);
                                            }
                                        }
                                        throw e;
                                    }
                                    cursor.close();
                                    // Any matching row, such as a count of 1, makes video
                                    // available.
                                    if (count > 0) {
                                        available = true;
                                    }
                                }
                            }
                        }
                        builder.setViLteAvailable(available);
                        status = builder.build();
                    }
                } catch (SecurityException e) {
                    ViLteStatusBuilder builder = ViLteStatus.builder();
                    builder.resultCode = 2;
                    status = builder.build();
                }
            }
            // Every handled transaction 2 writes the no-exception header and then the status;
            // exceptions other than SecurityException propagate out of onTransact.
            reply.writeNoException();
            ParcelUtils.writeParcelable(reply, status);
            return true;
        }
    }
}
