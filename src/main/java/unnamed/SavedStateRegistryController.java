package unnamed;

/** Makes and holds the saved-state registry of one owner. */
public final class SavedStateRegistryController {
  public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();

  public static SavedStateRegistryController create(StatefulOwner owner) {
    return new SavedStateRegistryController();
  }
}
