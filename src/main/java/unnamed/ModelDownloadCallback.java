package unnamed;

final class ModelDownloadCallback implements sry {
    final TerseModelManagerImpl manager;

    public ModelDownloadCallback(TerseModelManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public final void a(Throwable throwable) {
        sgq log = (sgq) TerseModelManagerImpl.LOGGER.b();
        log.W(throwable);
        log.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl$1", "onFailure", 110, "TerseModelManagerImpl.java");
        log.z("loadResources(): Failed to download most recent Terse model (version %d) - will continue to use existing version.", this.manager.superpackVersion);
    }

    @Override
    public final void b(Object o) {
        sgq log;
        int i;
        String str;
        if (((Boolean) o).booleanValue()) {
            log = (sgq) TerseModelManagerImpl.LOGGER.d();
            log.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl$1", "onSuccess", 96, "TerseModelManagerImpl.java");
            i = this.manager.superpackVersion;
            str = "loadResources(): Successfully downloaded most recent Terse model (version %d).";
        } else {
            log = (sgq) TerseModelManagerImpl.LOGGER.b();
            log.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl$1", "onSuccess", 101, "TerseModelManagerImpl.java");
            i = this.manager.superpackVersion;
            str = "loadResources(): Failed to download most recent Terse model (version %d) - will continue to use existing version.";
        }
        log.z(str, i);
    }
}
