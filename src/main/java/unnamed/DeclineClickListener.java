/*
 * Click listener that declines the incoming call through its AnswerFragment's declineCall,
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

final class DeclineClickListener implements View.OnClickListener
{
	private final AnswerFragment presenter;
	
	public DeclineClickListener(final AnswerFragment answerFragment) {
		this.presenter = answerFragment;
	}
	
	public final void onClick(final View view) {
		this.presenter.declineCall();
	}
}
