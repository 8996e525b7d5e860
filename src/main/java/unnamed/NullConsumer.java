package unnamed;

/** Empty callback which ignores the value it receives. */
public final class NullConsumer implements ValueCallback {

  public static final ValueCallback INSTANCE = new NullConsumer();

  private NullConsumer() {}

  /**
   * Does nothing with the value it is given.
   */
  @Override
  public final void accept(Object o) {
    Void value = (Void) o;
  }
}
