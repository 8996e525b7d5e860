/*
 * Click listener that calls the delegate's onSwitch; unlike the answer and hold listeners, it
 * leaves the answered flag unchanged.
 */
package unnamed;

import android.view.View;

final class SwitchClickListener implements View.OnClickListener
{
	private final AnswerFragment presenter;
	
	public SwitchClickListener(final AnswerFragment answerFragment) {
		this.presenter = answerFragment;
	}
	
	public final void onClick(final View view) {
		this.presenter.answerScreenDelegate.onSwitch();
	}
}
