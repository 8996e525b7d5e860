package unnamed;

import android.app.KeyguardManager;

final class KeyguardDismissHandler extends KeyguardManager.KeyguardDismissCallback
{
	final AnswerFragment fragment;
	
	public KeyguardDismissHandler(final AnswerFragment fragment) {
		this.fragment = fragment;
	}
	
	/**
	 * Cancel and error only log. The fragment is notified only on success.
	 */
	public final void onDismissCancelled() {
		((sgq)((sgq)AnswerFragment.logger.d()).X("com/android/incallui/answer/impl/AnswerFragment$3", "onDismissCancelled", 1198, "AnswerFragment.java")).q("keyguard dismiss cancelled");
	}
	
	public final void onDismissError() {
		((sgq)((sgq)AnswerFragment.logger.d()).X("com/android/incallui/answer/impl/AnswerFragment$3", "onDismissError", 1203, "AnswerFragment.java")).q("failed to dismiss keyguard");
	}
	
	public final void onDismissSucceeded() {
		((sgq)((sgq)AnswerFragment.logger.d()).X("com/android/incallui/answer/impl/AnswerFragment$3", "onDismissSucceeded", 1208, "AnswerFragment.java")).q("successfully dismissed keyguard");
		// Called only after the keyguard has been dismissed.
		this.fragment.onKeyguardDismissed();
	}
}
