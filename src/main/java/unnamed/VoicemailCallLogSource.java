package unnamed;

/** The voicemail tab's source of call-log data: {@link #load} gives its loadable content. */
public interface VoicemailCallLogSource {
  SubscribableDataSource load();
}
