/*
 * Consumer that ignores its argument and calls the presenter's refreshCall for the call captured
 * at construction, so any supplied value triggers a refresh of that call.
 */
package unnamed;

import java.util.function.Consumer;

final class CallRefreshConsumer implements Consumer
{
	private final VideoCallPresenter presenter;
	private final DialerCall call;
	
	public CallRefreshConsumer(final VideoCallPresenter videoCallPresenter, final DialerCall dialerCall) {
		this.presenter = videoCallPresenter;
		this.call = dialerCall;
	}
	
	@Override
	public final void accept(final Object o) {
		this.presenter.refreshCall(this.call);
	}
}
