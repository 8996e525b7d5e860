/*
 * Builds a CallDetailsProto for one call from the completed caller-id response, the call's own
 * flags and a normalized number. It wraps this in a CallExtras2 and hands it to the layout through
 * notifyCallExtras. BusinessPhotoInfoConsumer submits it via whenAllSucceed, so both futures are
 * complete when call() runs. Nothing is built when the name-check result is an empty Optional, and
 * call() always returns null.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;
import java.util.concurrent.Callable;

final class PhotoInfoCallable implements Callable {
    /**
     * Future from the layout config; its result is an Optional whose presence decides whether any
     * details are sent.
     */
    private final ListenableFuture callListOptional;
    /**
     * Future yielding the CallerIdResponse used to build the snapshot.
     */
    private final ListenableFuture callResult;
    private final DialerCall call;
    private final Context context;
    private final AtlasLayout callResponse;

    public PhotoInfoCallable(ListenableFuture callListOptional, ListenableFuture callResult, DialerCall call, Context context, AtlasLayout callResponse) {
        this.callListOptional = callListOptional;
        this.callResult = callResult;
        this.call = call;
        this.context = context;
        this.callResponse = callResponse;
    }

    @Override
    public final Object call() {
        ListenableFuture callListOptional = this.callListOptional;
        ListenableFuture callResult = this.callResult;
        DialerCall call = this.call;
        Context context = this.context;
        AtlasLayout callResponse = this.callResponse;
        Optional optionalText = (Optional)Futures.getDone(callListOptional);
        CallerIdResponse callerIdResponse = (CallerIdResponse)Futures.getDone(callResult);
        if (optionalText.isPresent()) {
            // The snapshot combines the caller-id response with the call's intent caller info, or
            // the supplier's default when that is absent.
            CallSnapshot callSnapshot = new CallSnapshot(callerIdResponse, (CalleeIdMessage)call.getIntentCallerInfo().orElseGet(DefaultCalleeIdSupplier.INSTANCE));
            // The value normalized is call.getName(), with the current country ISO as the region.
            String normalizedNumber = DialerComponentUtils.getDialerComponent(context).getFeedbackHandler().normalizeNumber(call.getName(), CountryIsoUtil.getCurrentCountryIso(context));

            MessageBuilder builder2 = CallDetailsProto.DEFAULT_INSTANCE.newBuilder();
            String name = callSnapshot.getName();
            // Every field write repeats one pattern. If isBuilt is set, copyOnWrite runs and
            // isBuilt is cleared; then the value is stored on instance and its presence bit is
            // ORed into flags.
            if (builder2.isBuilt) {
                builder2.copyOnWrite();
                builder2.isBuilt = false;
            }
            CallDetailsProto instance = (CallDetailsProto) builder2.instance;
            // getClass() throws NullPointerException on a null value, so a null name, number,
            // label or caller info fails the whole callable.
            name.getClass();
            // Presence bits run 0x1 name, 0x2 number, 0x4 label, 0x8 timestamp and 0x10 caller
            // info, then 32 through 2048 for the booleans; once all twelve are set, flags includes
            // 0xFFF.
            instance.flags |= 0x1;
            instance.name = name;
            normalizedNumber.getClass();
            instance.flags |= 0x2;
            instance.number = normalizedNumber;
            String label = callSnapshot.getLabel();
            if (builder2.isBuilt) {
                builder2.copyOnWrite();
                builder2.isBuilt = false;
            }
            CallDetailsProto instance2 = (CallDetailsProto) builder2.instance;
            label.getClass();
            instance2.flags |= 0x4;
            instance2.label = label;
            long timestamp = callSnapshot.getTimestamp();
            if (builder2.isBuilt) {
                builder2.copyOnWrite();
                builder2.isBuilt = false;
            }
            CallDetailsProto instance3 = (CallDetailsProto) builder2.instance;
            instance3.flags |= 0x8;
            instance3.timestamp = timestamp;
            String callerInfo = callSnapshot.getCallerInfo();
            if (builder2.isBuilt) {
                builder2.copyOnWrite();
                builder2.isBuilt = false;
            }
            CallDetailsProto instance4 = (CallDetailsProto) builder2.instance;
            callerInfo.getClass();
            instance4.flags |= 0x10;
            instance4.callerInfo = callerInfo;
            boolean isContact = callSnapshot.isContact();
            if (builder2.isBuilt) {
                builder2.copyOnWrite();
                builder2.isBuilt = false;
            }
            CallDetailsProto instance6 = (CallDetailsProto) builder2.instance;
            int i = instance6.flags | 32;
            instance6.flags = i;
            instance6.isContact = isContact;
            boolean isVoicemail = call.isVoicemail;
            // The voicemail bit is ORed onto i, the flags value that already has bit 32, so both
            // bits land in one store on the same instance without another copy check.
            instance6.flags = i | 64;
            instance6.voicemail = isVoicemail;
            boolean isLocal = callSnapshot.isLocal();
            if (builder2.isBuilt) {
                builder2.copyOnWrite();
                builder2.isBuilt = false;
            }
            CallDetailsProto instance7 = (CallDetailsProto) builder2.instance;
            instance7.flags |= 128;
            instance7.isLocal = isLocal;
            // spamVerified is true only when the verification status equals 3; any other value,
            // e.g. 2, stores false.
            boolean isVerified = callSnapshot.getVerificationStatus() == 3;
            if (builder2.isBuilt) {
                builder2.copyOnWrite();
                builder2.isBuilt = false;
            }
            CallDetailsProto instance8 = (CallDetailsProto) builder2.instance;
            instance8.flags |= 256;
            instance8.spamVerified = isVerified;
            boolean isCancelled = call.isCancelled();
            if (builder2.isBuilt) {
                builder2.copyOnWrite();
                builder2.isBuilt = false;
            }
            CallDetailsProto instance9 = (CallDetailsProto) builder2.instance;
            instance9.flags |= 512;
            instance9.cancelled = isCancelled;
            boolean isReady = call.isReady();
            if (builder2.isBuilt) {
                builder2.copyOnWrite();
                builder2.isBuilt = false;
            }
            CallDetailsProto instance10 = (CallDetailsProto) builder2.instance;
            instance10.flags |= 1024;
            instance10.ready = isReady;
            boolean isConference = call.isConference();
            if (builder2.isBuilt) {
                builder2.copyOnWrite();
                builder2.isBuilt = false;
            }
            CallDetailsProto instance11 = (CallDetailsProto) builder2.instance;
            instance11.flags |= 2048;
            instance11.conference = isConference;
            CallDetailsProto callDetails = (CallDetailsProto)builder2.build();
            call.getId();
            MessageBuilder callExtrasBuilder = CallExtras2.DEFAULT_INSTANCE.newBuilder();
            if (callExtrasBuilder.isBuilt) {
                callExtrasBuilder.copyOnWrite();
                callExtrasBuilder.isBuilt = false;
            }
            CallExtras2 instance15 = (CallExtras2) callExtrasBuilder.instance;
            callDetails.getClass();
            instance15.callDetails = callDetails;
            // Bit 8 of the extras flags marks callDetails as present.
            instance15.flags |= 8;
            CallExtras2 callExtras = (CallExtras2) callExtrasBuilder.build();
            // The extras reach the layout only here, inside the present-Optional branch.
            callResponse.notifyCallExtras(callExtras);
        }

        return null;
    }
}
