/*
 * Runs after the sync chain and the stats fetch have both succeeded. It sends the shared stats
 * builder through worker.reportStats, then returns SpamListChecker.success() as the work result.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ReportStatsCallable implements Callable {
  private final CallVerifierSyncWorker worker;
  private final MessageBuilder builder;

  public ReportStatsCallable(CallVerifierSyncWorker worker, MessageBuilder builder) {
    this.worker = worker;
    this.builder = builder;
  }

  @Override
  public final Object call() {
    worker.reportStats(builder);
    return SpamListChecker.success();
  }
}
