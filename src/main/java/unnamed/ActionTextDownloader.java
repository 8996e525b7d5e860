package unnamed;

import android.content.Context;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Prepares the wrong-number, donation-based start-call and Revelio transcript texts once, then
 * caches the combined future for later callers.
 */
public final class ActionTextDownloader {
    public static final Logger5 LOGGER;
    public final CallAvatarClient audioMessageFileManager;
    /**
     * Each flag turns true once its text set has finished preparing; isRevelioPrepared reads the
     * Revelio one.
     */
    public final AtomicBoolean wrongNumberDownloading = new AtomicBoolean();
    public final AtomicBoolean donationDownloading = new AtomicBoolean();
    public final AtomicBoolean revelioDownloading = new AtomicBoolean();
    /**
     * Holds the first combined download future. This class only sets it through compareAndSet from
     * null and never clears it, so later calls get the same future whether it succeeded or failed.
     */
    public final AtomicReference downloadFuture = new AtomicReference<>();
    private final Context context;
    private final ListeningExecutor2 executor;
    private final GatedFeature revelioProvider;
    private final Provider2 donationEnabled;

    static {
        LOGGER = Logger5.create("com/android/incallui/callscreen/impl/actions/ActionTextDownloader");
    }

    public ActionTextDownloader(Context context, CallAvatarClient audioMessageFileManager, ListeningExecutor2 executor, GatedFeature revelioProvider, Provider2 donationEnabled) {
        this.context = context;
        this.audioMessageFileManager = audioMessageFileManager;
        this.executor = executor;
        this.revelioProvider = revelioProvider;
        this.donationEnabled = donationEnabled;
    }

    /**
     * Checks availability first, then prepares only what is missing. The flag is set by the
     * success callback, not by whoever consumes the returned future.
     */
    private final sss prepareTexts(String textName, scu strings, AtomicBoolean prepared) {
        sss availabilityFuture = this.audioMessageFileManager.playAudioMessages(strings);
        Preconditions2.trackFuture(availabilityFuture, "ActionTextDownloader.prepareAllTexts$audioMessageFileManager.areAllTextsAvailable");
        ChainedFuture preparationFuture = ChainedFuture.from(availabilityFuture).transformAsync(new TextPreparer(this, textName, strings), this.executor);
        // The callback only logs and sets the flag, so the returned future still carries any
        // failure to the caller.
        Futures2.addCallback(preparationFuture, rrl.e(new FileDownloadCallback(prepared, textName)), srh.INSTANCE);
        return preparationFuture;
    }

