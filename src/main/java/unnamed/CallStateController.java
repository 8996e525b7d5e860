/*
 * Contract for finding calls by id and driving call actions. Lookups such as getCallById,
 * getCallInfo and getFirstCall return ListenableFuture results, and so do most actions, such as
 * onMute, onHold and onAnswer. findCall returns an Optional. State checks such as isActive,
 * isDisconnected and isCallTracked answer at once with a boolean. updateCall takes call details
 * plus an earlier future and returns a new future.
 */
package unnamed;

import android.telecom.Call;

import java.util.Optional;

public interface CallStateController {
    ListenableFuture getCallById(long j);

    ListenableFuture getCallInfo(CallInfo callInfo);

    MessageBuilder getCallState(long j);

    Optional findCall(long j);

    ListenableFuture getFirstCall();

    boolean isActive();

    boolean isCallDetailsValid(Call.Details details);

    boolean isCallTracked(long j);

    boolean isDisconnected();

    void onDisconnect();

    ListenableFuture onMute();

    ListenableFuture onRingtone();

    ListenableFuture onSpeaker();

    ListenableFuture onUnhold();

    void setCallId(long j);

    ListenableFuture updateCall(Call.Details details, ListenableFuture listenableFuture, boolean z);

    void onReject();

    void onCallRemoved();

    ListenableFuture onCallAdded();

    ListenableFuture onAnswer();

    ListenableFuture onHold();
}
