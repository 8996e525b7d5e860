package unnamed;

/** Fills the injected fields of an instance that Android created, from a component. */
public interface MembersInjector<T> {

  void inject(T instance);
}
