package unnamed;

import java.util.Optional;
import java.util.function.Supplier;

/** Holds the loaders and the executor used for {@link BottomActionContainerProperties}. */
public final class BottomActionContainerPropertiesLoader {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/conversationhistorycalldetails/BottomActionContainerPropertiesLoader");
  /**
   * Loaders for RTT button visibility and the Wi-Fi calling icon config. Their results are
   * combined into one properties value. Each gives its loader while the feature is enabled.
   */
  public final Supplier<Optional> visibilityLoader;
  public final Supplier<Optional> configLoader;
  public final ListeningExecutorService executor;

  public BottomActionContainerPropertiesLoader(
      GatedFeature rttButtonVisibilityLoader,
      GatedFeature wifiCallingConfigLoader,
      ListeningExecutorService executor) {
    this.visibilityLoader = rttButtonVisibilityLoader::getIfEnabled;
    this.configLoader = wifiCallingConfigLoader::getIfEnabled;
    this.executor = executor;
  }
}
