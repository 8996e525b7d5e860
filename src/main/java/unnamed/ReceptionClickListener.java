/*
 * Click listener that reports the RECEPTION chip to its AnswerFragment through onChipClicked, the
 * same path the AUDIO chip uses.
 */
package unnamed;

import android.view.View;

final class ReceptionClickListener implements View.OnClickListener
{
	private final AnswerFragment presenter;
	
	public ReceptionClickListener(final AnswerFragment answerFragment) {
		this.presenter = answerFragment;
	}
	
	public final void onClick(final View view) {
		this.presenter.onChipClicked(AudioRoute2.RECEPTION);
	}
}
