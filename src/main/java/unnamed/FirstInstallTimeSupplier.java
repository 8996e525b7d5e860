package unnamed;

import android.content.pm.PackageManager;

/**
 * Returns the first install time as a boxed long.
 */
final class FirstInstallTimeSupplier implements rxa {
    private final DeviceInfoFetcher fetcher;

    public FirstInstallTimeSupplier(DeviceInfoFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final Object a() {
        long firstInstallTime;
        DeviceInfoFetcher fetcher = this.fetcher;
        try {
            // If the package lookup fails, this logs and returns 0, so 0 means the time is
            // unknown.
            firstInstallTime = fetcher.context.getPackageManager().getPackageInfo(fetcher.context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            sgq logBuilder = (sgq) DeviceInfoFetcher.LOGGER.b();
            logBuilder.W(e);
            logBuilder.X("com/android/dialer/logging/deviceinfo/DeviceInfoFetcher", "getFirstInstallTime", 104,
                    "DeviceInfoFetcher.java");
            logBuilder.q("deviceInfoBuilder failed to get package manager");
            firstInstallTime = 0;
        }
        return firstInstallTime;
    }
}
