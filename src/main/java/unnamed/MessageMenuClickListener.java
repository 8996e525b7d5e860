/*
 * Click listener that opens the text-response menu. It builds a TextResponsesFragment whose
 * "options" argument is the fragment's textResponses list, stores it on the fragment, shows it
 * through the child fragment manager, and reports the display via AnswerUiUtils.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

final class MessageMenuClickListener implements View.OnClickListener
{
	private final AnswerFragment presenter;
	
	public MessageMenuClickListener(final AnswerFragment answerFragment) {
		this.presenter = answerFragment;
	}
	
	public final void onClick(final View view) {
		final LogBuilder log = (LogBuilder)AnswerFragment.logger.atInfo();
		log.X("com/android/incallui/answer/impl/AnswerFragment", "showMessageMenu", 1111, "AnswerFragment.java");
		log.q("Show sms menu.");
		// The menu is skipped when the fragment has no context or its F flag is set. It is also
		// skipped when the child fragment manager is already destroyed, because showing a dialog
		// there would throw.
		if (this.presenter.getContext() != null && !this.presenter.F) {
			if (!this.presenter.getChildFragmentManager().isDestroyed()) {
				final ArrayList responses = this.presenter.textResponses;
				final TextResponsesFragment textResponsesFragment = new TextResponsesFragment();
				final Bundle bundle = new Bundle();
				bundle.putCharSequenceArrayList("options", responses);
				textResponsesFragment.setArguments(bundle);
				// Storing the new fragment on the presenter replaces any earlier reference, so
				// only the latest menu is tracked.
				this.presenter.textResponsesFragment = textResponsesFragment;
				this.presenter.textResponsesFragment.show(this.presenter.getChildFragmentManager(), "textResponsesFragment");
				AnswerUiUtils.onTextResponsesShown(this.presenter.getContext());
			}
		}
	}
}
