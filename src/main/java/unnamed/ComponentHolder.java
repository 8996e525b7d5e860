package unnamed;

/** The scope of one call: the call's id and the component built for it. */
public final class ComponentHolder {

  public final String callId;
  private final Object component;

  public ComponentHolder(String callId, Object component) {
    this.callId = callId;
    this.component = component;
  }

  /** The call's component as the given entry point. */
  public <T> T get(Class<T> entryPoint) {
    return entryPoint.cast(component);
  }
}
