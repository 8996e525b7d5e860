/*
 * Uncaught-exception handler that logs the crash, sends it as a silent feedback report, then hands
 * the same thread and throwable to the wrapped handler. sendFeedback stores in the report extras a
 * layout-modifying-package flag taken from a configurable CSV, system-image and updated-system-app
 * flags, and the installer name.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.ArraySet;

import java.util.Arrays;
import java.util.Map;

public final class SilentCrashReporter implements Thread.UncaughtExceptionHandler {
    private static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/crashreporter/SilentCrashReporter");
    private final Context context;
    private final FlagReader configStore;
    private final Thread.UncaughtExceptionHandler defaultExceptionHandler;

    public SilentCrashReporter(Context context, FlagReader configStore, Thread.UncaughtExceptionHandler defaultExceptionHandler) {
        // Keeps the application context rather than the one passed in.
        this.context = context.getApplicationContext();
        this.configStore = configStore;
        this.defaultExceptionHandler = defaultExceptionHandler;
    }

    /**
     * Because this is synchronized, crashes on several threads send their reports one at a time.
     */
    private synchronized void sendFeedback(Throwable ex) {
        ScreenshotUtils screenshotUtils = FeedbackClients.getClient(this.context);
        ReportBuilder reportBuilder = new CrashReportBuilder(ex);
        reportBuilder.categoryTag = "com.google.android.diales.SILENT_CRASH_REPORT";
        reportBuilder.applyDefaults();
        reportBuilder.description = String.format("[SilentFeedBackException] %s", ex);
        ImmutableMapBuilder flagsBuilder = new ImmutableMapBuilder();
        ArraySet arraySet = new ArraySet();
        // Comma-separated names of packages that modify app layouts
        arraySet.addAll(Arrays.asList(this.configStore.getString("layout_modifying_packages_csv", "projekt.substratum").split(",")));
        boolean z = false;
        // The break stops at the first installed match, so the key is added at most once; with no
        // match the key is left out rather than set to false.
        for (PackageInfo packageInfo : this.context.getPackageManager().getInstalledPackages(0)) {
            if (arraySet.contains(packageInfo.packageName)) {
                flagsBuilder.put("hasLayoutModifyingPackages", "true");
                break;
            }
        }
        ApplicationInfo applicationInfo = this.context.getApplicationInfo();
        int i = applicationInfo.flags;
        // Flag 128 is ApplicationInfo.FLAG_UPDATED_SYSTEM_APP, and flag 1 tested below is
        // FLAG_SYSTEM.
        if ((this.context.getApplicationInfo().flags & 128) != 0) {
            z = true;
        }
        String installerPackageName = this.context.getPackageManager().getInstallerPackageName(this.context.getPackageName());
        flagsBuilder.put("inSystemImage", (i & 1) != 1 ? "false" : "true");
        flagsBuilder.put("isUpdatedSystemApp", z ? "true" : "false");
        // A null installer is stored as the literal text null, so the map holds no null value.
        flagsBuilder.put("installer", installerPackageName == null ? "null" : installerPackageName);
        ImmutableMap<String, String> flags = flagsBuilder.build();
        reportBuilder.setSilent(true);
        for (Map.Entry<String, String> entry : flags.entrySet()) {
            reportBuilder.extras.putString(entry.getKey(), entry.getValue());
        }
        screenshotUtils.sendFeedback(reportBuilder.build());
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        LogBuilder logBuilder = (LogBuilder) LOGGER.atSevere();
        logBuilder.withCause(e);
        logBuilder.withLogSite("com/android/dialer/crashreporter/SilentCrashReporter", "uncaughtException", 112, "SilentCrashReporter.java");
        logBuilder.log("sendSilentFeedback");
        sendFeedback(e);
        // The report is sent before delegating, and the wrapped handler still receives every crash
        // after it.
        this.defaultExceptionHandler.uncaughtException(t, e);
    }
}
