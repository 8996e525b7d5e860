package unnamed;

/** A provider of one instance given up front; a() always returns it. */
public final class tyd<T> implements uzm<T> {

  /** The instance handed out. */
  public final T a;

  private tyd(T instance) {
    this.a = instance;
  }

  public static <T> tyd<T> b(T instance) {
    return new tyd<>(instance);
  }

  @Override
  public T a() {
    return a;
  }
}
