package unnamed;

import java.util.function.Consumer;

/** Tells a call scope listener that the last call scope is gone. */
final class CallScopesEmptyNotifier implements Consumer {
  static final CallScopesEmptyNotifier instance = new CallScopesEmptyNotifier();

  private CallScopesEmptyNotifier() {}

  @Override
  public void accept(Object listener) {
    ((Listener) listener).onCallScopesEmpty();
  }

  /** Listens for the moment when no call scope is left. */
  public interface Listener {
    void onCallScopesEmpty();
  }
}
