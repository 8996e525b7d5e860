/*
 * Click listener that reports the AUDIO chip to its AnswerFragment through onChipClicked; the
 * clicked view is not used.
 */
package unnamed;

import android.view.View;

final class AudioClickListener implements View.OnClickListener
{
	private final AnswerFragment presenter;
	
	public AudioClickListener(final AnswerFragment answerFragment) {
		this.presenter = answerFragment;
	}
	
	public final void onClick(final View view) {
		this.presenter.onChipClicked(AudioRoute2.AUDIO);
	}
}
