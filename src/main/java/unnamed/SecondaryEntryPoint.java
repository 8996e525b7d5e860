package unnamed;

/** What the voicemail alerts take from the app component: the event recorder. */
public interface SecondaryEntryPoint {
  ContactEventLogger getEventRecorder();
}
