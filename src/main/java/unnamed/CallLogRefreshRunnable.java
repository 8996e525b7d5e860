/*
 * Picks one of two refresh paths from the dirty flags in RefreshDependencies. If any flag is
 * false, the tracker is reset and a refresh runs without a dirty check. Otherwise a request with
 * checkDirty set is built and passed to the starter's regulator.
 */
package unnamed;

public final class CallLogRefreshRunnable implements Runnable {
    private final RefreshDependencies dependencies;

    public CallLogRefreshRunnable(RefreshDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final void run() {
        RefreshDependencies dependencies = this.dependencies;
        // allMatch is true for an empty flag map, so with no flags recorded the dirty-check path
        // below is taken. A single false flag is enough to take this branch.
        if (!dependencies.dirtyTracker.dirtyFlags.values().stream().allMatch(Boolean::booleanValue)) {
            // The tracker is reset before the refresh is started.
            dependencies.dirtyTracker.reset();
            ((AnnotatedCallLogRefreshStarterImpl) dependencies.starterProvider.get()).refreshWithoutDirtyCheck();
            return;
        }
        AnnotatedCallLogRefreshStarterImpl starter = (AnnotatedCallLogRefreshStarterImpl) dependencies.starterProvider.get();
        LogBuilder logBuilder = AnnotatedCallLogRefreshStarterImpl.logger.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/calllog/refresh/impl/AnnotatedCallLogRefreshStarterImpl", "refreshWithDirtyCheck", 40, "AnnotatedCallLogRefreshStarterImpl.java");
        logBuilder.log("refreshWithDirtyCheck");
        AnnotatedCallLogRefreshRequestRegulator annotatedCallLogRefreshRequestRegulator = starter.regulator;
        MessageBuilder requestBuilder = AnnotatedCallLogRefreshRequest.DEFAULT_INSTANCE.newBuilder();
        // The builder is made writable before its instance is changed: when a previous build left
        // isBuilt set, copyOnWrite runs and the flag is cleared.
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWrite();
            requestBuilder.isBuilt = false;
        }
        AnnotatedCallLogRefreshRequest annotatedCallLogRefreshRequest = (AnnotatedCallLogRefreshRequest) requestBuilder.instance;
        // Bit 1 of bitField is set together with checkDirty, marking that field as present in the
        // request.
        annotatedCallLogRefreshRequest.bitField |= 1;
        annotatedCallLogRefreshRequest.checkDirty = true;
        annotatedCallLogRefreshRequestRegulator.requestRefresh((AnnotatedCallLogRefreshRequest) requestBuilder.build());
    }
}
