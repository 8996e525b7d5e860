package unnamed;

/** An observed value ({@link u}) that its holder sets: {@link #d} on the main thread, {@link #i} from any. */
public class v<T> extends u<T> {
  @Override
  public void d(T newValue) {
    super.d(newValue);
  }

  @Override
  public void i(T newValue) {
    super.i(newValue);
  }
}
