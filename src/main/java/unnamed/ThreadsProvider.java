package unnamed;

public interface ThreadsProvider {
  InstanceProvider getBackgroundExecutor();

  InstanceProvider getLightweightExecutor();
}
