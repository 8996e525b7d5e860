/*
 * Component that supplies the event recorder and preference store for presence opt-in.
 */
package unnamed;

public interface PresenceOptinComponent {
    ContactEventLogger getEventRecorder();

    OmtpConfig getPreferenceStore();
}
