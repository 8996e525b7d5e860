package unnamed;

/** Builder of a component, bound to the holder that made it. */
public final class ComponentBuilder {
  public final LazyComponentHolder component;

  public ComponentBuilder(LazyComponentHolder component) {
    this.component = component;
  }
}
