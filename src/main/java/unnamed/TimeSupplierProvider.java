package unnamed;

/** Gives the content that a settings screen loads: a fetch ({@link ContentFetch}) of it. */
public interface TimeSupplierProvider {
  ContentFetch get();
}
