package unnamed;

/**
 * Supplies the store factory and executor that GreetingRecorder reads in its constructor.
 */
public interface VoicemailComponent {
   OmtpConfig getGreetingStoreFactory();

   ListeningExecutorService getBackgroundExecutor();

   /** Whether the voicemail library syncs; its provider-change receiver does nothing while it is off. */
   Flag getSyncSettings();
}
