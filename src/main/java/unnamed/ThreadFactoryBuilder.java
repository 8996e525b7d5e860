package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Builds a ThreadFactory whose threads are named from a format with one %d for a running count.
 */
public final class ThreadFactoryBuilder {

  private String nameFormat;

  public ThreadFactoryBuilder setNameFormat(String nameFormat) {
    String.format(nameFormat, 0);
    this.nameFormat = nameFormat;
    return this;
  }

  public static ThreadFactory doBuild(ThreadFactoryBuilder builder) {
    String nameFormat = builder.nameFormat;
    ThreadFactory backing = Executors.defaultThreadFactory();
    AtomicLong count = new AtomicLong(0);
    return runnable -> {
      Thread thread = backing.newThread(runnable);
      if (nameFormat != null) {
        thread.setName(String.format(nameFormat, count.getAndIncrement()));
      }
      return thread;
    };
  }
}
