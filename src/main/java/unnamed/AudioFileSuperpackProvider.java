package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Optional;

public final class AudioFileSuperpackProvider
        implements ExtendedPackSource {
    public static final sgt LOG = sgt.g("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider");
    private final Object initLock = new Object();
    private final Object packSetLock = new Object();
    public final SuperpacksWrapper config;
    private final Logger4 log;
    private CloseableWrapper currentPackSet;
    public boolean enabled;
    private sce packFiles;

    private sss initFuture;
    public scu availableMessages;
    public int packVersion;
    public String packName;
    public ssv executor;


    public AudioFileSuperpackProvider(SuperpacksWrapper config) {
        this.config = config;
        this.availableMessages = sfi.a;
        this.packFiles = sfe.a;
        this.log = Logger4.create(AudioFileSuperpackProvider.class);
        this.initFuture = ssn.c(null);
    }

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
        rwk.k(this.log.isInitialized(), "Provider should be initialized before any query");
    }

    private static void validateMessageKey(AudioMessageKey message) {
        rwk.b(!rwj.c(message.messageText), "Message key should have a valid text");
        rwk.b(!rwj.c(message.voiceId), "Message key should have a valid voice id");
    }

    @Override
    public final sss initialize(TtsConfig configuration, Context context, ssv executor) {
        return this.log.initialize(new SuperpackInitTask(this, executor, configuration, context));
    }

    public final void refreshPackSet() {
        CloseableWrapper packSet;
        try {
            packSet = this.config.getPackSet(this.packName);
        } catch (IOException | PackException e) {
            throw new IllegalStateException("Failed querying downloaded pack manifests.", e);
        }

        scc messagePackFilesBuilder = new scc();
        if (packSet != null) {
            Iterator iterator = packSet.resource.getPacks().iterator();

            while (iterator.hasNext()) {
                JobTarget target = (JobTarget) iterator.next();
                messagePackFilesBuilder.b(toMessageKey(target), target.getName());
            }
        }

        sce newPackFiles = messagePackFilesBuilder.a();
        CloseableWrapper oldPackSet;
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


    @Override
    public final boolean matches(AudioMessageKey message) {
        this.checkInitialized();
        validateMessageKey(message);
        boolean isAvailable = this.availableMessages.contains(message);
        LOG.d().X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider", "canProvide", 221, "AudioFileSuperpackProvider.java").u("Superpack can%s provide %s/%s", (Object) (isAvailable ? "" : "not"), (Object) message.voiceId, (Object) message.messageText);
        return isAvailable;
    }

    @Override
    public final Optional<File> findPack(AudioMessageKey message) {
        this.checkInitialized();
        validateMessageKey(message);
        Optional packFile;
        synchronized (this.packSetLock) {
            String packFileName = (String) this.packFiles.get(message);
            if (packFileName == null) {
                LOG.d().X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider", "getPackFile", 295, "AudioFileSuperpackProvider.java").t("Packs in superpack do not contain %s/%s", message.voiceId, message.messageText);
                packFile = Optional.empty();
            } else {
                packFile = Optional.of(this.currentPackSet.resource.getFile(packFileName));
            }
        }

        if (packFile.isPresent()) {
            try {
                File fileFolder = (File)packFile.get();
                rwk.o(fileFolder.exists(), "Pack %s not found on filesystem.", fileFolder.getName());
                rwk.o(fileFolder.isDirectory(), "Pack file %s is not a folder.", fileFolder.getPath());
                File[] fileList = fileFolder.listFiles(File::isFile);
                rwk.o(fileList.length == 1, "Expecting exactly one file in %s.", fileFolder.getPath());
                LOG.d().X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider", "getFileInternal", 316, "AudioFileSuperpackProvider.java").s("Providing file %s from superpack", fileList[0].getPath());
                return Optional.of(fileList[0]);
            } catch (IllegalStateException e) {
                LOG.c().X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider", "getFile", 281, "AudioFileSuperpackProvider.java").s("Pack error: %s", e.getMessage());
                LOG.c().X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider", "getFile", 282, "AudioFileSuperpackProvider.java").q("Refreshing available pack set.");
                this.refreshPackSet();
            }
        }

        return Optional.empty();
    }

    @Override
    public final sss downloadPacks(scu messages) {
        this.checkInitialized();
        Iterator iter = messages.iterator();

        while (iter.hasNext()) {
            AudioMessageKey message = (AudioMessageKey) iter.next();
            validateMessageKey(message);
        }

        LOG.d().X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider", "prepareFiles", 344, "AudioFileSuperpackProvider.java").s("Preparing files from superpack %s", this.packName);
        if (!this.availableMessages.containsAll(messages)) {
            HashSet unavailableMessages = new HashSet(messages);
            unavailableMessages.removeAll(this.availableMessages);
            return ssn.d(new FileRetrievalException(unavailableMessages));
        } else {
            synchronized (this.initLock) {
                this.initFuture = sps.f(spa.g(ssm.q(this.initFuture), Exception.class, NullOnFailure.INSTANCE, this.executor), new SyncStart(this, messages), this.executor);
                return this.initFuture;
            }
        }
    }

}
