package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Optional;

public final class TerseModelManagerImpl implements ModelManager {

    public static final sgt LOGGER = sgt.g("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl");

    private final Context context;
    public final ResourceManager2 resourceManager;
    public final ssw executor;
    private final String superpackName;
    public final int superpackVersion;
    private final String modelFileName;

    public
    TerseModelManagerImpl(Context context, ResourceManager2 resourceManager, ssw executor, String superpackName, int superpackVersion, String modelFileName)
    {
        boolean valid;
        if (!rwj.c(superpackName)) {
            valid = true;
        } else {
            valid = false;
        }

        rwk.b(valid, "Must provide superpack name to TerseModelManagerImpl constructor.");
        if (superpackVersion >= 0) {
            valid = true;
        } else {
            valid = false;
        }

        rwk.f(valid, "Must provide valid (>=0) superpack version to TerseModelManagerImpl constructor. Given version is: %s", Integer.toString(superpackVersion));
        sgq log = (sgq)LOGGER.d();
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
    public final sss loadResources(ssv listeningExecutor) {
        sgq log = (sgq) LOGGER.d();
        log.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl", "loadResources", 67, "TerseModelManagerImpl.java");
        log.C("Loading Terse model from superpack '%s' version %d.", this.superpackName, this.superpackVersion);
        return sps.f(ssm.q(this.resourceManager.downloadResource2(this.superpackName, this.superpackVersion, this.context, listeningExecutor)), new AvailabilityCheckCallback(this), listeningExecutor);
    }

    @Override
    public final String getModelPath() {
        String resourceName = this.resourceManager.getResourceName();
        if (!rwj.c(resourceName)) {
            return new File(resourceName, this.modelFileName).toString();
        }
        sgq log = (sgq) LOGGER.b();
        log.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl", "getTerseModelPath", 175, "TerseModelManagerImpl.java");
        log.q("getTerseModelPath(): Can't determine base dir for downloaded Terse model pack.");
        return "";
    }

    @Override
    public final Closeable acquireLock() {
        return this.resourceManager.openHandle();
    }

    @Override
    public final Optional readConfig() throws IOException {
        Optional configFile;
        String parent = new File(getModelPath()).getParent();
        if (rwj.c(parent)) {
            sgq log = (sgq) LOGGER.b();
            log.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl", "getModelConfigFile", 204, "TerseModelManagerImpl.java");
            log.q("getTerseModelConfigPath(): Can't determine base dir for downloaded Terse model config.");
            configFile = Optional.empty();
        } else {
            configFile = Optional.of(new File(parent, "model.config"));
        }
        if (configFile.isPresent() && ((File) configFile.get()).exists()) {
            FileInputStream fileInputStream = new FileInputStream((File) configFile.get());
            Optional config;
            try {
                config = Optional.of((ModelConfig) tox.F(ModelConfig.DEFAULT_INSTANCE, fileInputStream));
            } catch (Throwable th) {
                try {
                    fileInputStream.close();
                } catch (Throwable th2) {
                    swg.a(th, th2);
                }
                throw th;
            }
            fileInputStream.close();
            return config;
        }
        sgq log2 = (sgq) LOGGER.d();
        log2.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerImpl", "maybeGetModelConfig", 191, "TerseModelManagerImpl.java");
        log2.q("maybeGetModelConfig(): Can't find model.config file.");
        return Optional.empty();
    }
}
