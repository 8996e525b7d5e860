package unnamed;

/** Makes builders of the component that its holder belongs to. */
public interface ComponentBuilderProvider {
  ComponentBuilder newBuilder();
}
