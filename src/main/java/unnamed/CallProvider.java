package unnamed;

import java.util.Optional;

/**
 * A feature that is handed out only while it is enabled. {@link GatedFeature} is the
 * implementation.
 */
public interface CallProvider<T> {

  /** The feature when it is present and enabled, else empty. */
  Optional<T> getIfEnabled();
}
