/*
 * Success callback for the RTT configuration fetch. It logs the configuration's name, sets the
 * fragment's always-visible RTT flag, and refreshes the chip buttons.
 */
package unnamed;

final class RttConfigSuccessCallback implements SuccessCallback
{
	private final AnswerFragment presenter;
	
	public RttConfigSuccessCallback(final AnswerFragment answerFragment) {
		this.presenter = answerFragment;
	}
	
	@Override
	public final void onSuccess(final Object o) {
		final RttConfiguration rttConfiguration = (RttConfiguration)o;
		((LogBuilder)((LogBuilder)AnswerFragment.logger.atInfo()).withInjectedLogSite("com/android/incallui/answer/impl/AnswerFragment", "lambda$initializeChipButtonAndAnswerScreenDelegate$3", 739, "AnswerFragment.java")).log("successfully fetched rtt configuration: %s", rttConfiguration.name());
		// Only ALWAYS_VISIBLE sets the flag; every other configuration value clears it, which is
		// the same result as a failed fetch.
		this.presenter.setRttAlwaysVisible(rttConfiguration == RttConfiguration.ALWAYS_VISIBLE);
		this.presenter.updateChipButtons();
	}
}
