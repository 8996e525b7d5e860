/*
 * Returns the app's first install time in milliseconds, boxed as a Long, read from its own
 * PackageInfo on each get().
 */
package unnamed;

import android.content.pm.PackageManager;

final class FirstInstallTimeSupplier implements Lazy {
    private final DeviceInfoFetcher fetcher;

    public FirstInstallTimeSupplier(DeviceInfoFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final Object get() {
        long firstInstallTime;
        DeviceInfoFetcher fetcher = this.fetcher;
        try {
            firstInstallTime = fetcher.context.getPackageManager().getPackageInfo(fetcher.context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            LogBuilder logBuilder = (LogBuilder) DeviceInfoFetcher.LOGGER.atSevere();
            logBuilder.withCause(e);
            logBuilder.X("com/android/dialer/logging/deviceinfo/DeviceInfoFetcher", "getFirstInstallTime", 104,
                    "DeviceInfoFetcher.java");
            logBuilder.q("deviceInfoBuilder failed to get package manager");
            firstInstallTime = 0;
        }
        return firstInstallTime;
    }
}
