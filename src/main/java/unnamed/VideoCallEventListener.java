/*
 * Listener for video call events: a DialerEventType state change and the completion of an upgrade
 * to video.
 */
package unnamed;

public interface VideoCallEventListener {
    void onLightbringerState(DialerEventType eventType);

    void onUpgradedToVideo();
}
