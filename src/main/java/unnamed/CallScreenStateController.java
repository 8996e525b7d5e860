/*
 * Turns text into spoken playback for call screening and handles call-level side effects.
 * createMessageFuture wraps text into a playback request and user intent, hands it to the avatar
 * session and returns the playback future. sendMessage speaks and then marks the call removed
 * whatever the outcome. setMuteState couples the speakerphone with the session's mute state. Each
 * of these public operations first calls EntryPoints.checkMainThread.
 */
package unnamed;

import android.media.AudioManager;

public final class CallScreenStateController {

    public static final Logger5 logger =
            Logger5.forClassName("com/android/incallui/callscreen/impl/actions/CallScreenStateController");
    /**
     * Callbacks on speech futures run here, including MarkRemovedMessageCallback, which calls
     * markCallRemoved, itself beginning with checkMainThread.
     */
    public final ListeningExecutorService executor;
    /**
     * Read directly by the action classes to get the text for their start methods.
     */
    public final ActionTextProvider actionTextProvider;
    public final CallScreenState2 callSession;
    private final AvatarSession messageClient;
    private final AudioManager audioManager;

    public CallScreenStateController(AvatarSession messageClient, CallScreenState2 callScreenState, ListeningExecutorService listeningExecutor, ActionTextProvider actionTextProvider, AudioManager audioManager) {
        Preconditions.checkNotNull(messageClient);
        this.messageClient = messageClient;
        Preconditions.checkNotNull(callScreenState);
        this.callSession = callScreenState;
        this.executor = listeningExecutor;
        this.actionTextProvider = actionTextProvider;
        this.audioManager = audioManager;
    }

    /**
     * Returns the future from speak without attaching anything; callers add their own callback.
     */
    public final ListenableFuture createMessageFuture(String string2) {
        EntryPoints.checkMainThread();
        AudioMessagePlaybackRequest audioMessagePlaybackRequest = AudioMessagePlaybackRequest.ofText(string2);
        UserIntent userIntent = UserIntent.of(audioMessagePlaybackRequest);
        ListenableFuture listenableFuture = this.messageClient.speak(userIntent);
        return listenableFuture;
    }

    /**
     * The call is marked removed after playback ends, whether it succeeded or failed.
     */
    public final void sendMessage(String string2) {
        EntryPoints.checkMainThread();
        ListenableFuture listenableFuture = this.createMessageFuture(string2);
        MarkRemovedMessageCallback markRemovedMessageCallback = new MarkRemovedMessageCallback(this);
        ListeningExecutorService executor = this.executor;
        FutureTransforms.addCallback(listenableFuture, markRemovedMessageCallback, executor);
    }

    public final void markCallRemoved() {
        EntryPoints.checkMainThread();
        CallScreenState2 callScreenState = this.callSession;
        // A failed removal is only logged with this message, never rethrown.
        FutureErrors.logOnFailure(((CallScreenState2)callScreenState).markCallAsRemoved(3), "Failed to mark call as removed.");
    }

    final void setMuteState(boolean bl) {
        EntryPoints.checkMainThread();
        // Muting turns the speakerphone off and unmuting turns it on, before the session's mute
        // state is set.
        if (bl) {
            this.audioManager.setSpeakerphoneOn(false);
        } else {
            this.audioManager.setSpeakerphoneOn(true);
        }
        // A failed mute future is only logged.
        FutureErrors.logOnFailure(((CallScreenState2)this.callSession).getAvatarSession().setMuted(bl), "Failed to get avatar session.");
        LogBuilder logBuilder = logger.atInfo();
        logBuilder.withLogSite("com/android/incallui/callscreen/impl/actions/CallScreenStateController", "setMuteState", 224, "CallScreenStateController.java");
        logBuilder.log("set mute state: %b", bl);
    }
}
