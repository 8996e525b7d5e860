/*
 * Marks numbers as emergency or not by storing a FlagState in a CallerIdResponse. A single lookup
 * runs EmergencyCheckCallable on executor. A batch lookup waits for the isCallLogBuilt future,
 * then lets EmergencyLookupResultCallback keep or recompute the map. extractInfo and populate read
 * and write the same flagState field.
 */
package unnamed;

import android.content.Context;
import android.telecom.Call;

public final class EmergencyPhoneLookupContributor implements PhoneLookupContributor {
    private final ListeningExecutorService executor;
    public final ContactsRepository emergencyNumberChecker;
    /**
     * Supplies the isCallLogBuilt future that lookupBatch waits on.
     */
    private final CallLogBuildStatusProvider emergencyNumbers;

    public EmergencyPhoneLookupContributor(ListeningExecutorService executor, CallLogBuildStatusProvider callLogBuildStatusProvider, ContactsRepository emergencyPhoneNumberChecker) {
        this.executor = executor;
        this.emergencyNumbers = callLogBuildStatusProvider;
        this.emergencyNumberChecker = emergencyPhoneNumberChecker;
    }

    @Override
    public final ListenableFuture lookup(ProtoMessage input) {
        return this.executor.submit(Callables.wrapCallable(new EmergencyCheckCallable(this, input)));
    }

    @Override
    public final ListenableFuture canLookup(ImmutableSet immutableSet) {
        // Reports false for any set without inspecting it.
        return Futures.immediateFuture(Boolean.valueOf(false));
    }

    @Override
    public final ListenableFuture lookupBatch(ImmutableMap results) {
        // The callback runs on executor once the status future completes. For example, with a
        // false status and two keys, each key gets a new FlagState from the checker.
        return FutureTransforms.transform(this.emergencyNumbers.isCallLogBuilt(), new EmergencyLookupResultCallback(this, results), this.executor);
    }

    @Override
    public final ListenableFuture onSuccessfulBulkUpdate() {
        return Futures.immediateFuture(null);
    }

    @Override
    public final String getName() {
        return "EmergencyPhoneLookup";
    }

    @Override
    public final Object extractInfo(CallerIdResponse callerIdResponse) {
        FlagState flagState = callerIdResponse.flagState;
        // A missing flagState reads as the default instance, never as null.
        return flagState == null ? FlagState.DEFAULT_INSTANCE : flagState;
    }

    @Override
    public final ListenableFuture lookupForCall(Context context, Call call) {
        return ViewUtils.submitCallTask(this, context, call);
    }

    @Override
    public final void populate(MessageBuilder builder, Object obj) {
        FlagState flagState = (FlagState) obj;
        // On an already-built builder, the message is copied and the flag cleared before the write
        // below.
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        CallerIdResponse callerIdResponse = (CallerIdResponse) builder.message;
        CallerIdResponse callerIdResponse2 = CallerIdResponse.DEFAULT_INSTANCE;
        // A null FlagState throws NullPointerException before any field is set.
        if (flagState == null) {
            throw new NullPointerException();
        }
        callerIdResponse.flagState = flagState;
        // Marks flagState as present in the response's bit field.
        callerIdResponse.bitField0 |= 128;
    }
}
