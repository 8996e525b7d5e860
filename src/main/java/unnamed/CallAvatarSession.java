/*
 * Adapter that presents an IncomingCallFlow, built by AvatarSessionFactory, as an AvatarSession
 * while also receiving that flow's callbacks. Control calls such as startCall, stopListening,
 * speak and setMuted pass straight to the delegate and return its futures. Caller intents coming
 * back from the flow are posted onto the given executor. They are forwarded to the handler most
 * recently stored by playPrompt.
 */
package unnamed;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;

public final class CallAvatarSession implements AvatarSession, IncomingCallFlowCallback {
    public OutgoingCallFlowCallback handler;
    private final IncomingCallFlow delegate;
    public final Executor executor;

    public CallAvatarSession(final ChannelType channelType, final int id, final AvatarSessionFactory avatarSessionFactory, final Optional optional, final Executor executor, final Optional optional2) {
        // The session hands itself to the factory as the callback target while the executor field
        // is still unassigned.
        this.delegate = avatarSessionFactory.createSession(channelType, id, optional, this, optional2);
        this.executor = executor;
    }

    @Override
    public final void stop() {
        this.delegate.stop2();
    }

    @Override
    public final void onAudioMessageTexts(final List list) {
        // The posted task reads handler when it runs, so playPrompt must have stored one first. A
        // failure of the task is only logged.
        FutureErrors.logOnFailure(FutureTransforms.submit(new CallerIntentsTask(this, list), this.executor), "failed handling onCallerIntents");
    }

    @Override
    public final ListenableFuture playPrompt(final OutgoingCallFlowCallback handler, final AudioMessagePlaybackRequest audioMessagePlaybackRequest, final AudioMessagePlaybackRequest audioMessagePlaybackRequest2) {
        // Each call replaces the earlier handler, so later callbacks go only to the latest caller.
        this.handler = handler;
        return this.delegate.playPrompt(audioMessagePlaybackRequest, audioMessagePlaybackRequest2);
    }

    @Override
    public final boolean isListening() {
        return this.delegate.isActive();
    }

    @Override
    public final ListenableFuture startCall(final Optional optional) {
        return this.delegate.startCall(optional);
    }

    @Override
    public final ListenableFuture stopListening(final Optional optional) {
        return this.delegate.pauseCall(optional);
    }

    @Override
    public final ListenableFuture speak(final UserIntent userIntent) {
        return this.delegate.playUserIntent(userIntent);
    }

    @Override
    public final ListenableFuture setMuted(final boolean muted) {
        return this.delegate.setMuted(muted);
    }
}
