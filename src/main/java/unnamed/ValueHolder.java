/*
 * Holds either call screen settings or a listening executor service. Each constructor sets one
 * field and leaves the other null.
 */
package unnamed;

public final class ValueHolder {
  public final CallScreenSettings settings;

  public final ListeningExecutorService value;

  public ValueHolder(CallScreenSettings value) {
    this.settings = value;
    this.value = null;
  }

  public ValueHolder(ListeningExecutorService value) {
    this.settings = null;
    this.value = value;
  }
}
