/*
 * Turns the playback callbacks for one audio message into events for the call flow callback. Each
 * of the four PlaybackListener2 methods builds a PlayedMessageArgs from the stored request and
 * message id. It wraps that with AudioPlaybackUtils.avatarIntent, puts it in a one-element
 * ImmutableList and passes the list to onAudioMessageTexts. Start, finish and cancel are also
 * logged at info level with the manager's instanceId, but progress is not.
 */
package unnamed;

final class AudioMessagePlaybackProgressListener implements PlaybackListener2 {
    private final IncomingCallFlowCallback callback;
    /**
     * Only read for its instanceId, which is the first argument of each log line here.
     */
    final IncomingCallFlowManager manager;
    /**
     * Passed unchanged into every PlayedMessageArgs this listener builds, so the started,
     * progress, finished and interrupted events of one listener all carry the same id.
     */
    private final String messageId;
    private final AudioMessagePlaybackRequest request;

    public AudioMessagePlaybackProgressListener(IncomingCallFlowManager incomingCallFlowManager, IncomingCallFlowCallback incomingCallFlowCallback, AudioMessagePlaybackRequest audioMessagePlaybackRequest, String str) {
        this.manager = incomingCallFlowManager;
        this.callback = incomingCallFlowCallback;
        this.request = audioMessagePlaybackRequest;
        this.messageId = str;
    }

    @Override
    public final void onComplete() {
        IncomingCallFlowManager.LOG.atInfo().X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager$AudioMessagePlaybackProgressListener", "onPlaybackFinished", 972, "IncomingCallFlowManager.java").log("%d:onPlaybackFinished(): triggering playback finished for: \"%s\"", this.manager.instanceId, IncomingCallFlowManager.describe(this.request));
        IncomingCallFlowCallback incomingCallFlowCallback = this.callback;
        ImmutableList events = ImmutableList.of(AudioPlaybackUtils.avatarIntent(PlayedMessageArgs.finished(this.request, this.messageId)));
        incomingCallFlowCallback.onAudioMessageTexts(events);
    }

    @Override
    public final void onStarted(int i) {
        IncomingCallFlowManager.LOG.atInfo().X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager$AudioMessagePlaybackProgressListener", "onPlaybackStarted", 958, "IncomingCallFlowManager.java").log("%d:onPlaybackStarted(): triggering playback started with duration %d for: \"%s\"", this.manager.instanceId, i, IncomingCallFlowManager.describe(this.request));
        IncomingCallFlowCallback incomingCallFlowCallback = this.callback;
        ImmutableList events = ImmutableList.of(AudioPlaybackUtils.avatarIntent(PlayedMessageArgs.started(this.request, this.messageId, i)));
        incomingCallFlowCallback.onAudioMessageTexts(events);
    }

    @Override
    public final void onProgress(int i) {
        IncomingCallFlowCallback incomingCallFlowCallback = this.callback;
        ImmutableList events = ImmutableList.of(AudioPlaybackUtils.avatarIntent(PlayedMessageArgs.inProgress(this.request, this.messageId, i)));
        incomingCallFlowCallback.onAudioMessageTexts(events);
    }

    @Override
    public final void onCancel() {
        IncomingCallFlowManager.LOG.atInfo().X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager$AudioMessagePlaybackProgressListener", "onPlaybackInterrupted", 985, "IncomingCallFlowManager.java").log("%d:onPlaybackInterrupted(): triggering playback interrupted for: \"%s\"", this.manager.instanceId, IncomingCallFlowManager.describe(this.request));
        IncomingCallFlowCallback incomingCallFlowCallback = this.callback;
        ImmutableList events = ImmutableList.of(AudioPlaybackUtils.avatarIntent(PlayedMessageArgs.interrupted(this.request, this.messageId)));
        incomingCallFlowCallback.onAudioMessageTexts(events);
    }
}
