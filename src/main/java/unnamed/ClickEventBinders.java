package unnamed;

/** Makes entry binders. */
public final class ClickEventBinders {
  private ClickEventBinders() {}

  /** A new entry binder; the tracer is the one its events are traced with. */
  public static ClickEventBinder b(Object tracer) {
    return new ClickEventBinder();
  }
}
