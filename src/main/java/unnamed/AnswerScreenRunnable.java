/*
 * Runnable that marks the fragment's answer method as ready by calling setReady(true) when run.
 */
package unnamed;

final class AnswerScreenRunnable implements Runnable
{
	private final AnswerFragment presenter;
	
	public AnswerScreenRunnable(final AnswerFragment answerFragment) {
		this.presenter = answerFragment;
	}
	
	@Override
	public final void run() {
		this.presenter.answerMethod.setReady(true);
	}
}
