package unnamed;

/**
 * Gives the view models kept in a store: the one already there for a class, or a new one made by
 * the factory and put in the store.
 */
public final class ViewModelProvider {
  private final ViewModelStore store;
  private final ViewModelFactory factory;

  public ViewModelProvider(ViewModelStore store, ViewModelFactory factory) {
    this.store = store;
    this.factory = factory;
  }

  /** The store's view model of the class. */
  public <T extends ViewModel> T a(Class<T> modelClass) {
    String key = modelClass.getName();
    ViewModel model = store.get(key);
    if (!modelClass.isInstance(model)) {
      model = factory.create(modelClass);
      store.put(key, model);
    }
    return modelClass.cast(model);
  }
}