    public final sss download() {
        LogStatement startLog = (LogStatement) LOGGER.atFine();
        startLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "download", 122, "ActionTextDownloader.java");
        startLog.log("download");
        sss existingFuture = (sss) this.downloadFuture.get();
        // Fast path that skips building new futures; the null check is repeated atomically by
        // compareAndSet below.
        if (existingFuture != null) {
            LogStatement existingLog = (LogStatement) LOGGER.atFine();
            existingLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "download", 125, "ActionTextDownloader.java");
            existingLog.log("download already in progress, returning existing future");
            return existingFuture;
        }

        LogStatement wrongNumberLog = (LogStatement) LOGGER.atFine();
        wrongNumberLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "downloadWrongNumberChip", 164, "ActionTextDownloader.java");
        wrongNumberLog.log("downloadWrongNumberChip");
        sss wrongNumberFuture = prepareTexts("wrongNumber", wrongNumberStrings(), this.wrongNumberDownloading);
        Preconditions2.trackFuture(wrongNumberFuture, "ActionTextDownloader.download$downloadWrongNumberFuture");
        LogStatement donationLog = (LogStatement) LOGGER.atFine();
        donationLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "downloadDonationBasedStartCallText", 169, "ActionTextDownloader.java");
        donationLog.log("downloadDonationBasedStartCallText");
        sss donationFuture;
        // Donation texts are prepared when donation is enabled or the Revelio feature is present;
        // they are skipped only when both are off.
        if (!(Boolean) this.donationEnabled.get() && !this.revelioProvider.getIfEnabled().isPresent()) {
            LogStatement donationStateLog = (LogStatement) LOGGER.atFine();
            donationStateLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "downloadDonationBasedStartCallText", 172, "ActionTextDownloader.java");
            donationStateLog.log("donationBasedStartCall text disabled");
            donationFuture = Futures3.immediateFuture(null);
        } else {
            LogStatement donationStateLog = (LogStatement) LOGGER.atFine();
            donationStateLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "downloadDonationBasedStartCallText", 176, "ActionTextDownloader.java");
            donationStateLog.log("preparing donationBasedStartCall text");
            donationFuture = prepareTexts("donationBasedStartCall", donationBasedStartCallStrings(), this.donationDownloading);
        }
        Preconditions2.trackFuture(donationFuture, "ActionTextDownloader.download$downloadDonationBasedStartCallFuture");
        LogStatement revelioLog = (LogStatement) LOGGER.atFine();
        revelioLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "downloadRevelioTranscriptText", 182, "ActionTextDownloader.java");
        revelioLog.log("downloadRevelioTranscriptText");
        scu revelioTranscriptStrings = revelioTranscriptStrings();
        sss revelioFuture;
        // An empty list means Revelio is disabled, so no preparation is started.
        if (revelioTranscriptStrings.isEmpty()) {
            LogStatement revelioStateLog = (LogStatement) LOGGER.atFine();
            revelioStateLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "downloadRevelioTranscriptText", 185, "ActionTextDownloader.java");
            revelioStateLog.log("Revelio disabled");
            revelioFuture = Futures3.immediateFuture(null);
        } else {
            LogStatement revelioStateLog = (LogStatement) LOGGER.atFine();
            revelioStateLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "downloadRevelioTranscriptText", 189, "ActionTextDownloader.java");
            revelioStateLog.log("preparing revelioTranscript text");
            revelioFuture = prepareTexts("revelioTranscript", revelioTranscriptStrings, this.revelioDownloading);
        }
        Preconditions2.trackFuture(revelioFuture, "ActionTextDownloader.download$downloadRevelioStartCallFuture");
        // Completes only after all three futures finish; FutureAwaiter then rethrows any failure,
        // so one failed text set fails the whole download.
        sss combined = Futures2.whenAllComplete(wrongNumberFuture, donationFuture, revelioFuture).call(rrl.f(new FutureAwaiter(wrongNumberFuture, donationFuture, revelioFuture)), srh.INSTANCE);
        // Losing the race means another call stored its future first, and that one is returned.
        // The futures started here still run and may still set the flags.
        if (!this.downloadFuture.compareAndSet(null, combined)) {
            LogStatement failedSetLog = (LogStatement) LOGGER.atWarning();
            failedSetLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "download", 158, "ActionTextDownloader.java");
            failedSetLog.log("failed to set downloadFuture, it wasn't the expected value of null");
        }
        return (sss) this.downloadFuture.get();
    }

    final scu wrongNumberStrings() {
        // The resource ids are resolved against the held context, so the texts follow its
        // configuration.
        return scu.c(this.context.getString(2132018873), this.context.getString(2132018874));
    }

    public final boolean isRevelioPrepared() {
        return this.revelioDownloading.get();
    }

    final scu donationBasedStartCallStrings() {
        // Eight strings: six positional arguments plus two more passed in the trailing array.
        return scu.j(this.context.getString(2132018558), this.context.getString(2132018560), this.context.getString(2132018552), this.context.getString(2132018554), this.context.getString(2132018559), this.context.getString(2132018561), new String[]{this.context.getString(2132018553), this.context.getString(2132018555)});
    }

    final scu revelioTranscriptStrings() {
        Optional ifEnabled = this.revelioProvider.getIfEnabled();
        if (!ifEnabled.isPresent()) {
            LogStatement logStatement = (LogStatement) LOGGER.atFine();
            logStatement.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "revelioTranscriptStrings", 291, "ActionTextDownloader.java");
            logStatement.log("Revelio speech strings not available");
            // The empty result is the disabled signal that download() checks with isEmpty().
            return AbsentOptional.EMPTY;
        }
        // Four strings, in order title, description, action label and dismiss label, all taken
        // from the one provider instance.
        return scu.i(((PrideStringProvider) ifEnabled.get()).getTitle(), ((PrideStringProvider) ifEnabled.get()).getDescription(), ((PrideStringProvider) ifEnabled.get()).getActionLabel(), ((PrideStringProvider) ifEnabled.get()).getDismissLabel());
    }
}
