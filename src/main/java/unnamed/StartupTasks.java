package unnamed;

/**
 * The app's startup tasks (SwitchingProvider id 13 makes them), keyed by the kind of startup work
 * ({@link StartupWorkKind}).
 */
public class StartupTasks {
  public final ImmutableMap tasks;

  public StartupTasks(ImmutableMap tasks) {
    this.tasks = tasks;
  }
}
