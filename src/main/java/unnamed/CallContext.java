package unnamed;

/**
 * The context a service call carries: under {@link #KEY} the stub attaches it to each call. The
 * default context names no caller.
 */
public final class CallContext {
  public static final Key KEY = new Key("call_context");

  /** The caller that the context names, empty for none. */
  public final String callerId;

  public CallContext(String callerId) {
    this.callerId = callerId;
  }

  public static CallContext defaultValue() {
    return new CallContext("");
  }

  /** The key a call's context is kept under. */
  public static final class Key {
    public final String name;

    Key(String name) {
      this.name = name;
    }
  }
}
