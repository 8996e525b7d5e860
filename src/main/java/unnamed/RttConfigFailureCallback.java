/*
 * Failure callback for the RTT configuration fetch. It logs the cause with the error, clears the
 * fragment's always-visible RTT flag, and rebuilds the chip buttons.
 */
package unnamed;

final class RttConfigFailureCallback implements FailureCallback
{
	private final AnswerFragment presenter;
	
	public RttConfigFailureCallback(final AnswerFragment answerFragment) {
		this.presenter = answerFragment;
	}
	
	@Override
	public final void onFailure(final Throwable t) {
		((LogBuilder)((LogBuilder)((LogBuilder)AnswerFragment.logger.atSevere()).withCause(t)).withInjectedLogSite("com/android/incallui/answer/impl/AnswerFragment", "lambda$initializeChipButtonAndAnswerScreenDelegate$4", 745, "AnswerFragment.java")).log("failed to fetch rtt configuration");
		this.presenter.setRttAlwaysVisible(false);
		// The chips are refreshed after the flag changes, so the buttons shown match the new flag.
		this.presenter.updateChipButtons();
	}
}
