package unnamed;

/** Hears the theme that a theme-change request ended with. */
public interface ThemeResultCallback {
  void onResult(ThemePreference themePreference);
}
