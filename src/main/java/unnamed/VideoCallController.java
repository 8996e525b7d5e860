package unnamed;

import android.content.Context;

public interface VideoCallController {
    boolean isAvailable();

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

    void becomePrimary();

    void startSession();

    void endSession();

    int getTechType();

    boolean isUpgradeAvailable(Context context);

    void requestVideoState(Context context, int videoState);
}
