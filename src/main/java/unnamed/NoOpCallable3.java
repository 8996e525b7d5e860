/*
 * Singleton task that returns null. ScheduleUnmuteCallback schedules it with a 500 ms delay to
 * hold the chain back.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NoOpCallable3 implements Callable {

  static final Callable INSTANCE = new NoOpCallable3();

  private NoOpCallable3() {}

  @Override
  public final Object call() {
    Logger5 logger = ForkedIncomingCallFlowManager.logger;
    return null;
  }
}
