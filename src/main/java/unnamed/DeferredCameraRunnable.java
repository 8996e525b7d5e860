/*
 * Deferred task that enters full-screen mode when a full-screen request is pending, the dialpad is
 * hidden and video mode is on.
 */
package unnamed;

final class DeferredCameraRunnable implements Runnable
{
	final VideoCallPresenter presenter;
	
	public DeferredCameraRunnable(final VideoCallPresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public final void run() {
		if (presenter.fullScreenPending && !InCallPresenter.getInstance().isDialpadShown() && VideoCallPresenter.videoMode) {
			InCallPresenter.getInstance().setFullScreen(true);
			// The flag is cleared only on success, so if the dialpad was showing the request stays
			// pending for a later run.
			presenter.fullScreenPending = false;
		}
	}
}
