/*
 * Contract for a voicemail tab: a default fragment plus two subscribable data streams.
 */
package unnamed;

public interface VoicemailTabDataProvider {
  Fragment2 getDefaultState();

  SubscribableDataSource getTabData();

  SubscribableDataSource getCallLogData();
}
