/*
 * Static helpers for three jobs: classifying a call by its numeric state code, moving
 * protobuf-style Codec messages in and out of Bundles, Intents and ContentValues as byte arrays,
 * and fetching components from a Context through ComponentLocator. Readers parse bytes into a
 * fresh builder taken from the message's default instance. Writers store toByteArray output under
 * the same key, so a message put with putProtoInBundle can be read back with getProtoFromBundle
 * using the same key and any instance of the same type.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class CallStateUtil {
    /**
     * Builds the result from a new builder of the given prototype merged with the bytes, and
     * rethrows a parse failure as IllegalStateException so callers need not catch a checked
     * exception.
     */
    private static Codec parseFrom(byte[] bArr, Codec protoMessage) throws ProtoParseException {
        try {
            MessageBuilder builder = protoMessage.newBuilder();
            builder.mergeFrom(bArr);
            return builder.build();
        } catch (ProtoParseException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /**
     * Covers codes 2 through 6: 2 counts as dialing and 3 to 6 as active. For example, code 4
     * gives true, while code 1 or 7 gives false.
     */
    public static boolean isCallInProgress(CallInfo callInfo) {
        return isCallDialing(callInfo) || isCallActive(callInfo);
    }

    public static boolean isCallActive(CallInfo callInfo) {
        return isCallRinging(callInfo) || isCallOnHold(callInfo) || isCallDisconnecting(callInfo) || isCallPending(callInfo);
    }

    /**
     * Each state check casts to DialerCall to read callStateCode, so any other CallInfo
     * implementation makes it throw ClassCastException.
     */
    public static boolean isCallDialing(CallInfo callInfo) {
        return ((DialerCall) callInfo).callStateCode == 2;
    }

    public static boolean isCallRinging(CallInfo callInfo) {
        return ((DialerCall) callInfo).callStateCode == 3;
    }

    public static boolean isCallOnHold(CallInfo callInfo) {
        return ((DialerCall) callInfo).callStateCode == 4;
    }

    public static boolean isCallDisconnecting(CallInfo callInfo) {
        return ((DialerCall) callInfo).callStateCode == 5;
    }

    public static boolean isCallPending(CallInfo callInfo) {
        return ((DialerCall) callInfo).callStateCode == 6;
    }

    /**
     * All three arguments are checked before the bytes stored under the key are read. The
     * prototype supplies only the message type, because parsing starts from its default instance.
     */
    public static Codec getProtoFromBundle(Bundle bundle, String str, Codec protoMessage) {
        try {
            Preconditions.checkNotNull(bundle);
            Preconditions.checkNotNull(str);
            Preconditions.checkNotNull(protoMessage);
            return parseFrom(bundle.getByteArray(str), protoMessage.getDefaultInstanceForType());
        } catch (ProtoParseException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    public static Codec getProtoFromContentValues(ContentValues contentValues, String str, Codec protoMessage) {
        try {
            Preconditions.checkNotNull(contentValues);
            Preconditions.checkNotNull(str);
            Preconditions.checkNotNull(protoMessage);
            return parseFrom(contentValues.getAsByteArray(str), protoMessage.getDefaultInstanceForType());
        } catch (ProtoParseException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /**
     * An intent with no extras passes null to getProtoFromBundle, where the bundle check applies.
     */
    public static Codec getProtoFromIntent(Intent intent, String str, Codec protoMessage) {
        Preconditions.checkNotNull(intent);
        return getProtoFromBundle(intent.getExtras(), str, protoMessage);
    }

    /**
     * Serializes the message with toByteArray and stores it under the key, overwriting any earlier
     * value. The message is checked first, then the bundle and the key.
     */
    public static void putProtoInBundle(Bundle bundle, String str, Codec protoMessage) {
        Preconditions.checkNotNull(protoMessage);
        Preconditions.checkNotNull(bundle);
        Preconditions.checkNotNull(str);
        bundle.putByteArray(str, protoMessage.toByteArray());
    }

    public static void putProtoInIntent(Intent intent, String str, Codec protoMessage) {
        Preconditions.checkNotNull(protoMessage);
        Preconditions.checkNotNull(intent);
        Preconditions.checkNotNull(str);
        intent.putExtra(str, protoMessage.toByteArray());
    }

    /**
     * The intent comes from the IntentFactoryComponent looked up for this context, which turns the
     * call log builder into an intent.
     */
    public static Intent getIntentFor(Context context, CallLogBuilder callLogBuilder) {
        return ((IntentFactoryComponent) ComponentLocator.get(context, IntentFactoryComponent.class)).intentFactory().createIntent(context, callLogBuilder);
    }

    public static void startActivityFor(Context context, CallLogBuilder callLogBuilder) {
        ActivityLauncher.launch(context, getIntentFor(context, callLogBuilder));
    }

    public static FeatureComponent getFeatureComponent(Context context) {
        return (FeatureComponent) ComponentLocator.get(context, FeatureComponent.class);
    }

    public static VoicemailFragmentComponent getVoicemailFragmentComponent(Context context) {
        return (VoicemailFragmentComponent) ComponentLocator.get(context, VoicemailFragmentComponent.class);
    }

    public static StorageComponent getStorageComponent(Context context) {
        return (StorageComponent) ComponentLocator.get(context, StorageComponent.class);
    }

    /**
     * Codes 1 to 4 have their own names.
     */
    public static String getNetworkTypeName(int i) {
        if (i == 1) {
            return "NOT_REQUIRED";
        }
        if (i == 2) {
            return "CONNECTED";
        }
        if (i == 3) {
            return "UNMETERED";
        }
        if (i == 4) {
            return "NOT_ROAMING";
        }
        // Every other value, including 0, 5 and negative numbers, falls through to METERED.
        return "METERED";
    }

    /**
     * Both of these instance methods return false whatever they are given.
     */
    public boolean isEnabled() {
        return false;
    }

    public boolean isAllowed(int[] iArr) {
        return false;
    }
}
