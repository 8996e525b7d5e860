package unnamed;

/** Gathers what a list's data adapter is built with: the selector of each row's view binder. */
public final class DataAdapterBuilder {
  public MappingFunction viewBinderSelector;
}
