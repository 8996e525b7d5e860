/*
 * Provides a ContactsRepository through a getter named getVoicemailStatus.
 */
package unnamed;

public interface VoicemailNotifierComponent {
  ContactsRepository getVoicemailStatus();
}
