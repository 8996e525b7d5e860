package unnamed;

import android.content.Context;

/**
 * Logic side of a video call screen. initialize hands it the Context and the VideoScreen it
 * drives.
 */
public interface VideoPeer {
    void onSizeChanged(int width, int height);

    void refreshUi();

    boolean shouldShowVideo();

    void reset();

    void initialize(Context context, VideoScreen screen);

    void onPause();

    void onResume();

    void setVideoEnabled(boolean enabled);

    VideoSurfaceHost getLocalVideoSurface();

    VideoSurfaceHost getRemoteVideoSurface();

    int getDisplayRotation();

    void showCameraPermissionDialog();

    void pauseVideo();

    void updateButtons();

    /** The screen's options control was tapped (the video controls of a build that has them). */
    void onOptionsClicked();

    /** The user granted the camera permission that the screen asked for. */
    void onCameraPermissionGranted();
}
