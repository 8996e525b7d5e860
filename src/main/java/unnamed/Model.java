package unnamed;

/**
 * The model that a {@link ModelWrapper} holds. Nothing reads anything of it; it is only carried
 * along.
 */
public final class Model {
  public Model() {}
}
