/*
 * Dependency accessors that the visual voicemail call log fragment gets from its component. Each
 * method returns one service, from executors and logging to the voicemail database.
 */
package unnamed;

/** Dependencies exposed for the visual voicemail call log fragment. */
public interface VoicemailFragmentComponent {
  VoicemailStatusSource getVoicemailSource();

  FlagReader getCallResources();

  ListeningScheduledExecutorService getScheduledExecutor();

  ServiceRegistry getServiceRegistry();

  TimeSource getTimeSource();

  ContactEventLogger getEventLogger();

  SettingsStore getSettings();

  GridDataServiceDeps getGridDataServiceDeps();

  CallLogAdapterFactory getCallLogAdapterFactory();

  VoicemailDatabase getVoicemailDatabase();

  /**
   * Same ListeningExecutor type that VisualVoicemailArchiver takes as its store.
   */
  ListeningExecutor getVoicemailStore();
}
