package unnamed;

/** Provides the executor used for the spam jobs. */
public interface SpamExecutorProvider {

  /** Returns the executor used for the spam jobs. */
  ListeningExecutorService getSpamExecutor();
}
