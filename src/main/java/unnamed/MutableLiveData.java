package unnamed;

/** An observed value ({@link LiveData}) that its holder sets: {@link #d} on the main thread, {@link #i} from any. */
public class MutableLiveData<T> extends LiveData<T> {
  @Override
  public void d(T newValue) {
    super.d(newValue);
  }

  @Override
  public void i(T newValue) {
    super.i(newValue);
  }
}
