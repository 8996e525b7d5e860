package unnamed;

/** Receives the result of a launch made through an {@link yq} registry. */
public interface yk {
  void a(Object result);
}
