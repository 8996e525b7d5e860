package unnamed;

/**
 * Traces a fragment's lifecycle: each method opens a section named after the fragment and the
 * callback it wraps, and the caller closes it when the callback ends.
 */
public final class FragmentTraceManager {
  private final String name;

  public FragmentTraceManager(Object fragment) {
    this.name = fragment.getClass().getSimpleName();
  }

  public static TraceHandle traceDetach() {
    return Trace.begin("onDetach");
  }

  private TraceHandle trace(String callback) {
    return Trace.begin(name + "." + callback);
  }

  public TraceHandle traceStart() {
    return trace("onStart");
  }

  public TraceHandle traceResume() {
    return trace("onResume");
  }

  public TraceHandle tracePause() {
    return trace("onPause");
  }

  public TraceHandle traceDestroyView() {
    return trace("onDestroyView");
  }

  public TraceHandle traceDestroy() {
    return trace("onDestroy");
  }

  public TraceHandle traceActivityResult() {
    return trace("onActivityResult");
  }

  public TraceHandle traceOptionsItemSelected() {
    return trace("onOptionsItemSelected");
  }

  public TraceHandle traceDismiss() {
    return trace("onDismiss");
  }

  /** Opens the section in which a lifecycle event of the fragment is passed on to its observers. */
  public TraceHandle traceEvent(LifecycleEvent event) {
    return trace(event.name());
  }

  /** Opens the onCreateAnimation section, which the fragment's Trace.end() closes. */
  public TraceHandle traceCreateAnimation(int nextAnim) {
    return trace("onCreateAnimation");
  }
}
