package unnamed;

/** A listener which does nothing, but implement the interface. */
final class NoOpTaskListener implements TaskListener {
  /**
   * Used where task progress needs no reporting. Every callback is ignored.
   */
  public NoOpTaskListener() {}

  @Override
  public final void onStart() {}

  @Override
  public final void onFailure(Throwable t) {}

  @Override
  public final void onSuccess() {}
}
