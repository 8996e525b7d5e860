/*
 * ModelManager for a model supplied as a local source instead of downloaded. The paths to the
 * model file and its model.config are fixed at construction from the source's base file. Loading
 * resolves at once with true, and the lock is the shared no-op closeable. readConfig parses
 * model.config into a ModelConfig when the file exists and returns an empty Optional when it does
 * not.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Optional;

public final class CustomTerseModelManager implements ModelManager {

    private static final Logger5 LOGGER = Logger5.forClassName("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerCustomModelImpl");

    private final String modelPath;
    private final String configPath;

    public
    CustomTerseModelManager(AudioSource2 modelSource)
    {
        LogBuilder log = (LogBuilder)LOGGER.atInfo();
        log.X(
                "com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseModelManagerCustomModelImpl",

                        "<init>", 32, "TerseModelManagerCustomModelImpl.java"
        );
        log.log(
                "TerseModelManagerCustomModelImpl initialized with model: %s",
                modelSource.getName()
        );
        // Both paths are made absolute against the source's base file, and the config is always
        // named model.config in that directory.
        this.modelPath = new File(modelSource.getFile(), modelSource.getPath()).getAbsolutePath();
        this.configPath = new File(modelSource.getFile(), "model.config").getAbsolutePath();
    }

    @Override
    public final ListenableFuture loadResources(ListeningExecutorService listeningExecutor)
    {
        return Futures.immediateFuture(true);
    }

    @Override
    public final String getModelPath()
    {
        return this.modelPath;
    }

    @Override
    public final Closeable acquireLock()
    {
        return NoOpCloseable.INSTANCE;
    }

    @Override
    public final Optional readConfig()
            throws IOException
    {
        File file;
        file = new File(this.configPath);
        if (!file.exists()) {
            return Optional.empty();

        } else {

            // Only a missing file yields empty; a file that exists but cannot be opened or parsed
            // throws to the caller.
            FileInputStream stream = new FileInputStream(this.configPath);

            Optional config;
            try {
                config = Optional.of((ModelConfig)Codec.parseFrom(ModelConfig.DEFAULT_INSTANCE, stream));
            } catch (Throwable error) {
                try {
                    // Closes the stream on a failed parse and keeps any close error as suppressed
                    // before rethrowing.
                    stream.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(error, closeError);
                }
                throw error;
            }

            stream.close();
            return config;
        }
    }
}
