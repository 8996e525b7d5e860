package unnamed;

import android.content.Context;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the telephony library's wrapper of the pack download library. It runs the steps of
 * this app (initialization, manifest registration with its checksum, pack download, removal of old
 * packs) in its step context, keeps which manifests are registered, and hands out the registered
 * packs' folders. Downloads have no server to reach here.
 */
public final class SuperpacksWrapperImpl implements SuperpacksWrapper {
  public static final Logger5 logger =
      Logger5.forClassName(
          "com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksWrapperImpl");

  /** Set by initialization. */
  public Context context;
  /** The asset folder of the bundled manifests; set by initialization. */
  public String packName;
  /** The context the steps run in; set by initialization. */
  public StepContext stepContext;
  private final Map<String, SlicingStrategy> downloadListeners = new ConcurrentHashMap<>();
  private final Map<String, MergeStrategy> stateListeners = new ConcurrentHashMap<>();

  /**
   * A held pack, with the folder its downloads go to. Downloads have no server here, so it holds
   * no downloaded packs.
   */
  private static final class PackHandle implements ResourceHandle {
    final JobStats pack;
    final File directory;

    PackHandle(JobStats pack, File directory) {
      this.pack = pack;
      this.directory = directory;
    }

    @Override
    public void close() {}

    @Override
    public ImmutableList getPacks() {
      return ImmutableList.of();
    }

    @Override
    public File getFile(String packName) {
      return new File(directory, packName);
    }
  }

  @Override
  public ListenableFuture initialize(Context context, ListeningExecutorService executor) {
    return (ListenableFuture) new WrapperInitTask(this, executor, context).get();
  }

  @Override
  public ListenableFuture registerManifest(JobStats jobStats, ListeningExecutorService executor) {
    return new ManifestChecksumLoader(this, jobStats, executor).run(stepContext);
  }

  @Override
  public ListenableFuture downloadPack(
      String packName, Extras extras, ListeningExecutorService executor) {
    return new TimedDownloadStep(packName, extras, executor).run(stepContext);
  }

  @Override
  public void addDownloadListener(String packName, SlicingStrategy slicingStrategy) {
    downloadListeners.put(packName, slicingStrategy);
  }

  @Override
  public void addStateListener(String packName, MergeStrategy stateListener) {
    stateListeners.put(packName, stateListener);
  }

  @Override
  public PackFileInfo getPackFileInfo(String packName, int version) {
    return new PackFileInfo(JobStats.create(packName, version));
  }

  @Override
  public ListenableFuture removeOldPacks(ImmutableList packs, ListeningExecutorService executor) {
    return new ExecutorStep(packs, executor).run(stepContext);
  }

  @Override
  public Set getRegisteredPacks() {
    Set<String> names = new HashSet<>();
    if (stepContext == null) {
      return names;
    }
    synchronized (stepContext.registeredPacks) {
      for (JobStats pack : stepContext.registeredPacks) {
        names.add(pack.name);
      }
    }
    return names;
  }

  @Override
  public CloseableWrapper acquireResource(String packName) throws ManifestNotRegisteredException {
    JobStats pack = findRegistered(packName);
    if (pack == null) {
      throw new ManifestNotRegisteredException("No manifest registered for " + packName);
    }
    return new CloseableWrapper(new PackHandle(pack, stepContext.fileManager.getPackDirectory(pack.name)));
  }

  @Override
  public CloseableWrapper getPackSet(String packName) {
    JobStats pack = findRegistered(packName);
    if (pack == null) {
      return null;
    }
    return new CloseableWrapper(new PackHandle(pack, stepContext.fileManager.getPackDirectory(pack.name)));
  }

  @Override
  public int getVersionNumber(CloseableWrapper wrapper, String packName) {
    JobStats pack = ((PackHandle) wrapper.resource).pack;
    return pack.name.equals(packName) ? pack.version : -1;
  }

  @Override
  public PackInfo getActivePackInfo(CloseableWrapper wrapper) {
    JobStats pack = ((PackHandle) wrapper.resource).pack;
    File directory = stepContext.fileManager.getPackDirectory(pack.name);
    return PackInfo.create(pack.name, directory.getPath());
  }

  /** The registered manifest of the pack with the highest version, or null. */
  private JobStats findRegistered(String packName) {
    JobStats found = null;
    if (stepContext == null) {
      return null;
    }
    synchronized (stepContext.registeredPacks) {
      for (JobStats pack : stepContext.registeredPacks) {
        if (pack.name.equals(packName) && (found == null || pack.version > found.version)) {
          found = pack;
        }
      }
    }
    return found;
  }
}
