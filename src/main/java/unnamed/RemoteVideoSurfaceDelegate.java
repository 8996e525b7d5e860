/*
 * Links the video call's display surface to the remote view. A created surface is attached as the
 * display surface, a released one is detached, and clicks are forwarded to the presenter.
 */
package unnamed;

final class RemoteVideoSurfaceDelegate implements VideoSurfaceDelegate
{
	final VideoCallPresenter presenter;
	
	public RemoteVideoSurfaceDelegate(final VideoCallPresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public final void onSurfaceCreated(final VideoSurfaceHost videoSurfaceHost) {
		// Both guards log and return, so a surface created before the screen or the video call
		// exists is never attached by this method.
		if (this.presenter.videoCallScreen == null) {
			((LogBuilder)VideoCallPresenter.logger.atSevere()).withInjectedLogSite("com/android/incallui/VideoCallPresenter$RemoteDelegate", "onSurfaceCreated", 1315, "VideoCallPresenter.java").log("no UI");
			return;
		}
		if (this.presenter.videoCall == null) {
			((LogBuilder)VideoCallPresenter.logger.atSevere()).withInjectedLogSite("com/android/incallui/VideoCallPresenter$RemoteDelegate", "onSurfaceCreated", 1319, "VideoCallPresenter.java").log("no video call");
			return;
		}
		this.presenter.videoCall.setDisplaySurface(((VideoSurfaceTextureImpl)videoSurfaceHost).surface);
	}
	
	@Override
	public final void onSurfaceClick() {
		this.presenter.onSurfaceClick();
	}
	
	/**
	 * Destruction does nothing here; only release clears the display surface, unlike the local
	 * delegate, which can turn the camera off on destruction.
	 */
	@Override
	public final void onSurfaceDestroyed() {
	}
	
	@Override
	public final void onSurfaceReleased() {
		// A release with no video call only logs, so there is no display surface to clear.
		if (this.presenter.videoCall == null) {
			((LogBuilder)VideoCallPresenter.logger.atSevere()).withInjectedLogSite("com/android/incallui/VideoCallPresenter$RemoteDelegate", "onSurfaceReleased", 1328, "VideoCallPresenter.java").log("no video call");
			return;
		}
		this.presenter.videoCall.setDisplaySurface(null);
	}
}
