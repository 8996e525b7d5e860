/*
 * Callback for a keyguard dismiss request made by the answer screen. Cancellation and error are
 * only logged, while success is logged and then reported to the fragment's onKeyguardDismissed.
 */
package unnamed;

import android.app.KeyguardManager;

final class KeyguardDismissHandler extends KeyguardManager.KeyguardDismissCallback
{
	final AnswerFragment fragment;
	
	public KeyguardDismissHandler(final AnswerFragment fragment) {
		this.fragment = fragment;
	}
	
	public final void onDismissCancelled() {
		((LogBuilder)((LogBuilder)AnswerFragment.logger.atInfo()).withInjectedLogSite("com/android/incallui/answer/impl/AnswerFragment$3", "onDismissCancelled", 1198, "AnswerFragment.java")).log("keyguard dismiss cancelled");
	}
	
	public final void onDismissError() {
		((LogBuilder)((LogBuilder)AnswerFragment.logger.atInfo()).withInjectedLogSite("com/android/incallui/answer/impl/AnswerFragment$3", "onDismissError", 1203, "AnswerFragment.java")).log("failed to dismiss keyguard");
	}
	
	public final void onDismissSucceeded() {
		((LogBuilder)((LogBuilder)AnswerFragment.logger.atInfo()).withInjectedLogSite("com/android/incallui/answer/impl/AnswerFragment$3", "onDismissSucceeded", 1208, "AnswerFragment.java")).log("successfully dismissed keyguard");
		// Only success notifies the fragment, so a cancelled or failed dismissal produces nothing
		// beyond a log line from this handler.
		this.fragment.onKeyguardDismissed();
	}
}
