package unnamed;

/** The app component's entry point that gives the voicemail fetch receiver's handler. */
public interface FetchVoicemailReceiverEntryPoint {
  FetchVoicemailReceiver getFetchVoicemailReceiver();
}
