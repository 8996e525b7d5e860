package unnamed;

import java.util.function.Consumer;

/** When a call is removed, the active business-call feature forgets it. */
final class AtlasCallRemovedConsumer implements Consumer {
  static final AtlasCallRemovedConsumer INSTANCE = new AtlasCallRemovedConsumer();

  private AtlasCallRemovedConsumer() {}

  @Override
  public final void accept(Object atlasLayout) {
    ((AtlasLayout) atlasLayout).getCallInfo().reset();
  }
}
