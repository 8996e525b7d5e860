package unnamed;

/** Makes a fresh RPC stub each time. */
public interface StubProvider {
  AbstractStub createFuture();
}
