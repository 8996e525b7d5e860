package unnamed;

/** Receives the result of a launch made through an {@link ActivityResultRegistry} registry. */
public interface ActivityResultCallback {
  void a(Object result);
}
