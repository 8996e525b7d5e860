package unnamed;

import android.telecom.Call;

import java.util.Optional;

public interface CallStateController {
    sss getCallById(long j);

    sss getCallInfo(CallInfo callInfo);

    tos getCallState(long j);

    Optional findCall(long j);

    sss getFirstCall();

    boolean isActive();

    boolean isCallDetailsValid(Call.Details details);

    boolean isCallTracked(long j);

    boolean isDisconnected();

    sss onMute();

    void onRingtone();

    sss onSpeaker();

    sss onUnhold();

    void setCallId(long j);

    sss updateCall(Call.Details details, sss listenableFuture, boolean z);

    void reset();

    void release();

    sss prepare();

    sss start();

    sss stop();

    sss finish();
}
