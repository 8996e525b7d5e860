package unnamed;

/** Entry point of the home-screen widgets into the application component. */
public interface AppWidgetEntryPoint {}
