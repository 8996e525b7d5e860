package unnamed;

/**
 * Implemented by the application, activities, fragments, services and views that have a component
 * of their own: generatedComponent() gives it, built on the first call and the same afterwards.
 */
public interface GeneratedComponentManager<T> {

  T generatedComponent();
}
