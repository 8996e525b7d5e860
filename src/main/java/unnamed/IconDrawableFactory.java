package unnamed;

import android.content.Context;

/**
 * A factory for creating {@link IconDrawable} instances from a {@link Context} provider and a
 * provider of {@link IconDependencies}.
 */
public final class IconDrawableFactory {

  /**
   * Both providers are checked here. The number in the exception message is the argument's 1-based
   * position.
   */
  public IconDrawableFactory(
      BindingProvider contextProvider,
      BindingProvider dependenciesProvider) {
    checkNotNull(contextProvider, 1);
    this.contextProvider = contextProvider;
    checkNotNull(dependenciesProvider, 2);
    this.dependenciesProvider = dependenciesProvider;
  }

  /** Creates an icon drawable with the given tint and background colors. */
  static IconDrawable createWithColors(
      IconRenderer renderer,
      int tintColor,
      int backgroundColor) {

    checkNotNull(renderer, 1);

    return new IconDrawable(renderer, tintColor, backgroundColor);
  }

  private static void checkNotNull(Object reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
  }

  /**
   * colorKey may be null, which keeps the default background color.
   */
  IconDrawable create(
      IconRenderer renderer,
      String colorKey) {

    // The context is fetched only to fail early when it is null; IconDrawable obtains its own
    // context through the dependencies.
    checkNotNull((Context) contextProvider.a(), 1);
    IconDependencies dependencies = (IconDependencies) dependenciesProvider.a();

    checkNotNull(dependencies, 2);
    checkNotNull(renderer, 3);

    return new IconDrawable(dependencies, renderer, colorKey);
  }

  private final BindingProvider contextProvider;
  private final BindingProvider dependenciesProvider;
}
