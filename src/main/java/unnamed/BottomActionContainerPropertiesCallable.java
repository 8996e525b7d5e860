/*
 * Combines two futures into BottomActionContainerProperties: the first gives the RTT visibility
 * Boolean and the second gives the Wi-Fi calling config.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BottomActionContainerPropertiesCallable
    implements Callable<BottomActionContainerProperties> {

  private final ListenableFuture visibilityFuture;
  private final ListenableFuture configFuture;

  public BottomActionContainerPropertiesCallable(ListenableFuture visibilityFuture, ListenableFuture configFuture) {
    this.visibilityFuture = visibilityFuture;
    this.configFuture = configFuture;
  }

  @Override
  public BottomActionContainerProperties call() {
    // getDone reads results without waiting, so call must run only after both futures finish. A
    // null config throws in the constructor.
    return BottomActionContainerProperties.create((Boolean) Futures.getDone(visibilityFuture),
        (WifiCallingIconsConfig) Futures.getDone(configFuture));
  }
}
