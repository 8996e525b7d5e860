package unnamed;

/** Owns the one {@link ComponentCache} of a component, made on first use. */
public interface ComponentCacheOwner {
  ComponentCache get();
}
