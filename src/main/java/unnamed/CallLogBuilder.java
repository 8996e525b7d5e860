/*
 * Holds the parts of a call the user asked to place, changed through chained setters, then turned
 * into an immutable CallIntent by build() or flattened into a Parcel. Each kind of in-call UI
 * extra is held either as a finished map copied from a source intent or as a map builder. The
 * first put of a kind swaps the map for a builder seeded with its entries. build() and
 * writeToParcel both read each kind through built(), so they see the same entries, including those
 * still in a builder.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.telecom.PhoneAccountHandle;
import android.telephony.PhoneNumberUtils;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

/**
 * Builder of a {@link CallIntent}: the call the user asked for, handed to the pre-call actions
 * and to the intent factory. Fields match CallIntent's; the in-call UI extras are collected in map
 * builders that are made on first use.
 */
public final class CallLogBuilder implements Parcelable {

    /** Reads a builder back in the order {@link #writeToParcel} writes it. */
    public static final Parcelable.Creator CREATOR = new CallIntentCreator();

    public Uri number;
    public AssistedDialing assistedDialingExtras;
    public CallExtras callSpecificAppData = CallExtras.DEFAULT_INSTANCE;
    public PhoneAccountHandle phoneAccountHandle;
    public boolean isVideoCall;
    public int videoCallType;
    public VisualElement duoSource;
    public InvocationSource invocationSource;
    public int blockedState;
    public String callSubject;
    public boolean allowAssistedDial;
    public ImmutableMap stringInCallUiIntentExtras;
    public ImmutableMapBuilder stringInCallUiIntentExtrasBuilder;
    public ImmutableMap longInCallUiIntentExtras;
    public ImmutableMapBuilder longInCallUiIntentExtrasBuilder;
    public ImmutableMap booleanInCallUiIntentExtras;
    public ImmutableMapBuilder booleanInCallUiIntentExtrasBuilder;
    public Bundle externalInCallUiIntentExtras;
    public ImmutableMap stringPlaceCallExtras = EmptyImmutableMap.INSTANCE;
    public ImmutableMap longPlaceCallExtras = EmptyImmutableMap.INSTANCE;
    public Bundle externalPlaceCallExtras;
    public Optional calleeId = Optional.empty();
    /** The contact being called, when a caller knows it (name shown by the video type picker). */
    public Optional contact = Optional.empty();

    /**
     * Keys already moved into or put through an extras builder; once a finished map is dropped
     * after copying, its keys are still checked here.
     */
    private final Set<String> inCallUiKeys = new HashSet<>();

    /** Starts from {@code source}'s values, or from empty values when it is null. */
    public CallLogBuilder(CallIntent source) {
        // A null source keeps the field defaults: the default app data, empty place-call maps and
        // an empty callee id, with every other field null, false or zero.
        if (source == null) {
            return;
        }
        number = source.number;
        assistedDialingExtras = source.assistedDialingExtras;
        callSpecificAppData = source.callSpecificAppData;
        phoneAccountHandle = source.phoneAccountHandle;
        isVideoCall = source.isVideoCall;
        videoCallType = source.videoCallType;
        duoSource = source.duoSource;
        blockedState = source.getBlockedState();
        callSubject = source.callSubject;
        allowAssistedDial = source.getAllowAssistedDial();
        stringInCallUiIntentExtras = source.stringInCallUiIntentExtras;
        longInCallUiIntentExtras = source.longInCallUiIntentExtras;
        booleanInCallUiIntentExtras = source.booleanInCallUiIntentExtras;
        externalInCallUiIntentExtras = source.externalInCallUiIntentExtras;
        stringPlaceCallExtras = source.stringPlaceCallExtras;
        longPlaceCallExtras = source.longPlaceCallExtras;
        externalPlaceCallExtras = source.externalPlaceCallExtras;
        calleeId = source.calleeId;
    }

    public CallLogBuilder setNumber(Uri number) {
        this.number = number;
        return this;
    }

    /** A plain number is dialled as a {@code tel:} uri. */
    public CallLogBuilder setNumber(String number) {
        // Uri.fromParts escapes the number, and isEmergency reads it back decoded through
        // getSchemeSpecificPart, so for example "112" round-trips unchanged.
        return setNumber(Uri.fromParts("tel", number, null));
    }

    public CallLogBuilder setPhoneAccountHandle(PhoneAccountHandle phoneAccountHandle) {
        this.phoneAccountHandle = phoneAccountHandle;
        return this;
    }

    public CallLogBuilder setIsVideoCall(boolean isVideoCall) {
        this.isVideoCall = isVideoCall;
        return this;
    }

    public boolean isVideoCall() {
        return isVideoCall;
    }

