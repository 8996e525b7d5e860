package unnamed;

/** A resource whose use ends with {@link #finish}; a closing chain calls it once it is done. */
public interface TaskFinisher {
  void finish();
}
