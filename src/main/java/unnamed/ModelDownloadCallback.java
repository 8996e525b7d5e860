/*
 * Logs the outcome of a background manifest load started while an older model is already usable. A
 * true result is logged at info as a successful download; a false result or a failure is logged at
 * severe. In every case the callback changes no state, and the existing model stays in use.
 */
package unnamed;

final class ModelDownloadCallback implements FutureCallback {
    final TerseModelManagerImpl manager;

    public ModelDownloadCallback(TerseModelManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        LogBuilder log = (LogBuilder) TerseModelManagerImpl.LOGGER.atSevere();
        log.withCause(throwable);
        log.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl$1", "onFailure", 110, "TerseModelManagerImpl.java");
        // Both the failure log and the false result report the version the manager was constructed
        // with, not a version read from the download.
        log.log("loadResources(): Failed to download most recent Terse model (version %d) - will continue to use existing version.", this.manager.superpackVersion);
    }

    @Override
    public final void onSuccess(Object o) {
        LogBuilder log;
        int i;
        String str;
        if (((Boolean) o).booleanValue()) {
            log = (LogBuilder) TerseModelManagerImpl.LOGGER.atInfo();
            log.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl$1", "onSuccess", 96, "TerseModelManagerImpl.java");
            i = this.manager.superpackVersion;
            str = "loadResources(): Successfully downloaded most recent Terse model (version %d).";
        } else {
            log = (LogBuilder) TerseModelManagerImpl.LOGGER.atSevere();
            log.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl$1", "onSuccess", 101, "TerseModelManagerImpl.java");
            i = this.manager.superpackVersion;
            str = "loadResources(): Failed to download most recent Terse model (version %d) - will continue to use existing version.";
        }
        log.log(str, i);
    }
}
