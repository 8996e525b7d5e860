/*
 * ModelManager for a model shipped in a downloadable superpack. loadResources starts downloading
 * the named superpack version through the resource manager, then hands the result to
 * AvailabilityCheckCallback, which checks the model file and chooses the future to return. The
 * model path joins the resource manager's resource name with the configured file name, and
 * model.config is looked up in that same directory. The lock comes from the resource manager's
 * handle. The resource manager, executor and version are public because both callbacks read them.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Optional;

public final class TerseModelManagerImpl implements ModelManager {

    /**
     * Shared with AvailabilityCheckCallback and ModelDownloadCallback, which log under this class
     * name.
     */
    public static final Logger5 LOGGER = Logger5.forClassName("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl");

    private final Context context;
    public final ResourceManager2 resourceManager;
    public final ListeningScheduledExecutorService executor;
    private final String superpackName;
    public final int superpackVersion;
    private final String modelFileName;

    public
    TerseModelManagerImpl(Context context, ResourceManager2 resourceManager, ListeningScheduledExecutorService executor, String superpackName, int superpackVersion, String modelFileName)
    {
        // The name must be non-empty and the version non-negative; both checks run before any
        // field is assigned.
        boolean valid;
        if (!StringUtil.isNullOrEmpty(superpackName)) {
            valid = true;
        } else {
            valid = false;
        }

        Checks.checkArgument(valid, "Must provide superpack name to TerseModelManagerImpl constructor.");
        if (superpackVersion >= 0) {
            valid = true;
        } else {
            valid = false;
        }

        Checks.checkArgument(valid, "Must provide valid (>=0) superpack version to TerseModelManagerImpl constructor. Given version is: %s", Integer.toString(superpackVersion));
        LogBuilder log = (LogBuilder)LOGGER.atInfo();
        log.X(
                "com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl",
                        "<init>", 54, "TerseModelManagerImpl.java"
        );
        log.q("TerseModelManagerImpl initialized.");
        this.context = context;
        this.resourceManager = resourceManager;
        this.executor = executor;
        this.superpackName = superpackName;
        this.superpackVersion = superpackVersion;
        this.modelFileName = modelFileName;
    }

    @Override
    public final ListenableFuture loadResources(ListeningExecutorService listeningExecutor) {
        LogBuilder log = (LogBuilder) LOGGER.atInfo();
        log.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl", "loadResources", 67, "TerseModelManagerImpl.java");
        log.log("Loading Terse model from superpack '%s' version %d.", this.superpackName, this.superpackVersion);
        // The download future is wrapped as a ChainedFuture and transformed on the given executor,
        // so the availability check runs only after the download completes, and the caller
        // receives whatever future that check returns.
        return FutureChains.transformAsync(ChainedFuture.from(this.resourceManager.downloadResource2(this.superpackName, this.superpackVersion, this.context, listeningExecutor)), new AvailabilityCheckCallback(this), listeningExecutor);
    }

    @Override
    public final String getModelPath() {
        // An empty resource name means no base directory is known; the empty path returned then
        // makes the availability check treat the model as missing and leaves readConfig with no
        // parent directory.
        String resourceName = this.resourceManager.getResourceName();
        if (!StringUtil.isNullOrEmpty(resourceName)) {
            return new File(resourceName, this.modelFileName).toString();
        }
        LogBuilder log = (LogBuilder) LOGGER.atSevere();
        log.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl", "getTerseModelPath", 175, "TerseModelManagerImpl.java");
        log.q("getTerseModelPath(): Can't determine base dir for downloaded Terse model pack.");
        return "";
    }

    @Override
    public final Closeable acquireLock() {
        // ConfigLoadTask holds this handle around reading the config and running recognition.
        return this.resourceManager.openHandle();
    }

    @Override
    public final Optional readConfig() throws IOException {
        Optional configFile;
        // The config sits beside the model file, so it is looked up in the model path's parent
        // directory.
        String parent = new File(getModelPath()).getParent();
        if (StringUtil.isNullOrEmpty(parent)) {
            LogBuilder log = (LogBuilder) LOGGER.atSevere();
            log.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl", "getModelConfigFile", 204, "TerseModelManagerImpl.java");
            log.q("getTerseModelConfigPath(): Can't determine base dir for downloaded Terse model config.");
            configFile = Optional.empty();
        } else {
            configFile = Optional.of(new File(parent, "model.config"));
        }
        // A config that is missing or cannot be located gives an empty Optional; a file that
        // exists but fails to open or parse throws to the caller.
        if (configFile.isPresent() && ((File) configFile.get()).exists()) {
            FileInputStream fileInputStream = new FileInputStream((File) configFile.get());
            Optional config;
            try {
                config = Optional.of((ModelConfig) Codec.parseFrom(ModelConfig.DEFAULT_INSTANCE, fileInputStream));
            } catch (Throwable th) {
                // Closes the stream on a failed parse and keeps any close error as suppressed
                // before rethrowing.
                try {
                    fileInputStream.close();
                } catch (Throwable th2) {
                    ThrowableUtil.addSuppressed(th, th2);
                }
                throw th;
            }
            fileInputStream.close();
            return config;
        }
        LogBuilder log2 = (LogBuilder) LOGGER.atInfo();
        log2.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl", "maybeGetModelConfig", 191, "TerseModelManagerImpl.java");
        log2.q("maybeGetModelConfig(): Can't find model.config file.");
        return Optional.empty();
    }
}
