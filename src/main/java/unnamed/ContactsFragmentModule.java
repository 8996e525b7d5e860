package unnamed;

/** What the contacts list needs to make its loader: the context and the contacts sort order. */
public final class ContactsFragmentModule {
  public final BindingProvider contextProvider;
  public final BindingProvider sortOrderProviderSource;

  public ContactsFragmentModule(BindingProvider contextProvider, BindingProvider sortOrderProviderSource) {
    this.contextProvider = contextProvider;
    this.sortOrderProviderSource = sortOrderProviderSource;
  }

  /** Fails when a provided value ({@code index}, 1-based) is null. */
  public static void checkNotNull(Object value, int index) {
    if (value == null) {
      throw new NullPointerException(
          String.format("Loader provider argument %d was null", index));
    }
  }
}
