/*
 * Provides the legacy voicemail notifier, typed as a VoicemailNotifier.
 */
package unnamed;

public interface LegacyVoicemailNotifierComponent {
  VoicemailNotifier getLegacyVoicemailNotifier();
}
