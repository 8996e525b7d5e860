/*
 * Callbacks that a video surface sends to its delegate on creation, click, release and
 * destruction.
 */
package unnamed;

public interface VideoSurfaceDelegate {
    void onSurfaceCreated(VideoSurfaceHost videoSurfaceHost);

    void onSurfaceClick();

    void onSurfaceReleased();

    void onSurfaceDestroyed();
}
