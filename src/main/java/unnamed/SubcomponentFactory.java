package unnamed;

/**
 * Implemented by a component whose Android objects get components of their own: the application
 * component for its activities and services, an activity component for its fragments, a fragment
 * component for its views. The component managers call it once per object.
 */
public interface SubcomponentFactory {

  Object createComponent(Object instance);
}
