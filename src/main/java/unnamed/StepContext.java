package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Stand-in for the pack download library's context that its steps run in: the executor of the
 * steps, the configuration, the listeners told of changes, the file manager of the packs' files,
 * and which pack manifests are registered. The steps of {@link SuperpacksWrapperImpl} run in it.
 */
public final class StepContext {
  /** The configuration of the steps. */
  public static final class Config {
    /** Whether a failed registration or download is left as it is rather than tried again. */
    public final boolean recoveryDisabled;

    Config(boolean recoveryDisabled) {
      this.recoveryDisabled = recoveryDisabled;
    }

    public boolean isRecoveryDisabled() {
      return recoveryDisabled;
    }
  }

  /** The listeners told of changes to the packs. */
  public static final class Listeners {
    public final List<Object> registered = new CopyOnWriteArrayList<>();

    public void register(Object listener) {
      registered.add(listener);
    }
  }

  public final Context context;
  public final ListeningExecutorService executor;
  public final Config config;
  public final Listeners listeners = new Listeners();
  public final FileManager fileManager;
  /** The registered pack manifests, by pack name. */
  public final Set<JobStats> registeredPacks = Collections.synchronizedSet(new HashSet<>());
  public final List<ListenerRegistrar> registrars;

  public StepContext(StepBuilder builder) {
    this.context = builder.context;
    this.executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    // Recovery means trying again; one attempt allowed means there is none.
    this.config = new Config(builder.maxAttempts <= 1);
    this.registrars = new ArrayList<>(builder.registrars);
    File root = new File(builder.context.getFilesDir(), "superpacks/packs");
    this.fileManager =
        new FileManager(
            root,
            new SystemClock2(),
            directory -> {
              File[] files = directory.listFiles();
              if (files == null) {
                throw new IOException("Cannot list " + directory);
              }
              return Arrays.asList(files);
            },
            file -> false,
            new FileManager.GcInfoStore() {
              @Override
              public FileGcInfo get(Object key) {
                return new FileGcInfo(0L, 0);
              }

              @Override
              public void remove(Object key) {}
            },
            new PackRegistry(0));
  }
}
