package unnamed;

/**
 * Stand-in for the loader library's LoaderInfo, under the name the build gave it: one id's loader
 * in a loader manager, its callbacks and the data it delivered last.
 */
public final class ahb {
  final int id;
  final ahk loader;
  private final agz callbacks;
  private boolean hasData;
  private Object data;

  ahb(int id, ahk loader, agz callbacks) {
    this.id = id;
    this.loader = loader;
    this.callbacks = callbacks;
    loader.register(this);
  }

  void deliver(ahk from, Object newData) {
    Object old = data;
    data = newData;
    hasData = true;
    callbacks.b(newData);
    if (old != null && old != newData) {
      loader.releaseData(old);
    }
  }

  /**
   * destroy: stops the loader and tells the callbacks that its data is gone. With reset the loader
   * is finished and null is returned; without, the loader is handed back for its successor to
   * replace.
   */
  public ahk k(boolean reset) {
    loader.reset();
    if (hasData) {
      callbacks.c();
      hasData = false;
    }
    if (data != null) {
      loader.releaseData(data);
      data = null;
    }
    return reset ? null : loader;
  }
}
