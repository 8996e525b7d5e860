package unnamed;

import java.util.function.Consumer;

/**
 * Detaches an emergency panel from its peer delegate by nulling the field, after asserting that
 * the call is on the main thread.
 */
final class ClearCallbackConsumer implements Consumer {
  
  static final Consumer INSTANCE = new ClearCallbackConsumer();

  private ClearCallbackConsumer() {}
  
  @Override
  public final void accept(Object panel) {
    EmergencyPanelImpl panel2 = (EmergencyPanelImpl) panel;
    EntryPoints.checkMainThread();
    panel2.peerDelegate = null;
 }
}
