package unnamed;

/** How the help screen is themed: its theme (0 the default) and the app's colors. */
public final class HelpThemeSettings {
  public int theme;
  public Object color;
}
