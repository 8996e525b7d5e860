/*
 * Runs on the controller's sequential executor and answers the telecom call with the given video
 * state, unless the call is already active.
 */
package unnamed;

import android.telecom.Call;

final class AnswerTask implements Runnable {
    private final CallControllerImpl callController;
    private final Completer completer;
    private final int videoState;

    public AnswerTask(CallControllerImpl callController, Completer completer, int videoState) {
        this.callController = callController;
        this.completer = completer;
        this.videoState = videoState;
    }

    @Override
    public final void run() {
        CallControllerImpl controller = this.callController;
        Completer completer = this.completer;
        int videoState = this.videoState;

        Call telecomCall = controller.call;
        int state = telecomCall.getState();
        boolean isActive = CallState.fromCode(state) == CallState.ACTIVE;

        // An already active call resolves the completer at once with null. Otherwise the call is
        // answered and the completer waits in answerCompleters until AnswerCompletersFlushTask
        // sets it.
        if (isActive) {
            completer.set(null);
        } else {
            telecomCall.answer(videoState);
            controller.answerCompleters.add(completer);
        }
    }
}
