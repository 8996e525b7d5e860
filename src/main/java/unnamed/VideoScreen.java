package unnamed;

/**
 * Callbacks from the video peer into the screen for session, camera, preview and lifecycle
 * changes.
 */
public interface VideoScreen {
    void onSessionModified(boolean localEnabled, boolean remoteEnabled, boolean paused);

    void onStart();

    void onStop();

    void onVideoStateChanged();

    void onDestroy();

    void onVideoChanged(boolean localVideo, boolean remoteVideo);

    Fragment2 getFragment();

    String getTag();

    void onCameraChanged();

    void onPreviewStarted();

    void onPreviewStopped();

    void onReset();

    /** Shows the screen as a conference call's: no local preview or camera controls. */
    void enterConferenceMode();

    /** Leaves conference mode again. */
    void exitConferenceMode();
}
