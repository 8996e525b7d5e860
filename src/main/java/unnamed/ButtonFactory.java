package unnamed;

/**
 * Factory for the in-call button set: holds the provider of the conference manager that the
 * manage-conference button needs, and checks the arguments the buttons are built from.
 */
public final class ButtonFactory {
  public final BindingProvider conferenceManagerProvider;

  public ButtonFactory(BindingProvider conferenceManagerProvider) {
    this.conferenceManagerProvider = checkNotNull(conferenceManagerProvider, 1);
  }

  /** Returns the reference, or throws naming the 1-based index of the null argument. */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "Factory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
