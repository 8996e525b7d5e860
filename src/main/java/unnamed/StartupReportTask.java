package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reports a startup phase (resumed or paused) of the crash metric service. Requests of one phase
 * that queue up while one is waiting are folded into one: only the last of them sends the report.
 */
final class StartupReportTask implements AsyncCallable {
  private final CrashMetricService service;
  private final AtomicInteger counter;
  private final int phase;

  StartupReportTask(CrashMetricService service, AtomicInteger counter, int phase) {
    this.service = service;
    this.counter = counter;
    this.phase = phase;
  }

  @Override
  public ListenableFuture call() {
    if (counter.decrementAndGet() > 0) {
      return ImmediateFuture.NULL;
    }
    return service.reportStartupPhase(phase);
  }
}
