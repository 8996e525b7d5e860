/*
 * Consumer that ignores its argument and moves the video call screen into or out of conference
 * mode, depending on whether the captured call is a conference.
 */
package unnamed;

import java.util.function.Consumer;

final class CallStateConsumer implements Consumer
{
	private final VideoCallPresenter presenter;
	private final DialerCall call;
	
	public CallStateConsumer(final VideoCallPresenter videoCallPresenter, final DialerCall dialerCall) {
		this.presenter = videoCallPresenter;
		this.call = dialerCall;
	}
	
	@Override
	public final void accept(final Object o) {
		if (this.call.isConference()) {
			this.presenter.videoCallScreen.enterConferenceMode();
			// Only entering conference mode refreshes the call; leaving it does not refresh here.
			this.presenter.refreshCall(this.call);
			return;
		}
		this.presenter.videoCallScreen.exitConferenceMode();
	}
}
