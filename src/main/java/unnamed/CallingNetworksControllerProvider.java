package unnamed;

/** Gives the calling networks controller of a call, from the component's provider of it. */
public final class CallingNetworksControllerProvider implements uzm {
  private final uzm controllerProvider;

  public CallingNetworksControllerProvider(uzm controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public Object a() {
    return controllerProvider.a();
  }
}
