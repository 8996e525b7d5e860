/*
 * Click handler for a video surface that forwards the click to the surface's delegate, or logs a
 * warning when no delegate is set.
 */
package unnamed;

import android.view.View;

final class VideoSurfaceClickListener implements View.OnClickListener {
    final VideoSurfaceTextureImpl surface;

    public VideoSurfaceClickListener(final VideoSurfaceTextureImpl surface) {
        this.surface = surface;
    }

    @Override
    public final void onClick(final View view) {
        // The delegate is read on each click, so a delegate set or cleared later takes effect.
        final VideoSurfaceDelegate delegate = this.surface.delegate;
        if (delegate != null) {
            delegate.onSurfaceClick();
            return;
        }
        final LogBuilder log = (LogBuilder)VideoSurfaceTextureImpl.logger.atWarning();
        log.withLogSite("com/android/incallui/videosurface/impl/VideoSurfaceTextureImpl$OnClickListener", "onClick", 244, "VideoSurfaceTextureImpl.java");
        log.log("delegate is null");
    }
}
