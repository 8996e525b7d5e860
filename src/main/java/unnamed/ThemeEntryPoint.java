package unnamed;

/** Entry point of the theme code into the application component. */
public interface ThemeEntryPoint {}
