/*
 * Click listener that asks the delegate to answer the incoming call while holding the current one,
 * then sets the fragment's answered flag.
 */
package unnamed;

import android.view.View;

final class HoldClickListener implements View.OnClickListener
{
	private final AnswerFragment presenter;
	
	public HoldClickListener(final AnswerFragment answerFragment) {
		this.presenter = answerFragment;
	}
	
	public final void onClick(final View view) {
		this.presenter.answerScreenDelegate.onAnswerAndHold();
		this.presenter.answered = true;
	}
}
