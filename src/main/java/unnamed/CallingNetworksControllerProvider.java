package unnamed;

/** Gives the calling networks controller of a call, from the component's provider of it. */
public final class CallingNetworksControllerProvider implements BindingProvider {
  private final BindingProvider controllerProvider;

  public CallingNetworksControllerProvider(BindingProvider controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public Object a() {
    return controllerProvider.a();
  }
}
