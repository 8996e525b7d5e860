package unnamed;

/** A note attached to a call by the dialer (held on the call; nothing reads it yet). */
public final class CallAnnotation {
  public CallAnnotation() {}
}
