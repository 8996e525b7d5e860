package unnamed;

/** Takes one result. */
public interface ResultConsumer extends java.util.function.Consumer {
  @Override
  void accept(Object result);
}
