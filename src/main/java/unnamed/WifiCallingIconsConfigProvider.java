package unnamed;

/** Provides {@link WifiCallingIconsConfig} instances. */
public interface WifiCallingIconsConfigProvider {

  /**
   * Returns the {@link WifiCallingIconsConfig} for the SIM in the device.
   *
   * <p>If there is no SIM in the device then {@link WifiCallingIconsConfig#DEFAULT_INSTANCE} is
   * returned.
   *
   * <p>If there is more than 1 SIM in the device then {@link
   * WifiCallingIconsConfig#DEFAULT_INSTANCE} is returned.
   *
   * @return a future of a {@link WifiCallingIconsConfig}
   */
  ListenableFuture getConfigForSim();

  /**
   * Returns the {@link WifiCallingIconsConfig} for the default outgoing phone account.
   *
   * <p>If there is no default phone account set, then {@link WifiCallingIconsConfig#DEFAULT_INSTANCE}
   * will be returned.
   *
   * @return a future of a {@link WifiCallingIconsConfig}
   */
  ListenableFuture getConfigForDefaultAccount();

  /**
   * Returns a map from each of the given data IDs to a {@link WifiCallingIconsConfig}.
   *
   * @return a future of a map from data ID to a {@link WifiCallingIconsConfig}.
   */
  ListenableFuture getConfigForAccounts(ImmutableSet accounts);
}
