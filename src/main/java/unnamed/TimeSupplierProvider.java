package unnamed;

/** Gives the content that a settings screen loads: a fetch ({@link qwy}) of it. */
public interface TimeSupplierProvider {
  qwy get();
}
