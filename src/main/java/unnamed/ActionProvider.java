package unnamed;

/**
 * A condition a promotion may depend on: evaluated against a value, or with no value for its
 * default. Both answers come as futures of a Boolean.
 */
public interface ActionProvider {
  ListenableFuture evaluate(Object value);

  ListenableFuture evaluateDefault();
}
