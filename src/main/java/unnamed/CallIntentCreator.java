/*
 * Rebuilds a call from a Parcel by reading values strictly in sequence into a CallIntent builder
 * and returning that filled CallLogBuilder. The read order is the wire format: each read consumes
 * the next value, so a reordered or skipped read shifts every later field. Small ints become enum
 * codes or VisualElement constants by index, typed extras are copied out of Bundles key by key,
 * and the call-specific data is decoded from a byte array.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.telecom.PhoneAccountHandle;

final class CallIntentCreator implements Parcelable.Creator {
    public CallIntentCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Starting from newBuilder keeps its defaults for anything not overwritten below.
        CallLogBuilder newBuilder = CallIntent.newBuilder();
        ClassLoader classLoader = CallLogBuilder.class.getClassLoader();
        newBuilder.setNumber((Uri) parcel.readParcelable(classLoader));
        CallExtras callExtras;
        try {
            byte[] callExtrasBytes = parcel.createByteArray();
            callExtras = (CallExtras) Codec.parseFrom(CallExtras.DEFAULT_INSTANCE, callExtrasBytes);
        } catch (ProtoParseException e) {
            callExtras = CallExtras.DEFAULT_INSTANCE;
        }
        newBuilder.setCallSpecificAppData(callExtras);
        newBuilder.phoneAccountHandle = (PhoneAccountHandle) parcel.readParcelable(classLoader);
        boolean isVideoCall = false;
        if (parcel.readInt() != 0) {
            isVideoCall = true;
        }
        newBuilder.setIsVideoCall(isVideoCall);
        // Stored as a 0-based index into codes 1..3; for example, a parcel value of 1 gives code 2
        // (BLOCKED). An index outside 0..2 throws ArrayIndexOutOfBoundsException.
        newBuilder.setBlockedState(new int[]{1, 2, 3}[parcel.readInt()]);
        int duoSourceIndex = parcel.readInt();
        // -1 marks an absent duo source; any other value is used as an ordinal into
        // VisualElement.values().
        if (duoSourceIndex != -1) {
            newBuilder.duoSource = VisualElement.values()[duoSourceIndex];
        }
        // Same 0-based index into codes 1..3 as the blocked state.
        newBuilder.setVideoCallType(new int[]{1, 2, 3}[parcel.readInt()]);
        newBuilder.callSubject = parcel.readString();
        newBuilder.setAllowAssistedDial(parcel.readInt() != 0);
        Bundle stringExtras = parcel.readBundle(classLoader);
        for (String key : stringExtras.keySet()) {
            newBuilder.putStringInCallUiIntentExtra(key, stringExtras.getString(key));
        }
        Bundle longExtras = parcel.readBundle(classLoader);
        for (String key : longExtras.keySet()) {
            Long value = longExtras.getLong(key);
            // Checks.checkArgument rejects the key with a "Duplicate key" message unless
            // isUnusedExtraKey accepts it.
            Checks.checkArgument(newBuilder.isUnusedExtraKey(key), "Duplicate key: %s", key);
            // Lazily create the map builder, carrying over any map that was already set.
            if (newBuilder.longInCallUiIntentExtrasBuilder == null) {
                if (newBuilder.longInCallUiIntentExtras == null) {
                    newBuilder.longInCallUiIntentExtrasBuilder = ImmutableMap.builder();
                } else {
                    newBuilder.longInCallUiIntentExtrasBuilder = ImmutableMap.builder();
                    newBuilder.longInCallUiIntentExtrasBuilder.putAll(newBuilder.longInCallUiIntentExtras);
                    newBuilder.longInCallUiIntentExtras = null;
                }
            }
            newBuilder.longInCallUiIntentExtrasBuilder.put(key, value);
        }
        Bundle booleanExtras = parcel.readBundle(classLoader);
        for (String key : booleanExtras.keySet()) {
            newBuilder.putBooleanInCallUiIntentExtra(key, booleanExtras.getBoolean(key));
        }
        newBuilder.externalInCallUiIntentExtras = parcel.readBundle(classLoader);
        newBuilder.setCalleeId(DialerUtils2.parseCalleeId(parcel.createByteArray()));
        Bundle assistedDialingBundle = parcel.readBundle(classLoader);
        // A null or empty bundle leaves assistedDialingExtras untouched.
        if (!(assistedDialingBundle == null || assistedDialingBundle.isEmpty())) {
            newBuilder.assistedDialingExtras = AssistedDialing.fromBundle(assistedDialingBundle);
        }
        Bundle stringPlaceCallExtras = parcel.readBundle(classLoader);
        // Unlike the in-call maps, the place-call maps are built locally and assigned whole,
        // replacing any map already on the builder.
        ImmutableMapBuilder stringPlaceCallBuilder = ImmutableMap.builder();
        for (String key : stringPlaceCallExtras.keySet()) {
            stringPlaceCallBuilder.put(key, stringPlaceCallExtras.getString(key));
        }
        newBuilder.stringPlaceCallExtras = stringPlaceCallBuilder.build();
        Bundle longPlaceCallExtras = parcel.readBundle(classLoader);
        ImmutableMapBuilder longPlaceCallBuilder = ImmutableMap.builder();
        for (String key : longPlaceCallExtras.keySet()) {
            longPlaceCallBuilder.put(key, longPlaceCallExtras.getLong(key));
        }
        newBuilder.longPlaceCallExtras = longPlaceCallBuilder.build();
        newBuilder.externalPlaceCallExtras = parcel.readBundle(classLoader);
        return newBuilder;
    }

    @Override
    public final Object[] newArray(int size) {
        // Negative sizes are clamped to 0 instead of throwing NegativeArraySizeException.
        return new CallLogBuilder[Math.max(size, 0)];
    }
}
