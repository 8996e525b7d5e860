package unnamed;

import java.util.concurrent.Callable;

/** Marks a number as spam and returns whether that did not return -1. */
public final class SpamInsertCallable implements Callable {
  private final SpamAsyncTaskUtil owner;
  private final MessageBuilder builder;

  public SpamInsertCallable(SpamAsyncTaskUtil owner, MessageBuilder builder) {
    this.owner = owner;
    this.builder = builder;
  }

  @Override
  public final Object call() {
    SpamAsyncTaskUtil owner = this.owner;
    MessageBuilder builder = this.builder;
    SpamDatabase spamDatabase = owner.spamManager;
    // True unless markAsSpam returned -1. The builder is passed as given, without E164 formatting.
    return spamDatabase.markAsSpam(builder) != -1L;
  }
}
