package unnamed;

/** Gives the RPC stub of the business data service. */
public interface ClientProvider {
  AbstractStub stub();
}
