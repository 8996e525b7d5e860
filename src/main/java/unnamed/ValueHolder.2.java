package unnamed;

/**
 * Immutable holder for one executor service; a null argument is stored as given.
 */
public final class ValueHolder {

  public final ListeningExecutorService value;

  public ValueHolder(ListeningExecutorService value) {
    this.value = value;
  }
}
