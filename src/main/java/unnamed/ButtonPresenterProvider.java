package unnamed;

/** Implemented by the host of an in-call screen: gives the screen its {@link CallActions}. */
public interface ButtonPresenterProvider {
  CallActions getCallActions();
}
