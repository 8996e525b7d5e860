package unnamed;

import java.util.function.Consumer;

/** Closes a playback that is still running, so its audio stops and its listeners are let go. */
final class ListenerCloser implements Consumer {
  static final Consumer INSTANCE = new ListenerCloser();

  private ListenerCloser() {}

  @Override
  public void accept(Object playback) {
    try {
      ((AutoCloseable) playback).close();
    } catch (Exception e) {
      throw new IllegalStateException("Failed to close the playback", e);
    }
  }
}
