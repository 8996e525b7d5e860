package unnamed;

/** Makes a view model of the given class for a view-model provider ({@link aj}). */
public interface ViewModelFactory {
  ad create(Class<? extends ad> modelClass);
}
