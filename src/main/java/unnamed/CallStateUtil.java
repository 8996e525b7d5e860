package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class CallStateUtil {
    private static tqf parseFrom(byte[] bArr, tqf protoMessage) {
        try {
            tqe builder = protoMessage.bU();
            builder.j(bArr);
            return builder.r();
        } catch (tpj e) {
            throw new IllegalStateException(e.toString());
        }
    }

    public static boolean isCallInProgress(CallInfo callInfo) {
        return isCallDialing(callInfo) || isCallActive(callInfo);
    }

    public static boolean isCallActive(CallInfo callInfo) {
        return isCallRinging(callInfo) || isCallOnHold(callInfo) || isCallDisconnecting(callInfo) || isCallPending(callInfo);
    }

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

    public static tqf getProtoFromBundle(Bundle bundle, String str, tqf protoMessage) {
        try {
            acy.s(bundle);
            acy.s(str);
            acy.s(protoMessage);
            return parseFrom(bundle.getByteArray(str), protoMessage.s());
        } catch (tpj e) {
            throw new IllegalStateException(e.toString());
        }
    }

    public static tqf getProtoFromContentValues(ContentValues contentValues, String str, tqf protoMessage) {
        try {
            acy.s(contentValues);
            acy.s(str);
            acy.s(protoMessage);
            return parseFrom(contentValues.getAsByteArray(str), protoMessage.s());
        } catch (tpj e) {
            throw new IllegalStateException(e.toString());
        }
    }

    public static tqf getProtoFromIntent(Intent intent, String str, tqf protoMessage) {
        acy.s(intent);
        return getProtoFromBundle(intent.getExtras(), str, protoMessage);
    }

    public static void putProtoInBundle(Bundle bundle, String str, tqf protoMessage) {
        acy.s(protoMessage);
        acy.s(bundle);
        acy.s(str);
        bundle.putByteArray(str, protoMessage.f());
    }

    public static void putProtoInIntent(Intent intent, String str, tqf protoMessage) {
        acy.s(protoMessage);
        acy.s(intent);
        acy.s(str);
        intent.putExtra(str, protoMessage.f());
    }

    public static Intent getIntentFor(Context context, CallLogBuilder callLogBuilder) {
        return ((IntentFactoryComponent) sch.g(context, IntentFactoryComponent.class)).intentFactory().createIntent(context, callLogBuilder);
    }

    public static void startActivityFor(Context context, CallLogBuilder callLogBuilder) {
        ActivityLauncher.startActivity(context, getIntentFor(context, callLogBuilder));
    }

    public static FeatureComponent getFeatureComponent(Context context) {
        return (FeatureComponent) sch.g(context, FeatureComponent.class);
    }

    public static VoicemailFragmentComponent getVoicemailFragmentComponent(Context context) {
        return (VoicemailFragmentComponent) sch.g(context, VoicemailFragmentComponent.class);
    }

    public static StorageComponent getStorageComponent(Context context) {
        return (StorageComponent) sch.g(context, StorageComponent.class);
    }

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
        return "METERED";
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isAllowed(int[] iArr) {
        return false;
    }
}
