package unnamed;

/** Provides the {@link RestartCompletedReceiver}. */
public interface RestartReceiverProvider {

  RestartCompletedReceiver getRestartCompletedReceiver();
}
