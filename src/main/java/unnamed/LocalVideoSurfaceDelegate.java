/*
 * Handles lifecycle events of the local camera preview surface for VideoCallPresenter. When the
 * surface is created, it attaches it as the video call's preview surface or asks for the camera.
 * It turns the camera off on release, and on destruction outside a configuration change. All state
 * lives in the presenter: videoCallScreen, videoCall and primaryCall are read, and
 * previewSurfaceState is read and advanced.
 */
package unnamed;

import android.graphics.Point;

final class LocalVideoSurfaceDelegate implements VideoSurfaceDelegate
{
	final VideoCallPresenter presenter;
	
	public LocalVideoSurfaceDelegate(final VideoCallPresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public final void onSurfaceCreated(final VideoSurfaceHost videoSurfaceHost) {
		// Both guards log at severe level and return, so without a screen or a video call,
		// creating a surface changes nothing.
		if (this.presenter.videoCallScreen == null) {
			((LogBuilder)VideoCallPresenter.logger.atSevere()).withInjectedLogSite("com/android/incallui/VideoCallPresenter$LocalDelegate", "onSurfaceCreated", 1247, "VideoCallPresenter.java").log("no UI");
			return;
		}
		if (this.presenter.videoCall == null) {
			((LogBuilder)VideoCallPresenter.logger.atSevere()).withInjectedLogSite("com/android/incallui/VideoCallPresenter$LocalDelegate", "onSurfaceCreated", 1251, "VideoCallPresenter.java").log("no video call");
			return;
		}
		// Only in state 2 is the new surface handed to the video call. Any saved size is applied
		// first, then the state moves to 3, so a repeated create does not attach it again.
		if (this.presenter.previewSurfaceState == 2) {
			final Point f = ((VideoSurfaceTextureImpl)this.presenter.getLocalVideoSurface()).savedSize;
			// savedSize is null when no size was recorded; the preview size is then left
			// unchanged.
			if (f != null) {
				this.presenter.setPreviewSize(f.x, f.y);
			}
			this.presenter.previewSurfaceState = 3;
			this.presenter.videoCall.setPreviewSurface(((VideoSurfaceTextureImpl)videoSurfaceHost).surface);
		}
		else if (this.presenter.previewSurfaceState == 0 && this.presenter.isCameraRequired()) {
			VideoCallPresenter.access$1100(this.presenter, this.presenter.primaryCall, true);
		}
	}
	
	@Override
	public final void onSurfaceClick() {
		this.presenter.onSurfaceClick();
	}
	
	@Override
	public final void onSurfaceDestroyed() {
		if (this.presenter.videoCall == null) {
			((LogBuilder)VideoCallPresenter.logger.atSevere()).withInjectedLogSite("com/android/incallui/VideoCallPresenter$LocalDelegate", "onSurfaceDestroyed", 1289, "VideoCallPresenter.java").log("no video call");
			return;
		}
		// During a configuration change the camera is left open, as the log line states; otherwise
		// it is turned off for the primary call.
		if (!InCallPresenter.getInstance().changingConfigurations) {
			VideoCallPresenter.access$1100(this.presenter, this.presenter.primaryCall, false);
			return;
		}
		((LogBuilder)VideoCallPresenter.logger.atInfo()).withInjectedLogSite("com/android/incallui/VideoCallPresenter$LocalDelegate", "onSurfaceDestroyed", 1300, "VideoCallPresenter.java").log("activity is being destroyed due to configuration changes. Not closing the camera.");
	}
	
	@Override
	public final void onSurfaceReleased() {
		if (this.presenter.videoCall == null) {
			((LogBuilder)VideoCallPresenter.logger.atSevere()).withInjectedLogSite("com/android/incallui/VideoCallPresenter$LocalDelegate", "onSurfaceReleased", 1275, "VideoCallPresenter.java").log("no video call");
			return;
		}
		// Unlike onSurfaceDestroyed, release turns the camera off even during a configuration
		// change, after detaching the preview surface.
		this.presenter.videoCall.setPreviewSurface(null);
		VideoCallPresenter.access$1100(this.presenter, this.presenter.primaryCall, false);
	}
}
