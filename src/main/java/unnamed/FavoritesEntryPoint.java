package unnamed;

/** The favorites list's entry point into the application component: its photo loader. */
public interface FavoritesEntryPoint {
  PhotoLoader photoLoader();
}
