package unnamed;

import java.util.concurrent.Callable;

public final class BottomActionContainerPropertiesCallable
    implements Callable<BottomActionContainerProperties> {

  private final sss visibilityFuture;
  private final sss configFuture;

  public BottomActionContainerPropertiesCallable(sss visibilityFuture, sss configFuture) {
    this.visibilityFuture = visibilityFuture;
    this.configFuture = configFuture;
  }

  @Override
  public BottomActionContainerProperties call() {
    // Both futures must be done before this runs. A null Boolean or a null config throws here.
    return BottomActionContainerProperties.create((Boolean) ssn.t(visibilityFuture),
        (WifiCallingIconsConfig) ssn.t(configFuture));
  }
}
