package unnamed;

final class DeferredValueDispatcher implements Runnable {
  final ValueHolder owner;

  public DeferredValueDispatcher(ValueHolder owner) {
    this.owner = owner;
  }

  @Override
    public final void run() {
      Object obj;
      // Takes and resets the value under the lock, then dispatches outside it so dispatch never
      // runs holding the lock.
      synchronized (owner.lock) {
        obj = owner.value;
        owner.value = ValueHolder.UNSET;
      }
      owner.dispatch(obj);
    }
}
