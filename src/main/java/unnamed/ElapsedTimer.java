package unnamed;

import java.util.concurrent.TimeUnit;

/** Measures the time between start and stop, or until now while it runs. */
public final class ElapsedTimer {

  private final Ticker ticker;
  private boolean running;
  private long startNanos;
  private long elapsedNanos;

  private ElapsedTimer(Ticker ticker) {
    this.ticker = ticker;
  }

  public static ElapsedTimer createStarted(Ticker ticker) {
    return new ElapsedTimer(ticker).start();
  }

  public static ElapsedTimer createUnstarted(Ticker ticker) {
    return new ElapsedTimer(ticker);
  }

  /** Starts timing; throws IllegalStateException if it already runs. */
  public ElapsedTimer start() {
    Preconditions.checkState(!running, "This stopwatch is already running.");
    running = true;
    startNanos = ticker.read();
    return this;
  }

  /** Stops timing and keeps the time so far; throws IllegalStateException if it is stopped. */
  public ElapsedTimer stop() {
    Preconditions.checkState(running, "This stopwatch is already stopped.");
    running = false;
    elapsedNanos += ticker.read() - startNanos;
    return this;
  }

  /** Returns the time measured, rounded down to {@code unit}. */
  public long elapsed(TimeUnit unit) {
    long nanos = running ? elapsedNanos + ticker.read() - startNanos : elapsedNanos;
    return unit.convert(nanos, TimeUnit.NANOSECONDS);
  }
}
