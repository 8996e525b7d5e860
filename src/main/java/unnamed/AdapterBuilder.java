package unnamed;

/**
 * Collects the parts of a list adapter: the function that picks each row's presenter, the
 * equivalence that tells whether two rows are the same item, and the provider of view binders.
 */
public final class AdapterBuilder {
  public Function labelFunction;
  public FunctionEquivalence equivalence;
  public BindingProvider viewBinderFactory;
}
