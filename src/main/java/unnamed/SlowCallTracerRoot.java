/*
 * Holds the TimingConfig and hands out a new tracer factory on each call, ignoring the argument.
 */
package unnamed;

public final class SlowCallTracerRoot extends MonitorProvider {
  final TimingConfig outer;

  public SlowCallTracerRoot(TimingConfig outer) {
    this.outer = outer;
  }

  @Override
  public final MonitorFactory createRecorder(Object obj) {
      return new SlowCallTracerFactory(this);
  }
}
