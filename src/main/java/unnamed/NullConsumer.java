package unnamed;

/** Empty callback which ignores the value it receives. */
public final class NullConsumer implements Observer {

  public static final Observer INSTANCE = new NullConsumer();

  private NullConsumer() {}

  /**
   * Does nothing with the value it is given.
   */
  @Override
  public final void onChanged(Object o) {
    Void value = (Void) o;
  }
}
