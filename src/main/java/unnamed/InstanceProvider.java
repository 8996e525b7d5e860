package unnamed;

/** A provider of one instance given up front; a() always returns it. */
public final class InstanceProvider<T> implements BindingProvider<T> {

  /** The instance handed out. */
  public final T a;

  private InstanceProvider(T instance) {
    this.a = instance;
  }

  public static <T> InstanceProvider<T> b(T instance) {
    return new InstanceProvider<>(instance);
  }

  @Override
  public T a() {
    return a;
  }
}
