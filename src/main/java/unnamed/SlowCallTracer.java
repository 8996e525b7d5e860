/*
 * Execution monitor that stamps start and stop times from the shared TimingConfig clock, reached
 * through the factory and root, and on finish or success compares elapsed time with the configured
 * thresholds.
 */
package unnamed;

final class SlowCallTracer extends ExecutionMonitor {
  final SlowCallTracerFactory outer;
  final LogTags name;
  /**
   * Zero until the matching callback records a clock reading.
   */
  long startTime = 0L;
  long stopTime = 0L;

  public SlowCallTracer(SlowCallTracerFactory outer, LogTags name) {
    this.outer = outer;
    this.name = name;
  }

  @Override
  public final void onStart() {
    this.startTime = this.outer.outer.outer.clock.getNowMillis();
  }

  @Override
  public final void onEnd() {
    this.stopTime = this.outer.outer.outer.clock.getNowMillis();
  }

  @Override
  public final void onFinish() {
    if ((float)(this.outer.outer.outer.clock.getNowMillis() - this.stopTime) / 1000000.0F
        > this.outer.outer.outer.stopThreshold) {
      String name = this.name.toString();
    }
  }

  @Override
  public final void onSuccess(Object t) {
    if ((float)(this.outer.outer.outer.clock.getNowMillis() - this.startTime) / 1000000.0F
        > this.outer.outer.outer.startThreshold) {
      String name = this.name.toString();
    }
  }
}
