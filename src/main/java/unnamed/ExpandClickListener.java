/*
 * Click listener that answers the call in the fragment's current answer mode through its delegate,
 * then sets the answered flag.
 */
package unnamed;

import android.view.View;

final class ExpandClickListener implements View.OnClickListener
{
	private final AnswerFragment presenter;
	
	public ExpandClickListener(final AnswerFragment answerFragment) {
		this.presenter = answerFragment;
	}
	
	public final void onClick(final View view) {
		this.presenter.answerScreenDelegate.onAnswer(this.presenter.getAnswerMode());
		this.presenter.answered = true;
	}
}
