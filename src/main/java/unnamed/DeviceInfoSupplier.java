/*
 * Builds a ClientSettings message from the device build strings, build type, device type and
 * package flags each time get() is called, returning the builder rather than a built message.
 * Every field write follows one pattern: the c check and l() call, a fresh cast of b, a null check
 * through getClass for strings, then the field and its flag bit. The installer package name is
 * added last, through InstallerPackageNameSetter, only when the package manager reports one.
 */
package unnamed;

import android.os.Build;

import java.util.Optional;

final class DeviceInfoSupplier implements Lazy {
    private final DeviceInfoFetcher fetcher;

    public DeviceInfoSupplier(DeviceInfoFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final Object get() {
        DeviceInfoFetcher fetcher = this.fetcher;
        // A new builder per call, so repeated get() calls share no state.
        MessageBuilder builder = ClientSettings.DEFAULT_INSTANCE.n();
        String device = Build.DEVICE;
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        ClientSettings clientSettings = (ClientSettings) builder.b;
        // getClass() throws NullPointerException if the Build string is null, before its flag bit
        // is set.
        device.getClass();
        clientSettings.flags |= 1;
        clientSettings.host = device;
        String model = Build.MODEL;
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        ClientSettings clientSettings2 = (ClientSettings) builder.b;
        model.getClass();
        clientSettings2.flags |= 2;
        clientSettings2.path = model;
        String version = Build.VERSION.RELEASE;
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        ClientSettings clientSettings3 = (ClientSettings) builder.b;
        version.getClass();
        clientSettings3.flags |= 4;
        clientSettings3.token = version;
        String locale = Build.ID;
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        ClientSettings clientSettings4 = (ClientSettings) builder.b;
        locale.getClass();
        clientSettings4.flags |= 8;
        clientSettings4.locale = locale;
        DialerDeviceMode dialerDeviceMode = DialerDeviceMode.GO;
        BuildChannel buildChannel = BuildChannel.BUGFOOD;
        int value;
        // Maps the build-type ordinal to a code and stores code − 1 as port with flag 32: ordinal
        // 3 gives 6 and port 5, while ordinals 0 and 5 both give port 1. Any other ordinal throws
        // AssertionError, so a new constant needs a case here.
        switch (fetcher.settings.ordinal()) {
            case 0:
                value = 2;
                break;
            case 1:
                value = 3;
                break;
            case 2:
                value = 4;
                break;
            case 3:
                value = 6;
                break;
            case 4:
                value = 5;
                break;
            case 5:
                value = 2;
                break;
            default:
                throw new AssertionError(String.format("Unknown build type: %s", fetcher.settings.name()));
        }
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        ClientSettings clientSettings5 = (ClientSettings) builder.b;
        clientSettings5.port = value - 1;
        clientSettings5.flags |= 32;

        // Same scheme for the device type, stored in level with flag 8192: ordinal 4 gives 1 and
        // level 0.
        switch (fetcher.phoneAccounts.ordinal()) {
            case 0:
                value = 2;
                break;
            case 1:
                value = 6;
                break;
            case 2:
                value = 4;
                break;
            case 3:
                value = 7;
                break;
            case 4:
                value = 1;
                break;
            default:
                throw new AssertionError(String.format("Unknown device type: %s", fetcher.phoneAccounts.name()));
        }

        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        ClientSettings clientSettings6 = (ClientSettings) builder.b;
        clientSettings6.level = value - 1;
        clientSettings6.flags |= 8192;
        // Bit value 1 of the application flags becomes the enabled field (flag 1024); bit value
        // 128 below becomes verbose (flag 2048).
        int debugModeEnabled = 1 == (fetcher.context.getApplicationInfo().flags & 1) ? 1
                : 0;
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        ClientSettings clientSettings7 = (ClientSettings) builder.b;
        clientSettings7.flags |= 1024;
        clientSettings7.enabled = debugModeEnabled == 1;
        boolean trustedMode;
        if ((fetcher.context.getApplicationInfo().flags & 128) != 0) {
            trustedMode = true;
        } else {
            trustedMode = false;
        }
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        ClientSettings clientSettings8 = (ClientSettings) builder.b;
        clientSettings8.flags |= 2048;
        clientSettings8.verbose = trustedMode;
        // getInstallerPackageName can return null; wrapping it in Optional makes the setter run
        // only for a non-null name, leaving label and flag 4096 unset otherwise.
        Optional<String> installerPackageName = Optional.ofNullable(
                fetcher.context.getPackageManager().getInstallerPackageName(fetcher.context.getPackageName()));
        builder.getClass();
        installerPackageName.ifPresent(new InstallerPackageNameSetter(builder));
        return builder;
    }
}
