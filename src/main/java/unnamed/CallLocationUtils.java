/*
 * Static helpers for the call-location feature. They decode a CallLocationProto from bytes into an
 * Optional, map small int codes onto shifted codes, name call states, test for dialing-like states
 * and fetch component interfaces from ComponentLocator for a Context.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

public final class CallLocationUtils {

    /**
     * Returns empty for null input or when Codec throws ProtoParseException; other exceptions are
     * not caught here.
     */
    public static Optional parseFrom(byte[] bArr) {
        if (bArr != null) {
            try {
                CallLocationProto callLocationProto = (CallLocationProto) Codec.parseFrom(CallLocationProto.DEFAULT_INSTANCE, bArr, ExtensionRegistryHolder.getInstance());
                if (false) {
                    throw (ProtoParseException) null;
                }
                return Optional.of(callLocationProto);
            } catch (ProtoParseException e) {
                return Optional.empty();
            }
        } else {
            return Optional.empty();
        }
    }

    /**
     * Shifts 0..3 up by one, so 2 gives 3; anything else, including negatives, maps to 0.
     */
    public static int toCallStateIndex(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Same shift over 0..5, giving 1..6; for example 5 gives 6 and 6 gives 0.
     */
    public static int toRequestCode(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            default:
                return 0;
        }
    }

    /**
     * Names codes 1 through 18; 0 and any other value yield the literal text "null", not a null
     * reference.
     */
    public static String callStateName(int i) {
        switch (i) {
            case 1:
                return "INVALID";
            case 2:
                return "NEW";
            case 3:
                return "IDLE";
            case 4:
                return "ACTIVE";
            case 5:
                return "INCOMING";
            case 6:
                return "CALL_WAITING";
            case 7:
                return "DIALING";
            case 8:
                return "REDIALING";
            case 9:
                return "ONHOLD";
            case 10:
                return "DISCONNECTING";
            case 11:
                return "DISCONNECTED";
            case 12:
                return "CONFERENCED";
            case 13:
                return "SELECT_PHONE_ACCOUNT";
            case 14:
                return "CONNECTING";
            case 15:
                return "BLOCKED";
            case 16:
                return "PULLING";
            case 17:
                return "CALL_PENDING";
            case 18:
                return "AUDIO_PROCESSING";
            default:
                return "null";
        }
    }

    /**
     * True only for codes 7, 8 and 16, which callStateName labels DIALING, REDIALING and PULLING.
     */
    public static boolean isDialingState(int i) {
        return i == 7 || i == 16 || i == 8;
    }

    /**
     * Each of these three getters asks ComponentLocator for one interface type on the given
     * Context and casts the result.
     */
    public static ComponentProvider getLocationHelper(Context context) {
        return (ComponentProvider) ComponentLocator.get(context, ComponentProvider.class);
    }

    public static CallDetailsDependencies getCallComponent(Context context) {
        return (CallDetailsDependencies) ComponentLocator.get(context, CallDetailsDependencies.class);
    }

    public static CallLogComponent2 getPhoneComponent(Context context) {
        return (CallLogComponent2) ComponentLocator.get(context, CallLogComponent2.class);
    }
}
