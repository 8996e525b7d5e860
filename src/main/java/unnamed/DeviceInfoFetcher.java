/*
 * Builds the ClientSettings message that the logging code attaches to its events. A memoized
 * builder template and a memoized first-install time are computed once per instance and reused.
 * Each call clones the template, stores the whole days since first install, then copies in up to
 * four optional values from TelephonyInfoCache before building. ClearcutLoggingBindings calls
 * buildDeviceInfo once for every impression, collection and position event.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

/** Fetch DeviceInfo used by the apps logging module. */
public final class DeviceInfoFetcher {
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/logging/deviceinfo/DeviceInfoFetcher");

  public final Context context;
  private final Lazy deviceInfoSupplier;
  private final Lazy firstInstallTimeSupplier;
  private final TelephonyInfoCache optionalSources;
  public final DialerDeviceMode phoneAccounts;
  public final BuildChannel settings;

  public DeviceInfoFetcher(Context context, TelephonyInfoCache optionalSources, DialerDeviceMode phoneAccounts, BuildChannel settings) {
    this.context = context;
    this.optionalSources = optionalSources;
    this.phoneAccounts = phoneAccounts;
    this.settings = settings;
    // Suppliers.memoize runs each wrapped supplier at most once and returns the cached result
    // afterwards.
    this.deviceInfoSupplier = Suppliers.memoize(new DeviceInfoSupplier(this));
    this.firstInstallTimeSupplier = Suppliers.memoize(new FirstInstallTimeSupplier(this));
  }

  public final ClientSettings buildDeviceInfo() {
    long firstInstallTimeMs = (Long) firstInstallTimeSupplier.get();
    // toDays truncates, so an install 3 days and 5 hours ago gives 3.
    int daysSinceFirstInstall = (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - firstInstallTimeMs);

    // Work is done on a clone, so the cached template is not the builder being edited.
    MessageBuilder builder = ((MessageBuilder) deviceInfoSupplier.get()).clone();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }

    ClientSettings info = (ClientSettings) builder.message;
    ClientSettings defaultInstance = ClientSettings.DEFAULT_INSTANCE;
    // Flag 0x80 marks the days-since-install value stored in ttlSeconds.
    info.flags |= 0x80;
    info.ttlSeconds = daysSinceFirstInstall;

    // Each source is read on every call; an empty Optional leaves its field untouched.
    Optional firstOptional = (Optional) optionalSources.first.a();
    firstOptional.ifPresent(new BuilderFieldFSetter(builder));

    Optional secondOptional = (Optional) optionalSources.second.a();
    secondOptional.ifPresent(new BuilderFieldHSetter(builder));

    Optional thirdOptional = (Optional) optionalSources.third.a();
    thirdOptional.ifPresent(new BuilderFieldJSetter(builder));

    Optional fourthOptional = (Optional) optionalSources.fourth.a();
    fourthOptional.ifPresent(new BuilderFieldKSetter(builder));

    return (ClientSettings) builder.build();
  }
}
