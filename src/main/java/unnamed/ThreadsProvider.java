package unnamed;

public interface ThreadsProvider {
  uzm getBackgroundExecutorProvider();

  uzm getLightweightExecutor();
}
