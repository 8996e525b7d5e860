/*
 * Holds every parameter of an outgoing call: the number, phone account, video and blocked-state
 * codes, subject, assisted-dialing data, and extras for the in-call UI and for placing the call.
 * Extras come either as typed maps or as raw Bundles. Instances are normally made through
 * newBuilder, which presets the enum-coded fields, and CallIntentCreator refills such a builder
 * from a Parcel. equals, hashCode and toString walk the fields in one fixed order. equals and
 * hashCode dereference number, callSpecificAppData and calleeId directly, hashCode also calls
 * hashCode on the five typed maps, and the other object fields are null-checked.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;

import java.util.Optional;

public final class CallIntent {
    /**
     * Static counter shared by all instances; incrementCount adds one to it with a plain,
     * unsynchronized ++.
     */
    public static int count = 0;
    public static int mutationCount = 0;
    public Uri number;
    public AssistedDialing assistedDialingExtras;
    public CallExtras callSpecificAppData;
    public PhoneAccountHandle phoneAccountHandle;
    public boolean isVideoCall;
    /**
     * Enum-style code rendered by CallComponent3.toName; newBuilder starts it at 1, and a value of
     * 0 makes equals and hashCode throw.
     */
    public int videoCallType;
    public VisualElement duoSource;
    /**
     * Enum-style code decoded by toString; newBuilder starts it at 1, and a value of 0 makes
     * equals and hashCode throw.
     */
    private int blockedState;
    public String callSubject;
    private boolean allowAssistedDial;
    public ImmutableMap stringInCallUiIntentExtras;
    public ImmutableMap longInCallUiIntentExtras;
    public ImmutableMap booleanInCallUiIntentExtras;
    public Bundle externalInCallUiIntentExtras;
    public ImmutableMap stringPlaceCallExtras;
    public ImmutableMap longPlaceCallExtras;
    public Bundle externalPlaceCallExtras;
    public Optional calleeId;

    public CallIntent() {
    }

    /**
     * Stores each argument as given with no checks, so the non-null and nonzero rules that equals
     * and hashCode depend on fall to the caller.
     */
    public CallIntent(Uri number, AssistedDialing assistedDialingExtras, CallExtras callSpecificAppData, PhoneAccountHandle phoneAccountHandle, boolean isVideoCall, int videoCallType, VisualElement duoSource, int blockedState, String callSubject, boolean allowAssistedDial, ImmutableMap stringInCallUiIntentExtras, ImmutableMap longInCallUiIntentExtras, ImmutableMap booleanInCallUiIntentExtras, Bundle externalInCallUiIntentExtras, ImmutableMap stringPlaceCallExtras, ImmutableMap longPlaceCallExtras, Bundle externalPlaceCallExtras, Optional calleeId) {
        this.number = number;
        this.assistedDialingExtras = assistedDialingExtras;
        this.callSpecificAppData = callSpecificAppData;
        this.phoneAccountHandle = phoneAccountHandle;
        this.isVideoCall = isVideoCall;
        this.videoCallType = videoCallType;
        this.duoSource = duoSource;
        this.blockedState = blockedState;
        this.callSubject = callSubject;
        this.allowAssistedDial = allowAssistedDial;
        this.stringInCallUiIntentExtras = stringInCallUiIntentExtras;
        this.longInCallUiIntentExtras = longInCallUiIntentExtras;
        this.booleanInCallUiIntentExtras = booleanInCallUiIntentExtras;
        this.externalInCallUiIntentExtras = externalInCallUiIntentExtras;
        this.stringPlaceCallExtras = stringPlaceCallExtras;
        this.longPlaceCallExtras = longPlaceCallExtras;
        this.externalPlaceCallExtras = externalPlaceCallExtras;
        this.calleeId = calleeId;
    }

    /**
     * Presets not-video, blocked state 1 (UNKNOWN), assisted dialing off and video call type 1, so
     * a builder that never sets these still holds nonzero codes that equals and hashCode accept.
     */
    public static CallLogBuilder newBuilder() {
        CallLogBuilder callLogBuilder = new CallLogBuilder(null);
        callLogBuilder.setIsVideoCall(false);
        callLogBuilder.setBlockedState(1);
        callLogBuilder.setAllowAssistedDial(false);
        callLogBuilder.setVideoCallType(1);
        return callLogBuilder;
    }

    public static void incrementCount() {
        count++;
    }

    public int getBlockedState() {
        return blockedState;
    }

    public boolean getAllowAssistedDial() {
        return allowAssistedDial;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-cut. Otherwise a non-CallIntent gives false, and the fields are compared
        // in the same order that hashCode mixes them, stopping at the first mismatch.
        if (obj == this) {
            return true;
        }
        if (obj instanceof CallIntent) {
            CallIntent other = (CallIntent) obj;
            if (this.number.equals(other.number)) {
                AssistedDialing assistedDialing = this.assistedDialingExtras;
                if ((assistedDialing == null ? other.assistedDialingExtras == null : assistedDialing.equals(other.assistedDialingExtras)) && this.callSpecificAppData.equals(other.callSpecificAppData)) {
                    PhoneAccountHandle phoneAccountHandle = this.phoneAccountHandle;
                    if ((phoneAccountHandle == null ? other.phoneAccountHandle == null : phoneAccountHandle.equals(other.phoneAccountHandle)) && this.isVideoCall == other.isVideoCall) {
                        int videoCallType = this.videoCallType;
                        int otherVideoCallType = other.videoCallType;
                        // A zero code is treated as unset: throw null raises a
                        // NullPointerException instead of returning false.
                        if (videoCallType == 0) {
                            throw null;
                        }
                        if (videoCallType == otherVideoCallType) {
                            VisualElement visualElement = this.duoSource;
                            if (visualElement == null ? other.duoSource == null : visualElement.equals(other.duoSource)) {
                                int blockedState = this.blockedState;
                                int otherBlockedState = other.blockedState;
                                if (blockedState == 0) {
                                    throw null;
                                }
                                if (blockedState == otherBlockedState) {
                                    String subject = this.callSubject;
                                    // The typed maps go through Objects2.mapsEqual rather than
                                    // their own equals.
                                    if ((subject == null ? other.callSubject == null : subject.equals(other.callSubject)) && this.allowAssistedDial == other.allowAssistedDial && Objects2.mapsEqual(this.stringInCallUiIntentExtras, other.stringInCallUiIntentExtras) && Objects2.mapsEqual(this.longInCallUiIntentExtras, other.longInCallUiIntentExtras) && Objects2.mapsEqual(this.booleanInCallUiIntentExtras, other.booleanInCallUiIntentExtras)) {
                                        Bundle bundle = this.externalInCallUiIntentExtras;
                                        if ((bundle == null ? other.externalInCallUiIntentExtras == null : bundle.equals(other.externalInCallUiIntentExtras)) && Objects2.mapsEqual(this.stringPlaceCallExtras, other.stringPlaceCallExtras) && Objects2.mapsEqual(this.longPlaceCallExtras, other.longPlaceCallExtras)) {
                                            Bundle placeCallBundle = this.externalPlaceCallExtras;
                                            // Optional.equals matches two empty values, or two
                                            // present values whose contents are equal.
                                            if ((placeCallBundle == null ? other.externalPlaceCallExtras == null : placeCallBundle.equals(other.externalPlaceCallExtras)) && this.calleeId.equals(other.calleeId)) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        AssistedDialing assistedDialing = this.assistedDialingExtras;
        int externalPlaceCallExtrasHash = 0;
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
        // with null counting as 0; int overflow just wraps. For example, a number hash of 0 gives
        // 0 ^ 1000003 = 1000003 before the first multiply.
        int result = (((this.number.hashCode() ^ 1000003) * 1000003) ^ (assistedDialing == null ? 0 : assistedDialing.hashCode())) * 1000003;
        // The message hash is computed once and memoized on the message.
        Codec callExtras = this.callSpecificAppData;
        // A cached value of 0 means not yet computed: the hash is taken from the message's schema
        // and stored on the message for reuse. A message whose real hash is 0 is therefore
        // recomputed on every call.
        int callExtrasHash = callExtras.memoizedHashCode;
        if (callExtrasHash == 0) {
            callExtrasHash = ProtoSchemaRegistry.INSTANCE.schemaFor(callExtras).computeHashCode(callExtras);
            callExtras.memoizedHashCode = callExtrasHash;
        }
        result = (result ^ callExtrasHash) * 1000003;
        PhoneAccountHandle phoneAccountHandle = this.phoneAccountHandle;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        result = (((result ^ (phoneAccountHandle == null ? 0 : phoneAccountHandle.hashCode())) * 1000003) ^ (this.isVideoCall ? 1231 : 1237)) * 1000003;
        if (this.videoCallType == 0) {
            throw null;
        }
        // The raw code is mixed in directly; for example, video call type 1 XORs in 1.
        result = (result ^ this.videoCallType) * 1000003;
        VisualElement visualElement = this.duoSource;
        result = (result ^ (visualElement == null ? 0 : visualElement.hashCode())) * 1000003;
        if (this.blockedState == 0) {
            throw null;
        }
        result = ((((result ^ this.blockedState) * 1000003) ^ (this.callSubject == null ? 0 : this.callSubject.hashCode())) * 1000003) ^ (this.allowAssistedDial ? 1231 : 1237);
        result = (result * 1000003) ^ this.stringInCallUiIntentExtras.hashCode();
        result = (result * 1000003) ^ this.longInCallUiIntentExtras.hashCode();
        result = (result * 1000003) ^ this.booleanInCallUiIntentExtras.hashCode();
        Bundle bundle = this.externalInCallUiIntentExtras;
        result = (result * 1000003) ^ (bundle == null ? 0 : bundle.hashCode());
        result = (result * 1000003) ^ this.stringPlaceCallExtras.hashCode();
        result = (result * 1000003) ^ this.longPlaceCallExtras.hashCode();
        Bundle placeCallBundle = this.externalPlaceCallExtras;
        if (placeCallBundle != null) {
            externalPlaceCallExtrasHash = placeCallBundle.hashCode();
        }
        // Multiplication binds before XOR, so this is ((h * 1000003) ^ bundleHash) * 1000003, then
        // XOR the hash of calleeId.
        return ((result * 1000003) ^ externalPlaceCallExtrasHash) * 1000003 ^ this.calleeId.hashCode();
    }

    @Override
    public final String toString() {
        String numberText = String.valueOf(this.number);
        String assistedDialingText = String.valueOf(this.assistedDialingExtras);
        String callSpecificAppDataText = String.valueOf(this.callSpecificAppData);
        String phoneAccountHandleText = String.valueOf(this.phoneAccountHandle);
        boolean videoCall = this.isVideoCall;
        String videoCallTypeText = CallComponent3.toName(this.videoCallType);
        String duoSourceText = String.valueOf(this.duoSource);
        // 1 prints UNKNOWN, 2 BLOCKED and 3 NOT_BLOCKED; any other code prints the text null.
        String blockedStateText = this.blockedState != 1 ? this.blockedState != 2 ? this.blockedState != 3 ? "null" : "NOT_BLOCKED" : "BLOCKED" : "UNKNOWN";
        String subject = this.callSubject;
        boolean assistedDialAllowed = this.allowAssistedDial;
        String stringInCallUiText = String.valueOf(this.stringInCallUiIntentExtras);
        String longInCallUiText = String.valueOf(this.longInCallUiIntentExtras);
        String booleanInCallUiText = String.valueOf(this.booleanInCallUiIntentExtras);
        String externalInCallUiText = String.valueOf(this.externalInCallUiIntentExtras);
        String stringPlaceCallText = String.valueOf(this.stringPlaceCallExtras);
        String longPlaceCallText = String.valueOf(this.longPlaceCallExtras);
        String externalPlaceCallText = String.valueOf(this.externalPlaceCallExtras);
        String calleeIdText = String.valueOf(this.calleeId);
        // Capacity hint: 387 is the 377 characters of fixed labels plus 5 each for the two
        // booleans at their longest, "false". String.valueOf(subject) counts a null subject as the
        // 4 characters of "null", which is exactly what append writes.
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(numberText).length() + 387 + assistedDialingText.length() + callSpecificAppDataText.length() + phoneAccountHandleText.length() + videoCallTypeText.length() + duoSourceText.length() + blockedStateText.length() + String.valueOf(subject).length() + stringInCallUiText.length() + longInCallUiText.length() + booleanInCallUiText.length() + externalInCallUiText.length() + stringPlaceCallText.length() + longPlaceCallText.length() + externalPlaceCallText.length() + calleeIdText.length());
        stringBuilder.append("CallIntent{number=");
        stringBuilder.append(numberText);
        stringBuilder.append(", assistedDialingExtras=");
        stringBuilder.append(assistedDialingText);
        stringBuilder.append(", callSpecificAppData=");
        stringBuilder.append(callSpecificAppDataText);
        stringBuilder.append(", phoneAccountHandle=");
        stringBuilder.append(phoneAccountHandleText);
        stringBuilder.append(", isVideoCall=");
        stringBuilder.append(videoCall);
        stringBuilder.append(", videoCallType=");
        stringBuilder.append(videoCallTypeText);
        stringBuilder.append(", duoSource=");
        stringBuilder.append(duoSourceText);
        stringBuilder.append(", blockedState=");
        stringBuilder.append(blockedStateText);
        stringBuilder.append(", callSubject=");
        stringBuilder.append(subject);
        stringBuilder.append(", allowAssistedDial=");
        stringBuilder.append(assistedDialAllowed);
        stringBuilder.append(", stringInCallUiIntentExtras=");
        stringBuilder.append(stringInCallUiText);
        stringBuilder.append(", longInCallUiIntentExtras=");
        stringBuilder.append(longInCallUiText);
        stringBuilder.append(", booleanInCallUiIntentExtras=");
        stringBuilder.append(booleanInCallUiText);
        stringBuilder.append(", externalInCallUiIntentExtras=");
        stringBuilder.append(externalInCallUiText);
        stringBuilder.append(", stringPlaceCallExtras=");
        stringBuilder.append(stringPlaceCallText);
        stringBuilder.append(", longPlaceCallExtras=");
        stringBuilder.append(longPlaceCallText);
        stringBuilder.append(", externalPlaceCallExtras=");
        stringBuilder.append(externalPlaceCallText);
        stringBuilder.append(", calleeId=");
        stringBuilder.append(calleeIdText);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
