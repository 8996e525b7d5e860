package unnamed;

/** What a call interceptor does with an incoming response step. */
public enum ResponseAction {
  PROCEED
}
