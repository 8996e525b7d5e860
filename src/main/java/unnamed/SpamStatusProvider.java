package unnamed;

/** Provides a {@link SpamAsyncTaskUtil}. */
public interface SpamStatusProvider {

  /** Returns the {@link SpamAsyncTaskUtil}. */
  SpamAsyncTaskUtil getStatusComponent();
}
