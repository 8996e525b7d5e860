/*
 * Holds a context for the video-call listeners to launch with, and builds a call request whose
 * initiation type and extras depend on whether the call starts from call details.
 */
package unnamed;

import android.content.Context;

public final class CallRequestFactory {
    public final Context context;

    public CallRequestFactory(Context context) {
        this.context = context;
    }

    /**
     * Initiation type is 11 from call details and 8 otherwise, and the extras store it minus one
     * (10 or 7). The count is -1 from call details, else row.count. isVideoCall reaches only the
     * extras, because setIsVideoCall is always passed true. The stored context is not used here.
     */
    public static CallLogBuilder newCallRequest(RealtimeRow row, boolean callDetails, boolean isVideoCall) {
        int callType = callDetails
                ? 11
                : 8;

        CallLogBuilder builder = CallIntent.newBuilder();
        builder.setNumber(row.name);
        builder.setInitiationType(callType);

        PhoneLookupRecord lookupRecord2 = row.lookupRecord != null ? row.lookupRecord : PhoneLookupRecord.DEFAULT_INSTANCE;
        builder.setAllowAssistedDial(!lookupRecord2.contactUri.isEmpty());
        MessageBuilder extrasBuilder = CallExtras.DEFAULT_INSTANCE.n();

        if (extrasBuilder.c) {
            extrasBuilder.l();
            extrasBuilder.c = false;
        }

        CallExtras extras = (CallExtras) extrasBuilder.b;
        extras.callType = callType - 1;
        int flags = extras.flags | 1;
        extras.flags = flags;

        int count = (callDetails) ? -1 : row.count;
        flags |= 65536;
        extras.flags = flags;
        extras.count = count;
        flags |= 131072;
        extras.flags = flags;
        extras.isVideoCall = isVideoCall;

        builder.setCallSpecificAppData((CallExtras) extrasBuilder.build());
        builder.setIsVideoCall(true);

        return builder;
    }
}
