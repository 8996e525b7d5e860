package unnamed;

/** Makes a view model of the given class for a view-model provider ({@link ViewModelProvider}). */
public interface ViewModelFactory {
  ViewModel create(Class<? extends ViewModel> modelClass);
}