    /** 1 no video, 2 carrier video, 3 Duo. */
    public CallLogBuilder setVideoCallType(int videoCallType) {
        this.videoCallType = videoCallType;
        return this;
    }

    public int getVideoCallType() {
        return videoCallType;
    }

    /** 1 unknown, 2 blocked, 3 not blocked. */
    public CallLogBuilder setBlockedState(int blockedState) {
        this.blockedState = blockedState;
        return this;
    }

    public CallLogBuilder setAllowAssistedDial(boolean allowAssistedDial) {
        this.allowAssistedDial = allowAssistedDial;
        return this;
    }

    public CallLogBuilder setCallSpecificAppData(CallExtras callSpecificAppData) {
        this.callSpecificAppData = callSpecificAppData;
        return this;
    }

    /** The call's app data, where the initiation type is kept. */
    public CallExtras getDetails() {
        return callSpecificAppData;
    }

    /**
     * Where the call was started from. The app data stores it one lower, as the callers that
     * build the data themselves do.
     */
    public CallLogBuilder setInitiationType(int initiationType) {
        // The copy is edited through the builder's instance, so the old callSpecificAppData object
        // is left as it was and is only replaced by the built result.
        MessageBuilder builder = CallExtras.DEFAULT_INSTANCE.newBuilderFrom(callSpecificAppData);
        CallExtras extras = (CallExtras) builder.instance;
        // For example, an initiation type of 5 is stored as call type 4.
        extras.callType = initiationType - 1;
        // Sets the lowest flag bit together with the call type.
        extras.flags |= 1;
        callSpecificAppData = (CallExtras) builder.build();
        return this;
    }

    public CallLogBuilder setCalleeId(Optional calleeId) {
        this.calleeId = calleeId;
        return this;
    }

    public boolean isEmergency() {
        // A call with no number is never treated as an emergency.
        return number != null && PhoneNumberUtils.isEmergencyNumber(number.getSchemeSpecificPart());
    }

    /** Whether no in-call UI extra uses {@code key} yet. */
    public boolean isUnusedExtraKey(String key) {
        // One set of keys is shared by all kinds, so a string extra named "x" blocks a boolean
        // extra "x", and the reverse. A key in the long extras map also counts.
        return !inCallUiKeys.contains(key)
                && !(stringInCallUiIntentExtras != null && stringInCallUiIntentExtras.containsKey(key))
                && !(longInCallUiIntentExtras != null && longInCallUiIntentExtras.containsKey(key))
                && !(booleanInCallUiIntentExtras != null && booleanInCallUiIntentExtras.containsKey(key));
    }

    public CallLogBuilder putStringInCallUiIntentExtra(String key, String value) {
        // Rejects a key that any kind already uses, before the builder is touched.
        Checks.checkArgument(isUnusedExtraKey(key), "Duplicate key: %s", key);
        // On the first string put, the copied map's entries move into the new builder and their
        // keys are recorded. The map is then nulled, so built() and isUnusedExtraKey no longer
        // depend on it.
        if (stringInCallUiIntentExtrasBuilder == null) {
            stringInCallUiIntentExtrasBuilder = ImmutableMap.builder();
            if (stringInCallUiIntentExtras != null) {
                stringInCallUiIntentExtrasBuilder.putAll(stringInCallUiIntentExtras);
                inCallUiKeys.addAll(stringInCallUiIntentExtras.keySet());
                stringInCallUiIntentExtras = null;
            }
        }
        stringInCallUiIntentExtrasBuilder.put(key, value);
        inCallUiKeys.add(key);
        return this;
    }

    public CallLogBuilder putBooleanInCallUiIntentExtra(String key, boolean value) {
        Checks.checkArgument(isUnusedExtraKey(key), "Duplicate key: %s", key);
        // Same swap as for the string extras, done for the boolean kind.
        if (booleanInCallUiIntentExtrasBuilder == null) {
            booleanInCallUiIntentExtrasBuilder = ImmutableMap.builder();
            if (booleanInCallUiIntentExtras != null) {
                booleanInCallUiIntentExtrasBuilder.putAll(booleanInCallUiIntentExtras);
                inCallUiKeys.addAll(booleanInCallUiIntentExtras.keySet());
                booleanInCallUiIntentExtras = null;
            }
        }
        booleanInCallUiIntentExtrasBuilder.put(key, value);
        inCallUiKeys.add(key);
        return this;
    }

    /** The extras handed to the telecom call placement. */
    public Bundle getExtras() {
        // Made on first use, so getExtras() and putBooleanPlaceCallExtra fill the same bundle that
        // build() and writeToParcel pass on.
        if (externalPlaceCallExtras == null) {
            externalPlaceCallExtras = new Bundle();
        }
        return externalPlaceCallExtras;
    }

