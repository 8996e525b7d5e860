package unnamed;

/**
 * Stand-in for the lifecycle library's observable value holder: holds a value and keeps a pending
 * value that {@link #runnable} delivers on the main thread (see {@link MainThreadTask#postResult}).
 */
public class BaseTask {
  /** Marks that no value is pending (or none was ever set). */
  protected static final Object UNSET = new Object();

  /** Guards {@link #result}. */
  protected final Object lock = new Object();
  /** The value waiting to be delivered on the main thread, or {@link #UNSET}. */
  protected volatile Object result = UNSET;

  /** The current value, or {@link #UNSET}. */
  protected volatile Object value;

  /** Delivers the pending value: it becomes the value and the pending slot is cleared. */
  protected final Runnable runnable =
      () -> {
        Object pending;
        synchronized (lock) {
          pending = result;
          result = UNSET;
        }
        setResult(pending);
      };

  public BaseTask() {
    this.value = UNSET;
  }

  public BaseTask(Object initialValue) {
    this.value = initialValue;
  }

  /** Sets the value; call on the main thread. */
  public void setResult(Object newValue) {
    this.value = newValue;
  }
}
