/*
 * Once the superpack download future completes, decides whether the Terse model can be used now,
 * must be waited for, or is in error, and returns the future the caller should wait on. It reads
 * the resource manager's version status and checks that the model file at the manager's model path
 * exists and is readable. It folds both results into one status code and switches on that code.
 * The manager's resource manager and executor are shared, and a ModelDownloadCallback is attached
 * to a background manifest load when an older model is still usable.
 */
package unnamed;

import java.io.File;

final class AvailabilityCheckCallback implements AsyncFunction {
    /**
     * Source of the resource manager, executor and model path that every check and load below
     * reads.
     */
    private final TerseModelManagerImpl manager;

    public
    AvailabilityCheckCallback(TerseModelManagerImpl manager)
    {
        this.manager = manager;
    }

    @Override
    public final ListenableFuture apply(Object input)
    {
        // Already resolved future, completing with true, returned whenever the model can be used
        // without waiting.
        ListenableFuture future = Futures.immediateFuture(true);

        LogBuilder log = (LogBuilder)TerseModelManagerImpl.LOGGER.atInfo();
        log.X(
                "com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl",
                        "isModelAvailable", 137, "TerseModelManagerImpl.java"
        );
        log.q("TerseModelManagerImpl: Entering isModelAvailable().");

        // Status code reported by the resource manager; a value of 3 skips the file check below
        // and stays 3.
        int status = this.manager.resourceManager.getVersion();
        if (status == 3) {
            log = (LogBuilder)TerseModelManagerImpl.LOGGER.atInfo();
            log.X(
                    "com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl",
                            "isModelAvailable", 140, "TerseModelManagerImpl.java"
            );
            log.q("isModelAvailable(): resourceManager.isAvailableOnDevice() returned 'unavailable.");
            status = 3;
        } else {
            String modelPath = this.manager.getModelPath();
            File modelFile;
            // The path must be non-empty, exist, be a regular file and be readable; when it
            // passes, the reported status is kept, so 1 or 2 go through unchanged.
            if (!StringUtil.isNullOrEmpty(modelPath) && (modelFile = new File(modelPath)).exists() && modelFile.isFile() && modelFile.canRead()) {
                log = (LogBuilder)TerseModelManagerImpl.LOGGER.atInfo();
                log.X(
                        "com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl",
                                "isModelAvailable", 147, "TerseModelManagerImpl.java"
                );
                log.log("isModelAvailable(): Model file is available on device - returning '%s'.",
                        status == 1 ? "Available" : "Older version available");
            } else {
                log = (LogBuilder)TerseModelManagerImpl.LOGGER.atInfo();
                log.X(
                        "com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl",
                                "isModelAvailable", 155, "TerseModelManagerImpl.java"
                );
                log.log("isModelAvailable(): Model file isn't available on device - returning '%s'",
                        status == 2 ? "Not available" : "Error");
                // With no usable file, a reported 2 becomes 3, so the caller waits on a fresh
                // manifest load, and any other code becomes 4; for example, a reported 1 with a
                // missing file ends as an error.
                if (status != 2) {
                    status = 4;
                } else {
                    status = 3;
                }
            }
        }

        if (status == 0) {
            throw null;
        }
        // 1: model ready; 2: ready, newer version downloads in the background; 3: wait for the download; 4: error
        switch (status - 1) {
            case 0:
                LogBuilder log2 = (LogBuilder)TerseModelManagerImpl.LOGGER.atInfo();
                log2.X(
                        "com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl",

                        "", 83, "TerseModelManagerImpl.java"
                );
                log2.q("loadResources(): returning available model");
                return future;

            case 1:
                // The manifest load runs in the background and ModelDownloadCallback only logs its
                // outcome; the caller gets the resolved future at once and goes on with the
                // existing model.
                Futures.addCallback(this.manager.resourceManager.loadManifest(this.manager.executor), new ModelDownloadCallback(this.manager), this.manager.executor);
                return future;

            case 2:
                // Here the caller's future is the manifest load itself, so recognition waits until
                // the download finishes.
                return this.manager.resourceManager.loadManifest(this.manager.executor);

            case 3:
                return Futures.immediateFailedFuture(new Exception("isModelAvailable returned 'error' - can't determine Terse model availability."));

            // Codes other than 1 to 4 are handled like an available model.
            default:
                return future;
        }
    }
}
