/*
 * Holds the JankMetricService that JankMetricsCollector reaches by casting its sink.
 */
package unnamed;

final class FrameJankRecorder implements JankRecorder {

  final JankMetricService recorder;

  public FrameJankRecorder(JankMetricService recorder) {
    this.recorder = recorder;
  }

}
