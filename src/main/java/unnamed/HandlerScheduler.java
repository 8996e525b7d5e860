/*
 * DelayScheduler backed by an Android Handler: schedule posts the runnable after the delay, and
 * cancel removes any pending posts of that same runnable.
 */
package unnamed;

public final class HandlerScheduler implements DelayScheduler {
  final android.os.Handler handler;

  public HandlerScheduler(android.os.Handler handler) {
    this.handler = handler;
  }

  @Override
    public final void schedule(long delay, Runnable runnable) {
      handler.postDelayed(runnable, delay);
    }

  @Override
    public final void cancel(Runnable runnable) {
      handler.removeCallbacks(runnable);
    }
}
