/*
 * Handles a tap on one suggestion button by updating the call screen and then starting the
 * suggestion's RecordingFlags action. If the suggestion view has a CallScreenHandle, a terminal
 * action (isRecording true) disables the fragment's footer buttons and its suggestions. Any other
 * action disables only the adapter's suggestions. The tap is then logged and counted.
 * action.start() runs last, even when no handle is set.
 */
package unnamed;

import android.view.View;

import com.android.incallui.callscreen.impl.ui.SuggestionsView;

final class SuggestionClickListener implements View.OnClickListener {
    private final RecordingFlags action;
    private final SuggestionsView suggestionsView;

    public SuggestionClickListener(SuggestionsView suggestionsView, RecordingFlags recordingFlags) {
        this.suggestionsView = suggestionsView;
        this.action = recordingFlags;
    }

    @Override
    public final void onClick(View view) {
        RecordingFlags action = this.action;
        LogBuilder clickLog = (LogBuilder) SuggestionsView.LOGGER.atInfo();
        clickLog.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/SuggestionsView", "lambda$populateSuggestionsView$0", 97, "SuggestionsView.java");
        clickLog.log("Suggestion '%s' clicked", action.getClass().getName());
        CallScreenHandle callScreenHandle = this.suggestionsView.callScreenHandle;
        if (callScreenHandle != null) {
            // The fragment-level disableSuggestions also sets the flag that stops onError from
            // clearing the adapter's flag.
            if (action.isRecording()) {
                callScreenHandle.callScreen.disableFooterButtons();
                callScreenHandle.callScreen.disableSuggestions();
            } else {
                callScreenHandle.callScreen.suggestionsAdapter.disableSuggestions();
            }
            LogBuilder actionLog = (LogBuilder) CallScreenFragment.LOGGER.atInfo();
            actionLog.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/CallScreenFragment$4", "primaryActionPerformed", 616, "CallScreenFragment.java");
            actionLog.log("actionPerformed, isTerminal: %b", action.isRecording());
            callScreenHandle.callScreen.speakEasyLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_SUGGESTIONS_BUTTON_TAPPED);
        }
        action.start();
    }
}
