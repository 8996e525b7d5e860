/*
 * Holds the three providers that IconDrawable reads when choosing its colors: context, theme
 * helper and dark-theme flag. The constructor rejects a null provider with a NullPointerException
 * naming its 1-based argument index, and IconDrawable reuses the public checkNotNull for the
 * providers' results.
 */
package unnamed;

/** Simple class to track dependencies for {@link IconDrawable} instantiations. */
public final class IconDependencies {
  public IconDependencies(
      BindingProvider context,
      BindingProvider themeProvider,
      BindingProvider darkThemeProvider) {

    checkNotNull(context, 1);
    this.contextProvider = context;
    checkNotNull(themeProvider, 2);
    this.themeProvider = themeProvider;
    checkNotNull(darkThemeProvider, 3);
    this.darkThemeProvider = darkThemeProvider;
  }

  public final BindingProvider contextProvider;
  public final BindingProvider themeProvider;
  public final BindingProvider darkThemeProvider;
  public static void checkNotNull(Object reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
  }
}
