package unnamed;

/** Makes entry binders. */
public final class rtd {
  private rtd() {}

  /** A new entry binder; the tracer is the one its events are traced with. */
  public static rtc b(Object tracer) {
    return new rtc();
  }
}
