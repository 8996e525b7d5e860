package unnamed;

/**
 * Holds the call screen fragment so that the chat adapter can hand it to the suggestions view.
 */
public final class CallScreenHandle {
  /**
   * Final, so a handle always refers to the fragment it was built with.
   */
  final CallScreenFragment callScreen;

  public CallScreenHandle(CallScreenFragment callScreen) {
    this.callScreen = callScreen;
  }
}
