/*
 * Consumer that shows a received string as a Snackbar on the video call screen's fragment view,
 * with duration -1. It needs videoCallScreen and that view to be non-null.
 */
package unnamed;

import java.util.function.Consumer;

final class StringLookupConsumer implements Consumer
{
	private final VideoCallPresenter presenter;
	
	public StringLookupConsumer(final VideoCallPresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public final void accept(final Object o) {
		final VideoCallPresenter presenter = this.presenter;
		final String s = (String)o;
		Snackbar.make(presenter.videoCallScreen.getFragment().getView(), s, -1).show();
	}
}
