/*
 * Contract for one video calling technology. It covers availability and upgrade checks, accepting
 * or declining video requests, transmission and pause control, camera and orientation settings,
 * starting and ending the session, and queries for its states and type.
 */
package unnamed;

import android.content.Context;

public interface VideoCallController {
    boolean isAvailable(DialerCall call);

    boolean isTransmittingOrReceiving();

    void onRemovedFromCallList();

    int getSessionModificationState();

    int getState();

    void upgradeToVideo(Context context);

    void acceptVideoRequest();

    boolean isPaused();

    void declineVideoRequest();

    void stopTransmission();

    void resumeTransmission();

    void setCamera(String cameraId);

    void setDeviceOrientation(int orientation);

    void pause();

    int getRequestedVideoState();

    void unpause();

    void acceptUpgradeRequest(int videoState);

    void becomeSelected();

    void startSession();

    void endSession();

    int getVideoTechType();

    boolean isUpgradeAvailable(Context context);

    void requestVideoState(Context context, int videoState);

    /** Told the raw telecom state of the call on every update, before it is mapped. */
    void onCallStateChanged(DialerCall call, int telecomState);
}
