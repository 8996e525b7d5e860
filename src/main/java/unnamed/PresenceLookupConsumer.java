/*
 * Consumer that asks a VideoTransitionDescriber for a message about the change from the
 * presenter's previous video state to the call's current one. When such a message exists,
 * StringLookupConsumer shows it.
 */
package unnamed;

import java.util.function.Consumer;

final class PresenceLookupConsumer implements Consumer
{
	private final VideoCallPresenter presenter;
	private final DialerCall call;
	
	public PresenceLookupConsumer(final VideoCallPresenter videoCallPresenter, final DialerCall dialerCall) {
		this.presenter = videoCallPresenter;
		this.call = dialerCall;
	}
	
	@Override
	public final void accept(final Object o) {
		((VideoTransitionDescriber)o).describeTransition(this.presenter.context, this.presenter.previousVideoState, this.call.getVideoState2()).message.ifPresent(new StringLookupConsumer(this.presenter));
	}
}
