/*
 * Hands out one fixed network metrics configuration, given at construction; get() and the provider
 * method a() both return that same object.
 */
package unnamed;

/** Provides the network metrics configuration. */
public final class NetworkConfigurationsSupplier implements BindingProvider {
  private final NetworkConfigurations configurations;

  public NetworkConfigurationsSupplier(NetworkConfigurations configurations) {
    this.configurations = configurations;
  }

  public NetworkConfigurations get() {
    return configurations;
  }

  @Override
  public Object a() {
    return configurations;
  }
}
