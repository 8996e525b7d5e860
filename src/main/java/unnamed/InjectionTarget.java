package unnamed;

/** Receives the value its injector hands in. */
public final class InjectionTarget {
  public Object value;
}
