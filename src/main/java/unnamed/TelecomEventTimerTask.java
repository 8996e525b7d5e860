package unnamed;

/**
 * Main-thread half of InCallEventLogger's timing. When run, it stops the event's timer and clears
 * the event from pendingEvents. It then logs the event with a value derived from the clock time
 * that passed since reportEvent captured startTime.
 */
final class TelecomEventTimerTask implements Runnable {

  private final InCallEventLogger owner;
  private final NetworkUrlSanitizer event;
  private final long startTime;

  public TelecomEventTimerTask(InCallEventLogger owner, NetworkUrlSanitizer event, long startTime)
  { 
    this.owner = owner;
    this.event = event;
    this.startTime = startTime;
  }

  @Override
  public final void run() {
    InCallEventLogger logger = owner;
    NetworkUrlSanitizer metricType = event;
    long startTimeMs = startTime;

    // Stopping the timer when this task finally runs makes the measured span cover the whole wait
    // for the main thread.
    logger.eventType.stopTimer(metricType);
    // Removing the event lets the next report of the same kind start a new timing; until then
    // repeats are ignored.
    logger.pendingEvents.remove(metricType);
    
    LogBuilder logBuilder = (LogBuilder)InCallEventLogger.LOG.atInfo();
    logBuilder.withInjectedLogSite(
        "com/android/incallui/TelecomEventUiThreadBlockedTimer", 
        "lambda$onEvent$0", 58, "TelecomEventUiThreadBlockedTimer.java");
    logBuilder.log("%s blocked the UI thread: %f", metricType,
        (logger.clock.getNowMillis() - startTimeMs) / 1000000.0F);
  }
}
