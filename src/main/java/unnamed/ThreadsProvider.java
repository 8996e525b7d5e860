package unnamed;

public interface ThreadsProvider {
  uzm getBackgroundExecutor();

  uzm getLightweightExecutor();
}
