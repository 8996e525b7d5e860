/*
 * Passes LocationChangedHandlerComponent.class to the base class and returns that component's
 * handler.
 */
package unnamed;

public final class LocationChangedHandlerProvider extends ReceiverInjectorBase {
  public LocationChangedHandlerProvider() {
    super(LocationChangedHandlerComponent.class);
  }

  @Override
  protected final IntentHandler getHandler(Object from) {
    // The cast fails with ClassCastException if from does not implement the component interface.
    return ((LocationChangedHandlerComponent) from).getLocationChangedHandler();
  }
}
