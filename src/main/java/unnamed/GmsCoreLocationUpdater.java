/*
 * Requests device location from the Play services location client and feeds each fix to
 * LocationHelperImpl.updateLocation. requestLocationUpdates registers the one
 * GmsCoreLocationListener for periodic updates and also asks for the last known location.
 * LocationChangedRunnable and LocationUpdateSuccessListener both pass a fix to updateLocation,
 * then adjustUpdateInterval. The hasGoodLocation flag starts false, giving a 5000 ms interval; the
 * first fix whose quality is 1 sets it and re-registers at 30000 ms. removeLocationUpdates
 * unregisters that same listener object.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

final class GmsCoreLocationUpdater implements LocationUpdater {
    public static final Logger5 LOG = Logger5.forClassName("com/android/incallui/calllocation/impl/GmsCoreLocationUpdater");
    /**
     * False until a fix of quality 1 arrives and never reset here, so the interval only moves from
     * 5000 ms to 30000 ms.
     */
    private boolean hasGoodLocation;
    public final LocationHelperImpl locationHelper;
    private final ScreenshotUtils locationClient;
    /**
     * One instance reused for every registration and removal.
     */
    private final GmsCoreLocationListener locationListener;

    public GmsCoreLocationUpdater(Context context, LocationHelperImpl locationHelperImpl) {
        this.locationHelper = locationHelperImpl;
        this.locationClient = LocationClientFactory.create(context);
        this.locationListener = new GmsCoreLocationListener(this);
    }

    /**
     * Static check used by LocationFragmentController. It needs location permission and
     * GoogleLocationSettingHelper.isLocationEnabled, plus the Google "Use my location" setting
     * when the Google location settings activity exists.
     */
    static boolean canGetLocation(Context context) {
        if (!PermissionUtil.hasLocationPermissions(context)) {
            LogBuilder logBuilder = (LogBuilder) LOG.atInfo();
            logBuilder.withInjectedLogSite("com/android/incallui/calllocation/impl/GmsCoreLocationUpdater", "canGetLocation", 43, "GmsCoreLocationUpdater.java");
            logBuilder.log("no location permissions.");
            return false;
        }
        // Where the Google location settings exist, "Use my location" has to be switched on as well.
        boolean useLocationForServices = true;
        // If no activity answers the Google settings intent, the setting is skipped and stays
        // true.
        if (context.getPackageManager()
                .resolveActivity(new Intent("com.google.android.gsf.GOOGLE_APPS_LOCATION_SETTINGS"), 65536) != null) {
            ContentResolver contentResolver = context.getContentResolver();
            String value = null;
            Cursor cursor = null;
            try {
                cursor = contentResolver.query(GoogleLocationSettingHelper.SETTINGS_URI, new String[]{"value"}, "name=?",
                        new String[]{"use_location_for_services"}, null);
                if (cursor != null && cursor.moveToNext()) {
                    value = cursor.getString(0);
                }
            } catch (RuntimeException e) {
                LogBuilder logBuilder = (LogBuilder) GoogleLocationSettingHelper.LOG.atWarning();
                logBuilder.withCause(e);
                logBuilder.withInjectedLogSite("com/android/dialer/incall/calllocation/dataservice/GoogleLocationSettingHelper",
                        "getUseLocationForServices", 85, "GoogleLocationSettingHelper.java");
                logBuilder.log("Failed to get 'Use My Location' setting");
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Once the settings screen exists, the setting must read exactly 1. A missing row, a
            // failed query or a non-numeric value leaves it false; for example "0" and "yes" both
            // give false.
            useLocationForServices = false;
            if (value != null) {
                try {
                    useLocationForServices = Integer.parseInt(value) == 1;
                } catch (NumberFormatException e) {
                    useLocationForServices = false;
                }
            }
        }
        if (useLocationForServices && GoogleLocationSettingHelper.isLocationEnabled(context)) {
            return true;
        }
        LogBuilder logBuilder2 = (LogBuilder) LOG.atInfo();
        logBuilder2.withInjectedLogSite("com/android/incallui/calllocation/impl/GmsCoreLocationUpdater", "canGetLocation", 50, "GmsCoreLocationUpdater.java");
        logBuilder2.log("location service is disabled.");
        return false;
    }

    private final void requestLocationUpdatesInternal() {
        LogBuilder logBuilder = (LogBuilder) LOG.atInfo();
        logBuilder.withInjectedLogSite("com/android/incallui/calllocation/impl/GmsCoreLocationUpdater", "requestLocationUpdatesInternal", 88, "GmsCoreLocationUpdater.java");
        logBuilder.log("requestLocationUpdatesInternal");
        // 5000 ms until a good fix is seen, then 30000 ms; the same value goes into two of the
        // request's timing fields.
        int i = true != this.hasGoodLocation ? 5000 : 30000;
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.i = true;
        locationRequest.a = 100;
        locationRequest.b = (long) i;
        locationRequest.d = true;
        locationRequest.c = (long) i;
        // Clears this listener's current updates before re-registering with the new interval.
        this.locationClient.removeUpdates(this.locationListener);
        ScreenshotUtils screenshotUtils = this.locationClient;
        GmsCoreLocationListener gmsCoreLocationListener = this.locationListener;
        String simpleName = LocationUpdateListener.class.getSimpleName();
        Looper looper = screenshotUtils.looper;
        Preconditions.checkNotNull(gmsCoreLocationListener, "Listener must not be null");
        Preconditions.checkNotNull(looper, "Looper must not be null");
        Preconditions.checkNotNull(simpleName, "Listener type must not be null");
        // The handle binds the listener, the client's looper and the listener type name; both the
        // register call and the unregister call are built around it.
        ListenerHandle listenerHandle = new ListenerHandle(looper, gmsCoreLocationListener, simpleName);
        LocationRequestWrapper requestWrapper = new LocationRequestWrapper(locationRequest, LocationRequestWrapper.DEFAULT_CLIENTS, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
        UnregisterCall unregisterCall = new UnregisterCall(listenerHandle);
        RegisterCall registerCall = new RegisterCall(screenshotUtils, unregisterCall, listenerHandle, requestWrapper);
        RegistrationBuilder registrationBuilder = new RegistrationBuilder();
        registrationBuilder.register = registerCall;
        registrationBuilder.unregister = unregisterCall;
        registrationBuilder.holder = listenerHandle;
        registrationBuilder.methodKey = 2435;
        // These checks stop the registration before it is queued if any part is missing.
        Preconditions.checkArgument(registrationBuilder.register != null, "Must set register function");
        Preconditions.checkArgument(registrationBuilder.unregister != null, "Must set unregister function");
        Preconditions.checkArgument(registrationBuilder.holder != null, "Must set holder");
        Preconditions.checkNotNull(registrationBuilder.holder.key, "Key must not be null");
        RegisterOperation registerOperation = new RegisterOperation(registrationBuilder, registrationBuilder.holder, registrationBuilder.methodKey);
        UnregisterOperation unregisterOperation = new UnregisterOperation(registrationBuilder);
        Runnable runnable = registrationBuilder.callback;
        Preconditions.checkNotNull(registerOperation.getListenerKey(), "Listener has already been released.");
        ApiManager apiManager = screenshotUtils.apiManager;
        TaskSource taskSource = new TaskSource();
        apiManager.prepareTask(taskSource, registerOperation.methodKey, screenshotUtils);
        RegistrationCall registrationCall = new RegistrationCall(new RegistrationPair(registerOperation, unregisterOperation, runnable), taskSource);
        Handler handler = apiManager.handler;
        // The registration runs later on the API manager's handler, together with the counter
        // value read now; its outcome is seen only through taskSource's task.
        handler.sendMessage(handler.obtainMessage(8, new QueuedRegistration(registrationCall, apiManager.counter.get(), screenshotUtils)));
        PendingTask pendingTask = taskSource.task;
        // Registration success and failure are only logged; a failed registration is neither
        // retried nor reported to locationHelper.
        pendingTask.addSuccessListener(VoidSuccessListener.INSTANCE);
        pendingTask.addFailureListener(VoidFailureListener.INSTANCE);
    }

    /**
     * Registers for periodic updates and separately asks for the last known location, so a cached
     * fix can reach locationHelper before the first periodic one.
     */
    @Override
    public final void requestLocationUpdates() {
        LogBuilder logBuilder = (LogBuilder) LOG.atInfo();
        logBuilder.withInjectedLogSite("com/android/incallui/calllocation/impl/GmsCoreLocationUpdater", "requestLocationUpdates", 65, "GmsCoreLocationUpdater.java");
        logBuilder.log("requestLocationUpdates");
        requestLocationUpdatesInternal();
        PendingTask lastLocationTask = this.locationClient.fetchLastLocation();
        lastLocationTask.addSuccessListener(new LocationUpdateSuccessListener(this));
        lastLocationTask.addFailureListener(LocationUpdateFailureListener.INSTANCE);
    }

    public final void adjustUpdateInterval(Location location) {
        // Acts once: the flag check stops a second re-registration when later fixes are also of
        // quality 1.
        if (!this.hasGoodLocation && LocationHelperImpl.getLocationQuality(location) == 1) {
            LogBuilder logBuilder = (LogBuilder) LOG.atInfo();
            logBuilder.withInjectedLogSite("com/android/incallui/calllocation/impl/GmsCoreLocationUpdater", "adjustUpdateInterval", 81, "GmsCoreLocationUpdater.java");
            logBuilder.log("got good location");
            this.hasGoodLocation = true;
            requestLocationUpdatesInternal();
        }
    }

    @Override
    public final void removeLocationUpdates() {
        LogBuilder logBuilder = (LogBuilder) LOG.atInfo();
        logBuilder.withInjectedLogSite("com/android/incallui/calllocation/impl/GmsCoreLocationUpdater", "removeLocationUpdates", 59, "GmsCoreLocationUpdater.java");
        logBuilder.log("removeLocationUpdates");
        // Leaves hasGoodLocation as it is, so a later requestLocationUpdates on this object starts
        // at 30000 ms if a good fix was already seen.
        this.locationClient.removeUpdates(this.locationListener);
    }
}