    public CallLogBuilder putBooleanPlaceCallExtra(String key, boolean value) {
        getExtras().putBoolean(key, value);
        return this;
    }

    /**
     * A builder wins over a map, and a map wins over nothing. With no puts and a null map, the
     * result is the empty map, so the result is never null.
     */
    private static ImmutableMap built(ImmutableMap map, ImmutableMapBuilder builder) {
        if (builder != null) {
            return builder.build();
        }
        return map != null ? map : EmptyImmutableMap.INSTANCE;
    }

    /**
     * Each in-call UI map goes through built(); the place-call maps, the bundles and the callee id
     * are passed on as held.
     */
    public CallIntent build() {
        return new CallIntent(number, assistedDialingExtras, callSpecificAppData, phoneAccountHandle,
                isVideoCall, videoCallType, duoSource, blockedState, callSubject, allowAssistedDial,
                built(stringInCallUiIntentExtras, stringInCallUiIntentExtrasBuilder),
                built(longInCallUiIntentExtras, longInCallUiIntentExtrasBuilder),
                built(booleanInCallUiIntentExtras, booleanInCallUiIntentExtrasBuilder),
                externalInCallUiIntentExtras, stringPlaceCallExtras, longPlaceCallExtras,
                externalPlaceCallExtras, calleeId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is the right flag set.
        return 0;
    }

    /** Writes the call in the order {@link CallIntentCreator} reads it back. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(number, flags);
        // The app data is written as its serialized bytes, not as an object.
        parcel.writeByteArray(callSpecificAppData.toByteArray());
        parcel.writeParcelable(phoneAccountHandle, flags);
        parcel.writeInt(isVideoCall ? 1 : 0);
        // Written one lower, as setInitiationType does for the call type: 3 (not blocked) goes out
        // as 2.
        parcel.writeInt(blockedState - 1);
        // -1 marks a missing Duo source; otherwise the enum ordinal is written, so reordering that
        // enum's constants changes what a parcel reads back as.
        parcel.writeInt(duoSource == null ? -1 : duoSource.ordinal());
        // Also written one lower: 3 (Duo) goes out as 2 and 1 (no video) as 0.
        parcel.writeInt(videoCallType - 1);
        parcel.writeString(callSubject);
        parcel.writeInt(allowAssistedDial ? 1 : 0);
        Bundle strings = new Bundle();
        // Each in-call UI map is flattened into a plain Bundle of its kind, because the map types
        // are not written to a parcel directly.
        for (Object entry : built(stringInCallUiIntentExtras, stringInCallUiIntentExtrasBuilder).entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            strings.putString((String) e.getKey(), (String) e.getValue());
        }
        parcel.writeBundle(strings);
        Bundle longs = new Bundle();
        for (Object entry : built(longInCallUiIntentExtras, longInCallUiIntentExtrasBuilder).entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            longs.putLong((String) e.getKey(), (Long) e.getValue());
        }
        parcel.writeBundle(longs);
        Bundle booleans = new Bundle();
        for (Object entry : built(booleanInCallUiIntentExtras, booleanInCallUiIntentExtrasBuilder).entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            booleans.putBoolean((String) e.getKey(), (Boolean) e.getValue());
        }
        parcel.writeBundle(booleans);
        parcel.writeBundle(externalInCallUiIntentExtras);
        // An absent callee id is written as a null array. A present one must be a Codec so that it
        // can be serialized.
        parcel.writeByteArray(calleeId.isPresent() ? ((Codec) calleeId.get()).toByteArray() : null);
        Bundle assisted = new Bundle();
        // With no assisted dialing data, an empty bundle still takes its place, so the fields that
        // follow stay at the same position.
        if (assistedDialingExtras != null) {
            assisted.putInt(AssistedDialing.KEY_CALLING_CODE, assistedDialingExtras.callingCode);
            assisted.putString(AssistedDialing.KEY_REGION_LABEL, assistedDialingExtras.regionLabel);
        }
        parcel.writeBundle(assisted);
        Bundle stringPlaceCall = new Bundle();
        // The place-call maps are read directly, without built(), because they have no builders
        // and start as the empty map.
        for (Object entry : stringPlaceCallExtras.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            stringPlaceCall.putString((String) e.getKey(), (String) e.getValue());
        }
        parcel.writeBundle(stringPlaceCall);
        Bundle longPlaceCall = new Bundle();
        for (Object entry : longPlaceCallExtras.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            longPlaceCall.putLong((String) e.getKey(), (Long) e.getValue());
        }
        parcel.writeBundle(longPlaceCall);
        // This bundle may be null; Parcel.writeBundle records a null bundle as well.
        parcel.writeBundle(externalPlaceCallExtras);
    }
}
