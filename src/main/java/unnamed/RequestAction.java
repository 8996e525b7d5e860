package unnamed;

/** What a call interceptor does with an outgoing request step. */
public enum RequestAction {
  PROCEED
}
