/*
 * Creates one SlowCallTracer per task description, passing itself so tracers can reach the shared
 * timing configuration.
 */
package unnamed;

final class SlowCallTracerFactory extends MonitorFactory {
  final SlowCallTracerRoot outer;

  public SlowCallTracerFactory(SlowCallTracerRoot outer) {
    this.outer = outer;
  }

  @Override
  public final ExecutionMonitor createTrace(LogTags taskDescription) {
    return new SlowCallTracer(this, taskDescription);
  }
}
