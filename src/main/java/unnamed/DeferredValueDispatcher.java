/*
 * Hands a result held by the owning task over to setResult. It takes the result and resets it to
 * UNSET under the owner's lock, then delivers it outside the lock.
 */
package unnamed;

final class DeferredValueDispatcher implements Runnable {
  final BaseTask owner;

  public DeferredValueDispatcher(BaseTask owner) {
    this.owner = owner;
  }

  @Override
    public final void run() {
      Object obj;
      synchronized (owner.lock) {
        obj = owner.result;
        owner.result = BaseTask.UNSET;
      }
      owner.setResult(obj);
    }
}
