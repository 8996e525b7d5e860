package unnamed;

/**
 * Lifecycle registry of a traced activity. Once the activity hands over its tracer, each lifecycle
 * event is dispatched inside a trace section named after the event.
 */
public class ActivityPeerHolder extends ActivityComponentCallbacks {

  private ActivityTracer tracer;

  public ActivityPeerHolder(LifecycleOwner owner) {
    super(owner);
  }

  public void setTracer(ActivityTracer tracer) {
    this.tracer = tracer;
  }

  @Override
  public void handleLifecycleEvent(LifecycleEvent event) {
    if (tracer == null) {
      super.handleLifecycleEvent(event);
      return;
    }
    try (TraceSection section = Trace.begin("Lifecycle " + event)) {
      super.handleLifecycleEvent(event);
    }
  }
}
