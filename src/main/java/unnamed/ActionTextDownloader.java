/*
 * Prepares three groups of call-screen action texts (wrong-number, donation-based start-call and
 * Revelio transcript) through the injected CallAvatarClient. download() builds each group's string
 * set and passes it to prepareTexts, which checks the set with playAudioMessages and, through
 * TextPreparer, calls stopAudioMessages when that check yields false. On success, a
 * FileDownloadCallback flips that group's AtomicBoolean. The three futures are joined with
 * FutureAwaiter, so the result fails if any group fails. The joined future is cached in
 * downloadFuture so that repeat calls share it, and isRevelioPrepared reads the Revelio flag.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ActionTextDownloader {
    public static final Logger5 LOGGER;
    public final CallAvatarClient audioMessageFileManager;
    /**
     * Each flag turns true only after its group's preparation succeeds. FileDownloadCallback moves
     * it from false to true, and nothing in this class clears it.
     */
    public final AtomicBoolean wrongNumberDownloading = new AtomicBoolean();
    public final AtomicBoolean donationDownloading = new AtomicBoolean();
    public final AtomicBoolean revelioDownloading = new AtomicBoolean();
    /**
     * Null until a download() call stores its combined future; from then on, calls return whatever
     * it holds, whether pending, done or failed.
     */
    public final AtomicReference downloadFuture = new AtomicReference<>();
    private final Context context;
    private final ListeningExecutorService executor;
    private final GatedFeature revelioProvider;
    private final BindingProvider donationEnabled;

    static {
        LOGGER = Logger5.forClassName("com/android/incallui/callscreen/impl/actions/ActionTextDownloader");
    }

    public ActionTextDownloader(Context context, CallAvatarClient audioMessageFileManager, ListeningExecutorService executor, GatedFeature revelioProvider, BindingProvider donationEnabled) {
        this.context = context;
        this.audioMessageFileManager = audioMessageFileManager;
        this.executor = executor;
        this.revelioProvider = revelioProvider;
        this.donationEnabled = donationEnabled;
    }

    /**
     * Chains a readiness check and a preparation step for one group. The client's future must
     * yield a Boolean, which TextPreparer on executor turns into an already-done future (true) or
     * a stopAudioMessages call (false). The callback runs inline when the chain completes and sets
     * prepared only on success. The returned chain carries any failure on to the caller.
     */
    private final ListenableFuture prepareTexts(String textName, ImmutableSet strings, AtomicBoolean prepared) {
        ListenableFuture availabilityFuture = this.audioMessageFileManager.playAudioMessages(strings);
        FutureErrors.logOnFailure(availabilityFuture, "ActionTextDownloader.prepareAllTexts$audioMessageFileManager.areAllTextsAvailable");
        ChainedFuture preparationFuture = ChainedFuture.from(availabilityFuture).transformAsync(new TextPreparer(this, textName, strings), this.executor);
        FutureTransforms.addCallback(preparationFuture, Callables.toFutureCallback(new FileDownloadCallback(prepared, textName)), DirectExecutor.INSTANCE);
        return preparationFuture;
    }

    public final ListenableFuture download() {
        LogBuilder startLog = (LogBuilder) LOGGER.atDebug();
        startLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "download", 122, "ActionTextDownloader.java");
        startLog.log("download");
        // A stored future short-circuits the call, so repeat callers share one download instead of
        // starting new preparations.
        ListenableFuture existingFuture = (ListenableFuture) this.downloadFuture.get();
        if (existingFuture != null) {
            LogBuilder existingLog = (LogBuilder) LOGGER.atDebug();
            existingLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "download", 125, "ActionTextDownloader.java");
            existingLog.log("download already in progress, returning existing future");
            return existingFuture;
        }

        LogBuilder wrongNumberLog = (LogBuilder) LOGGER.atDebug();
        wrongNumberLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "downloadWrongNumberChip", 164, "ActionTextDownloader.java");
        wrongNumberLog.log("downloadWrongNumberChip");
        // The wrong-number group is always prepared; the other two depend on feature state.
        ListenableFuture wrongNumberFuture = prepareTexts("wrongNumber", wrongNumberStrings(), this.wrongNumberDownloading);
        FutureErrors.logOnFailure(wrongNumberFuture, "ActionTextDownloader.download$downloadWrongNumberFuture");
        LogBuilder donationLog = (LogBuilder) LOGGER.atDebug();
        donationLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "downloadDonationBasedStartCallText", 169, "ActionTextDownloader.java");
        donationLog.log("downloadDonationBasedStartCallText");
        ListenableFuture donationFuture;
        // Donation texts are skipped only when donationEnabled yields false and the Revelio
        // feature is also absent; with donation off but Revelio on, they are still prepared. A
        // skipped group becomes a completed null future, so the join below still gets three
        // inputs.
        if (!(Boolean) this.donationEnabled.a() && !this.revelioProvider.getIfEnabled().isPresent()) {
            LogBuilder donationStateLog = (LogBuilder) LOGGER.atDebug();
            donationStateLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "downloadDonationBasedStartCallText", 172, "ActionTextDownloader.java");
            donationStateLog.log("donationBasedStartCall text disabled");
            donationFuture = Futures.immediateFuture(null);
        } else {
            LogBuilder donationStateLog = (LogBuilder) LOGGER.atDebug();
            donationStateLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "downloadDonationBasedStartCallText", 176, "ActionTextDownloader.java");
            donationStateLog.log("preparing donationBasedStartCall text");
            donationFuture = prepareTexts("donationBasedStartCall", donationBasedStartCallStrings(), this.donationDownloading);
        }
        FutureErrors.logOnFailure(donationFuture, "ActionTextDownloader.download$downloadDonationBasedStartCallFuture");
        LogBuilder revelioLog = (LogBuilder) LOGGER.atDebug();
        revelioLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "downloadRevelioTranscriptText", 182, "ActionTextDownloader.java");
        revelioLog.log("downloadRevelioTranscriptText");
        ImmutableSet revelioTranscriptStrings = revelioTranscriptStrings();
        ListenableFuture revelioFuture;
        // The set is empty exactly when Revelio is absent, because the enabled path always builds
        // it from four strings, so emptiness serves as the feature check.
        if (revelioTranscriptStrings.isEmpty()) {
            LogBuilder revelioStateLog = (LogBuilder) LOGGER.atDebug();
            revelioStateLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "downloadRevelioTranscriptText", 185, "ActionTextDownloader.java");
            revelioStateLog.log("Revelio disabled");
            revelioFuture = Futures.immediateFuture(null);
        } else {
            LogBuilder revelioStateLog = (LogBuilder) LOGGER.atDebug();
            revelioStateLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "downloadRevelioTranscriptText", 189, "ActionTextDownloader.java");
            revelioStateLog.log("preparing revelioTranscript text");
            revelioFuture = prepareTexts("revelioTranscript", revelioTranscriptStrings, this.revelioDownloading);
        }
        FutureErrors.logOnFailure(revelioFuture, "ActionTextDownloader.download$downloadRevelioStartCallFuture");
        // whenAllComplete waits for all three futures even if one fails early. FutureAwaiter then
        // runs inline and rethrows the first failure in wrong-number, donation, Revelio order.
        ListenableFuture combined = FutureTransforms.whenAllComplete(wrongNumberFuture, donationFuture, revelioFuture).call(Callables.wrapCallable(new FutureAwaiter(wrongNumberFuture, donationFuture, revelioFuture)), DirectExecutor.INSTANCE);
        // Only the first stored future wins. If another call stored one meanwhile, this combined
        // future is not kept and the stored one is returned, while the preparations started here
        // keep running.
        if (!this.downloadFuture.compareAndSet(null, combined)) {
            LogBuilder failedSetLog = (LogBuilder) LOGGER.atWarning();
            failedSetLog.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "download", 158, "ActionTextDownloader.java");
            failedSetLog.log("failed to set downloadFuture, it wasn't the expected value of null");
        }
        return (ListenableFuture) this.downloadFuture.get();
    }

    /**
     * Two context string resources form the wrong-number group; equal texts collapse to one set
     * entry.
     */
    final ImmutableSet wrongNumberStrings() {
        return ImmutableSet.of(this.context.getString(2132018873), this.context.getString(2132018874));
    }

    /**
     * True once the Revelio group's preparation has succeeded. It stays false while pending, after
     * a failure, or when Revelio was skipped.
     */
    public final boolean isRevelioPrepared() {
        return this.revelioDownloading.get();
    }

    /**
     * Eight context strings, given as six arguments plus a two-element array to ImmutableSet.of's
     * varargs form. Duplicates collapse, so the set may hold fewer than eight.
     */
    final ImmutableSet donationBasedStartCallStrings() {
        return ImmutableSet.of(this.context.getString(2132018558), this.context.getString(2132018560), this.context.getString(2132018552), this.context.getString(2132018554), this.context.getString(2132018559), this.context.getString(2132018561), new String[]{this.context.getString(2132018553), this.context.getString(2132018555)});
    }

    /**
     * Yields the provider's title, description, action label and dismiss label when Revelio is
     * enabled, otherwise the shared empty set after a debug log. getIfEnabled is read once and one
     * provider supplies all four.
     */
    final ImmutableSet revelioTranscriptStrings() {
        Optional ifEnabled = this.revelioProvider.getIfEnabled();
        if (!ifEnabled.isPresent()) {
            LogBuilder logStatement = (LogBuilder) LOGGER.atDebug();
            logStatement.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "revelioTranscriptStrings", 291, "ActionTextDownloader.java");
            logStatement.log("Revelio speech strings not available");
            return EmptyImmutableSet.EMPTY;
        }
        return ImmutableSet.of(((PrideStringProvider) ifEnabled.get()).getTitle(), ((PrideStringProvider) ifEnabled.get()).getDescription(), ((PrideStringProvider) ifEnabled.get()).getActionLabel(), ((PrideStringProvider) ifEnabled.get()).getDismissLabel());
    }
}
