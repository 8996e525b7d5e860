package unnamed;

import java.util.function.Consumer;

/** {@link Consumer} which resets the call information of an Atlas layout. */
final class DetailsCleanupConsumer implements Consumer {

  /**
   * Holds no state, so one shared instance serves every caller.
   */
  static final Consumer INSTANCE = new DetailsCleanupConsumer();

  private DetailsCleanupConsumer() {}

  @Override
  public final void accept(Object o) {
    AtlasLayout atlasLayout = (AtlasLayout) o;
    atlasLayout.getCallInfo().reset();
  }
}
