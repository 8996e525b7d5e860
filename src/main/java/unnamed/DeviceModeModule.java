/*
 * Supplies DEFAULT_GOOGLE_DEVICE as the default dialer device mode through a static provider
 * method.
 */
package unnamed;

public final class DeviceModeModule implements BindingProvider {

  public static DialerDeviceMode provideDefaultDeviceMode() {
    DialerDeviceMode mode = DialerDeviceMode.DEFAULT_GOOGLE_DEVICE;
    NullChecks.checkNotNull(mode, "Cannot return null from a non-@Nullable @Provides method");
    return mode;
  }

  /** Always throws; use {@link #provideDefaultDeviceMode()}. */
  @Override
  public final Object a() {
    // throw null raises a NullPointerException.
    throw null;
  }
}
