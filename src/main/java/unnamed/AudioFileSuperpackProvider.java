/*
 * Serves audio message files from downloaded superpacks. refreshPackSet maps each pack in the
 * current pack set to a message key, and findPack resolves a key to the single file inside that
 * pack's folder. downloadPacks queues work on initFuture so requests run one after another. Every
 * query requires completed initialization and a key with non-empty text and voice ID. Two locks
 * separate download chaining (initLock) from swapping the pack set and its file map (packSetLock).
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Optional;

public final class AudioFileSuperpackProvider
        implements ExtendedPackSource {
    public static final Logger5 LOG = Logger5.forClassName("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider");
    /**
     * Guards initFuture so concurrent downloadPacks calls extend one chain.
     */
    private final Object initLock = new Object();
    /**
     * Guards currentPackSet and packFiles together, so a lookup never pairs a file name with a
     * different pack set.
     */
    private final Object packSetLock = new Object();
    public final SuperpacksWrapper config;
    private final Logger4 log;
    private CloseableWrapper currentPackSet;
    public boolean enabled;
    /**
     * Maps AudioMessageKey to a pack name in currentPackSet. It is replaced as a whole by
     * refreshPackSet.
     */
    private ImmutableMap packFiles;

    /**
     * Tail of the serialized download chain. It starts as an already completed future, so the
     * first request runs at once.
     */
    private ListenableFuture initFuture;
    /**
     * Keys this provider claims to serve. matches and downloadPacks consult it, not packFiles.
     */
    public ImmutableSet availableMessages;
    public int packVersion;
    public String packName;
    public ListeningExecutorService executor;


    public AudioFileSuperpackProvider(SuperpacksWrapper config) {
        this.config = config;
        this.availableMessages = EmptyImmutableSet.EMPTY;
        this.packFiles = EmptyImmutableMap.INSTANCE;
        this.log = Logger4.create(AudioFileSuperpackProvider.class);
        this.initFuture = Futures.immediateFuture(null);
    }

    /**
     * Builds a key from a pack's "voiceid" and "text" extras, both defaulting to "" when absent.
     * At most one leading cloud prefix is stripped, so "cloud-xyz" yields voice ID "xyz".
     */
    public static AudioMessageKey toMessageKey(JobTarget target) {
        Extras extras = target.getExtras();
        String voiceId = extras.getString("voiceid", "");
        Iterator iterator = VoicePrefixes.CLOUD_PREFIXES.iterator();

        while (iterator.hasNext()) {
            String prefix = (String) iterator.next();
            if (voiceId.startsWith(prefix)) {
                voiceId = voiceId.substring(prefix.length());
                break;
            }
        }

        return AudioMessageKey.of(voiceId, extras.getString("text", ""));
    }

    private void checkInitialized() {
        Checks.checkState(this.log.isInitialized(), "Provider should be initialized before any query");
    }

    private static void validateMessageKey(AudioMessageKey message) {
        Checks.checkArgument(!StringUtil.isNullOrEmpty(message.messageText), "Message key should have a valid text");
        Checks.checkArgument(!StringUtil.isNullOrEmpty(message.voiceId), "Message key should have a valid voice id");
    }

    /**
     * Initialization is delegated to the guard in log. checkInitialized later asks the same guard
     * whether it has finished.
     */
    @Override
    public final ListenableFuture initialize(TtsConfig configuration, Context context, ListeningExecutorService executor) {
        return this.log.initialize(new SuperpackInitTask(this, executor, configuration, context));
    }

    /**
     * Rebuilds the key-to-pack map from the pack set named packName and swaps it in. A query
     * failure becomes an IllegalStateException. A null pack set leaves an empty map and a null
     * currentPackSet.
     */
    public final void refreshPackSet() {
        CloseableWrapper packSet;
        try {
            packSet = this.config.getPackSet(this.packName);
        } catch (IOException | PackException e) {
            throw new IllegalStateException("Failed querying downloaded pack manifests.", e);
        }

        ImmutableMapBuilder messagePackFilesBuilder = new ImmutableMapBuilder();
        if (packSet != null) {
            Iterator iterator = packSet.resource.getPacks().iterator();

            while (iterator.hasNext()) {
                JobTarget target = (JobTarget) iterator.next();
                messagePackFilesBuilder.put(toMessageKey(target), target.getName());
            }
        }

        ImmutableMap newPackFiles = messagePackFilesBuilder.build();
        CloseableWrapper oldPackSet;
        // The old set is taken out under the lock but closed after the lock is released, so
        // lookups are not blocked during close.
        synchronized (this.packSetLock) {
            oldPackSet = this.currentPackSet;
            this.currentPackSet = packSet;
            this.packFiles = newPackFiles;
        }

        if (oldPackSet != null) {
            try {
                oldPackSet.close();
            } catch (IOException e) {
                throw new IllegalStateException("Failed closing last acquired PackSet.", e);
            }
        }

    }


    /**
     * Answers from availableMessages alone. The pack folders on disk are not checked.
     */
    @Override
    public final boolean matches(AudioMessageKey message) {
        this.checkInitialized();
        validateMessageKey(message);
        boolean isAvailable = this.availableMessages.contains(message);
        LOG.atInfo().X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider", "canProvide", 221, "AudioFileSuperpackProvider.java").log("Superpack can%s provide %s/%s", (Object) (isAvailable ? "" : "not"), (Object) message.voiceId, (Object) message.messageText);
        return isAvailable;
    }

    @Override
    public final Optional<File> findPack(AudioMessageKey message) {
        this.checkInitialized();
        validateMessageKey(message);
        Optional packFile;
        // The name lookup and getFile on the same pack set happen under one lock, so a concurrent
        // refresh cannot swap the set in between.
        synchronized (this.packSetLock) {
            String packFileName = (String) this.packFiles.get(message);
            if (packFileName == null) {
                LOG.atInfo().X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider", "getPackFile", 295, "AudioFileSuperpackProvider.java").log("Packs in superpack do not contain %s/%s", message.voiceId, message.messageText);
                packFile = Optional.empty();
            } else {
                packFile = Optional.of(this.currentPackSet.resource.getFile(packFileName));
            }
        }

        // A pack must be an existing folder holding exactly one regular file, and that file is
        // returned. Any failed check is logged, the pack set is refreshed, and an empty Optional
        // is returned instead of an exception.
        if (packFile.isPresent()) {
            try {
                File fileFolder = (File)packFile.get();
                Checks.checkState(fileFolder.exists(), "Pack %s not found on filesystem.", fileFolder.getName());
                Checks.checkState(fileFolder.isDirectory(), "Pack file %s is not a folder.", fileFolder.getPath());
                File[] fileList = fileFolder.listFiles(File::isFile);
                Checks.checkState(fileList.length == 1, "Expecting exactly one file in %s.", fileFolder.getPath());
                LOG.atInfo().X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider", "getFileInternal", 316, "AudioFileSuperpackProvider.java").log("Providing file %s from superpack", fileList[0].getPath());
                return Optional.of(fileList[0]);
            } catch (IllegalStateException e) {
                LOG.atWarning().X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider", "getFile", 281, "AudioFileSuperpackProvider.java").log("Pack error: %s", e.getMessage());
                LOG.atWarning().X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider", "getFile", 282, "AudioFileSuperpackProvider.java").q("Refreshing available pack set.");
                this.refreshPackSet();
            }
        }

        return Optional.empty();
    }

    /**
     * Validates every key first. It then fails immediately with FileRetrievalException listing the
     * keys missing from availableMessages. Otherwise it appends a SyncStart step for the whole set
     * to the chain.
     */
    @Override
    public final ListenableFuture downloadPacks(ImmutableSet messages) {
        this.checkInitialized();
        Iterator iter = messages.iterator();

        while (iter.hasNext()) {
            AudioMessageKey message = (AudioMessageKey) iter.next();
            validateMessageKey(message);
        }

        LOG.atInfo().X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider", "prepareFiles", 344, "AudioFileSuperpackProvider.java").log("Preparing files from superpack %s", this.packName);
        if (!this.availableMessages.containsAll(messages)) {
            // Copying into a HashSet and subtracting availableMessages leaves exactly the keys
            // that cannot be served.
            HashSet unavailableMessages = new HashSet(messages);
            unavailableMessages.removeAll(this.availableMessages);
            return Futures.immediateFailedFuture(new FileRetrievalException(unavailableMessages));
        } else {
            synchronized (this.initLock) {
                // Exceptions from the previous step are routed to NullOnFailure before SyncStart
                // is chained, so the new step is sequenced after the previous one however it
                // ended.
                this.initFuture = FutureChains.transformAsync(FutureCatchers.catchingAsync(ChainedFuture.from(this.initFuture), Exception.class, NullOnFailure.INSTANCE, this.executor), new SyncStart(this, messages), this.executor);
                return this.initFuture;
            }
        }
    }

}
