package unnamed;

/** Makes a fresh RPC stub each time. */
public interface StubProvider {
  AbstractStub createFuture();

  /** {@link #createFuture()} under the name that the registration call uses. */
  default AbstractStub get() {
    return createFuture();
  }
}
