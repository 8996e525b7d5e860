package unnamed;

/**
 * Stand-in for the loader library's LoaderInfo, under the name the build gave it: one id's loader
 * in a loader manager, its callbacks and the data it delivered last.
 */
public final class SupportLoaderInfo {
  final int id;
  final SupportLoader loader;
  private SupportLoaderCallbacks callbacks;
  private boolean hasData;
  Object data;

  SupportLoaderInfo(int id, SupportLoader loader, SupportLoaderCallbacks callbacks) {
    this.id = id;
    this.loader = loader;
    this.callbacks = callbacks;
    loader.register(this);
  }

  /** The callbacks that get the data from now on; they are handed the data loaded already. */
  void setCallbacks(SupportLoaderCallbacks newCallbacks) {
    callbacks = newCallbacks;
    if (hasData) {
      callbacks.b(data);
    }
  }

  void deliver(SupportLoader from, Object newData) {
    Object old = data;
    data = newData;
    hasData = true;
    callbacks.b(newData);
    if (old != null && old != newData) {
      loader.releaseData(old);
    }
  }

  /**
   * destroy: stops the loader. With reset the callbacks are told that its data is gone, the data is
   * let go and null is returned; without (a restart), the data stays shown, for its successor to
   * let go once its own data replaces it, and the loader is handed back.
   */
  public SupportLoader k(boolean reset) {
    loader.reset();
    if (hasData && reset) {
      callbacks.c();
      hasData = false;
    }
    if (data != null && reset) {
      loader.releaseData(data);
      data = null;
    }
    return reset ? null : loader;
  }
}
