package unnamed;

/**
 * Watches one run of a producer. The producer calls onStart() and onEnd() around its compute step
 * and, once its future is done, onSuccess(value) if it succeeded and then onFinish(). Every
 * method does nothing unless overridden.
 */
public abstract class ExecutionMonitor {

  public void onStart() {}

  public void onEnd() {}

  public void onSuccess(Object value) {}

  public void onFinish() {}
}
