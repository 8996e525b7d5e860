package unnamed;

/** Told each time an observed value changes, with the new value. */
public interface Observer {
  void onChanged(Object value);
}
