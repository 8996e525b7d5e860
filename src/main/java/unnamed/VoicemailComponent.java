package unnamed;

/**
 * Supplies the store factory and executor that GreetingRecorder reads in its constructor.
 */
public interface VoicemailComponent {
   OmtpConfig getGreetingStoreFactory();

   ListeningExecutorService getBackgroundExecutor();
}
