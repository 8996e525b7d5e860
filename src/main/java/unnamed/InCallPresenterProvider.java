package unnamed;

/** Implemented by the host of the in-call fragments: gives them the presenter of their buttons. */
public interface InCallPresenterProvider {
  CallButtonHost getCallButtonHost();
}
