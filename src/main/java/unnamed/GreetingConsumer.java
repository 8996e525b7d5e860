package unnamed;

import com.android.voicemail.impl.sync.SyncGreetingsTask;
import java.util.function.Consumer;

/** Keeps the greeting that a greeting sync fetched from the mailbox on the device. */
public final class GreetingConsumer implements Consumer {
  private final SyncGreetingsTask task;

  public GreetingConsumer(SyncGreetingsTask task) {
    this.task = task;
  }

  /** A greeting that can't be saved is logged and dropped; the next sync fetches it again. */
  @Override
  public void accept(Object greeting) {
    try {
      GreetingStore.saveLocally(task.getContext(), (Greeting) greeting);
    } catch (java.io.UncheckedIOException e) {
      LogBuilder log = GreetingsClient.LOG.atWarning();
      log.withCause(e);
      log.log("could not save the fetched greeting");
    }
  }
}
