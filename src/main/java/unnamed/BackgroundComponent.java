package unnamed;

/** Entry point to the application's background executor. */
public interface BackgroundComponent {
  ListeningExecutorService backgroundExecutor();
}
