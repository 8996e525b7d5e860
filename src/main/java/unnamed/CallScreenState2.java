/*
 * Holds the state of one screened call and drives its voice session. The constructor snapshots the
 * caller lookup, sorts the caller into a personalization category and logs it. After that, the
 * call's speak, sound, answer and removal methods work through a lazily built AvatarSession and
 * return futures that run on callbackExecutor or listeningExecutor. Listener updates share one
 * path: listening status, reply controls, reply actions and the merged SodaOptions snapshot go to
 * the primary listener and then, only if both are set, to the secondary one. The callAnswered and
 * callRemoved flags make answering and removal run their effects once.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.telecom.CallAudioState;

import com.android.incallui.callscreen.impl.postcall.SurveyActivity;
import com.android.incallui.callscreen.impl.storage.database.TranscriptDatabase;
import com.android.incallui.callscreen.impl.survey.CallScreenSurveyActivity;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.DoubleSummaryStatistics;
import java.util.IntSummaryStatistics;
import java.util.Iterator;
import java.util.List;
import java.util.LongSummaryStatistics;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One instance serves one DialerCall. The constructor checks the call with Checks.checkNotNull and
 * fixes the lookup snapshot and category for the object's lifetime.
 */
public final class CallScreenState2 implements RecordingSession, CallScreenSession, OutgoingCallFlowCallback {
    static final NetworkUrlSanitizer batterySnapshotKey = NetworkUrlSanitizer.of("SPEAKEASY_BATTERY_SNAPSHOT");
    static final NetworkUrlSanitizer memorySnapshotKey = NetworkUrlSanitizer.of("SPEAKEASY_MEMORY_SNAPSHOT");
    public static final Logger5 logger = Logger5.forClassName("com/android/incallui/callscreen/impl/callmanager/CallScreenState");

    /**
     * Set by the first markCallAsRemoved call. Later calls return an already completed null future
     * without repeating any removal step.
     */
    public boolean callRemoved;
    /**
     * Set by the first markCallAsAnswered call. Later calls return an already completed null
     * future.
     */
    public boolean callAnswered;
    public boolean stateFlag;
    public boolean secondStateFlag;
    /**
     * reportSessionMetrics reports this value as the record's durationMillis. If it is negative
     * when the report runs, the report throws IllegalStateException.
     */
    public long conversationCount;
    /**
     * reportSessionMetrics reports this value as totalCalls in the statistics. It must not be
     * negative when the report runs.
     */
    public long utteranceCount;
    /**
     * Route to go back to after listening. While this is null, restoreAudioRouteAfterListening
     * only logs and changes neither the route nor the Bluetooth mute.
     */
    public CallAudioState previousAudioState;
    /**
     * Last state given to setListeningStatus, re-sent to listeners by restoreListeningStatus.
     * isFinished treats null as not finished.
     */
    public RecordingState2 listeningStatus;
    public ListenableFuture sessionFuture;

    /**
     * Primary listener, replaced by setListener. Every listener update here returns early while it
     * is null, and the secondary listener is skipped in that case too.
     */
    public RecordingListener listener;
    public RecordingListener secondaryListener;

    /**
     * SodaOptions entries kept by mergeEvent in arrival order, with a matching entry replaced
     * where it stands. buildSnapshot sorts a stream over this deque, so the deque's own order
     * never changes.
     */
    private final Deque<SodaOptions> pendingEvents = new ArrayDeque<>();
    /**
     * Read only on the transcript route of maybeShowSurvey.
     */
    public final List conversations = new ArrayList<>();
    /**
     * When true, restoreAudioRouteAfterListening raises the Bluetooth stream out of mute before it
     * restores the saved route.
     */
    public boolean bluetoothMuted = false;
    /**
     * Set to true by resumeRecording and by playRingingSound, each before it stops the current
     * playback. This class never clears it.
     */
    public final AtomicBoolean stopRequested = new AtomicBoolean();

    /**
     * Uptime at construction. reportSessionMetrics subtracts it from the current uptime, so time
     * the device spends in deep sleep is not counted.
     */
    private final long startTimeMillis = SystemClock.uptimeMillis();

    /**
     * Summarized by reportSessionMetrics into the answeredCalls, averageScore and lastSeenMillis
     * statistics fields (minimum, average and maximum).
     */
    public final List<Long> durationsMillis = new ArrayList<>();
    /**
     * Summarized into minScore, meanScore and maxScore. An empty list reports 0.0 for all three.
     */
    public final List<Double> scores = new ArrayList<>();
    /**
     * Summarized into firstSeenMillis, ratio and blockedCalls (minimum, average and maximum).
     */
    public final List<Integer> turnCounts = new ArrayList<>();

    /**
     * Playback in progress, if any. Answering, removal, resumeRecording and playRingingSound each
     * pass it to a different consumer before doing anything else.
     */
    public Optional currentPlayback = Optional.empty();

    /**
     * What the phone lookup knows of the caller, for the call screen's photo. Nothing hands one in,
     * so the photo falls back to the callee id.
     */
    public ContactInfoSource contactInfoSource;

    /**
     * The embedding spam classifier (the constructor's twelfth argument) and its eligibility check
     * for the listening start: the user's spam setting.
     */
    public Optional spamClassifier = Optional.empty();
    public SpamDetectionEligibility spamEligibility;

    /** Whether a spam report goes out as a full logged event. Nothing hands it in. */
    public BindingProvider spamLoggingEnabled;

    /**
     * Runs AnsweredCallHandler and RemovedCallHandler after stopListening completes, and is given
     * to every CallScreenStateController built for the listeners.
     */
    public final ListeningExecutorService listeningExecutor;
    /**
     * Runs sound file creation, metrics snapshots, the survey transcript callback and the ringing
     * and retry steps.
     */
    public final ListeningExecutorService callbackExecutor;
    public final ListeningExecutorService lightweightExecutor;
    public final Context context;
    public final FutureErrors futureErrors;
    private final DataWrapper dataWrapper;
    public final MetricEvents metricEvents;
    public final BlockedNumbersHelper blockedNumbersHelper;
    public final DialerCall dialerCall;
    private final RecordingDependencies dependencies;
    public final ContactEventLogger eventLogger;
    public final RevelioAudioMessages options;
    public final Optional optionalNotifier;
    public final SessionConfig sessionConfig;
    public final CarrierCapabilities carrierCapabilities;
    public final TranscriptDatabase transcriptDatabase;
    public final AnnotatedCallLogRefreshStarterImpl refreshStarter;
    public final Clock clock;
    private final GatedFeature gatedFeature;
    private final BindingProvider surveyEnabledProvider;
    public final BindingProvider transcriptProvider;
    public final TranscriptSaver transcriptSaver;
    private final CallScreenSurveyChooser surveyChooser;
    /**
     * Caller lookup as it stood at construction. A lookup that was still running or had failed
     * leaves DEFAULT_INSTANCE here.
     */
    public final CallerIdResponse callerIdResponse;
    /**
     * Chosen once in the constructor. It selects which Revelio texts can be spoken and is passed
     * to every reply action the listener receives.
     */
    public final CallScreenType personalizationCategory;
    public final ActionTextProvider actionTextProvider;
    public final AudioManager audioManager;

    /**
     * Memoized supplier behind getAvatarSession, so the session is created on first use and not
     * during construction.
     */
    private final Lazy avatarSessionLazy;

    /**
     * Stores the collaborators and then derives the state that depends on them in order: lookup
     * snapshot, then category, then the action text provider built from that category. It logs
     * session creation and starts a metrics snapshot before logging the category event. If the
     * category's ordinal is outside the six the switch handles, it throws
     * IllegalArgumentException, and by then the creation event and snapshot have already gone out.
     */
    public CallScreenState2(
   ListeningExecutorService listeningExecutor,
   ListeningExecutorService callbackExecutor,
   ListeningExecutorService lightweightExecutor,
   Context context,
   FutureErrors futureErrors,
   DataWrapper dataWrapper,
   MetricEvents metricEvents,
   BlockedNumbersHelper blockedNumbersHelper,
   ContactEventLogger eventLogger,
   ActionTextProviderFactory actionTextProviderFactory,
   RecordingDependencies dependencies,
   Optional avatarSessionFactory,
   RevelioAudioMessages options,
   Optional optionalNotifier,
   CarrierCapabilities carrierCapabilities,
   TranscriptDatabase transcriptDatabase,
   AnnotatedCallLogRefreshStarterImpl refreshStarter,
   Clock clock,
   GatedFeature gatedFeature,
   BindingProvider surveyEnabledProvider,
   BindingProvider transcriptProvider,
   BindingProvider speechEnabledProvider,
   TranscriptSaver transcriptSaver,
   CallScreenSurveyChooser surveyChooser,
   VoiceCallSupportChecker callSupportChecker,
   LocalSessionFactory recognitionSettings,
   DialerCall dialerCall,
   SessionConfig sessionConfig
) {
    this.listeningExecutor = listeningExecutor;
    this.callbackExecutor = callbackExecutor;
    this.lightweightExecutor = lightweightExecutor;
    this.context = context;
    this.futureErrors = futureErrors;
    this.dataWrapper = dataWrapper;
    this.metricEvents = metricEvents;
    this.blockedNumbersHelper = blockedNumbersHelper;
    Checks.checkNotNull(dialerCall);
    this.dialerCall = dialerCall;
    this.dependencies = dependencies;
    this.eventLogger = eventLogger;
    this.options = options;
    this.optionalNotifier = optionalNotifier;
    this.sessionConfig = sessionConfig;
    this.carrierCapabilities = carrierCapabilities;
    // The same Optional feeds both spamClassifier and the avatar session supplier built below.
    this.spamClassifier = avatarSessionFactory;
    // The method reference binds carrierCapabilities now but calls isEnabled each time eligibility
    // is asked, so it is not a value read once.
    this.spamEligibility = carrierCapabilities::isEnabled;
    this.transcriptDatabase = transcriptDatabase;
    this.refreshStarter = refreshStarter;
    this.clock = clock;
    this.gatedFeature = gatedFeature;
    this.surveyEnabledProvider = surveyEnabledProvider;
    this.transcriptProvider = transcriptProvider;
    this.transcriptSaver = transcriptSaver;
    this.surveyChooser = surveyChooser;

    CallerIdResponse response; 

    // Never waits on the lookup. A lookup still in flight gives DEFAULT_INSTANCE, and the category
    // below is then computed from that default response.
    if (!dialerCall.lookupFuture.isDone()) { 
        LogBuilder logBuilder = (LogBuilder) logger.atWarning();

        logBuilder.withInjectedLogSite(
            "com/android/incallui/callscreen/impl/callmanager/CallScreenState", 
            "calculatePhoneLookupSnapshot", 
            359, 
            "CallScreenState.java"
        );

        logBuilder.log("phone lookup wasn't complete when grabbing snapshot, using default");
        response = CallerIdResponse.DEFAULT_INSTANCE;
    } else {
        try {
            // Reads without blocking because isDone was just checked. A failed lookup lands in the
            // catch and also falls back to the default response.
            Object result = Futures.getDoneChecked(dialerCall.lookupFuture); 
            response = (CallerIdResponse) result;
        } catch (ExecutionException e) {
            LogBuilder logBuilder = (LogBuilder) logger.atWarning();
            logBuilder.withCause(e);

            logBuilder.withInjectedLogSite(
                "com/android/incallui/callscreen/impl/callmanager/CallScreenState", 
                "calculatePhoneLookupSnapshot", 
                366, 
                "CallScreenState.java"
            );

            logBuilder.log("%s", e.getMessage());
            response = CallerIdResponse.DEFAULT_INSTANCE;
        }
    }

    callerIdResponse = response;

    CallScreenType resolvedCategory;

    CallerIdLookup spamLookup = callerIdResponse.spamInfo;
    // A missing spam lookup is read as DEFAULT_INSTANCE and judged by its isSpam like any other.
    CallerIdLookup callerIdLookup = spamLookup == null ? CallerIdLookup.DEFAULT_INSTANCE : spamLookup;

    // A favorite entry in either contact list wins over the plain contact categories.
    resolve: {
    // Checks run in a fixed order: spam, a favorite in defaultContacts, a favorite in
    // otherContacts, any defaultContacts entry, any otherContacts entry, then business or unknown.
    // For example, a caller flagged as spam who is also a favorite is still SPAM.
    if (callerIdLookup.isSpam) { 
        resolvedCategory = CallScreenType.SPAM;
    } else {
        CallLogEntryList2 frequentList = callerIdResponse.defaultContacts;

        // A null list is read as DEFAULT_INSTANCE wherever a list is used here, so absent data
        // takes the same path as that default.
        Iterator frequentEntries = (frequentList == null 
                ? CallLogEntryList2.DEFAULT_INSTANCE 
                : frequentList
        ).entries.iterator();

        CallLogEntry2 entry;

        // Scans defaultContacts for the first favorite entry. The do-while leaves with FAVORITE on
        // the first match, and running out of entries moves the search on to otherContacts.
        do {
            if (!frequentEntries.hasNext()) {

                CallLogEntryList2 allList = callerIdResponse.otherContacts; 

                Iterator allEntries = (allList == null 
                        ? CallLogEntryList2.DEFAULT_INSTANCE 
                        : allList
                ).entries.iterator();

                // Same favorite scan over otherContacts. Control reaches the non-empty checks only
                // when neither list holds a favorite.
                do {
                    if (!allEntries.hasNext()) {

                        CallLogEntryList2 defaultContactList = callerIdResponse.defaultContacts;

                        // Without favorites, a non-empty defaultContacts wins over otherContacts.
                        // Example: two plain default entries plus one favorite other entry give
                        // FAVORITE from the second scan, but two plain default entries plus any
                        // number of plain other entries give DEFAULT_CONTACT.
                        if (!(defaultContactList == null 
                                ? CallLogEntryList2.DEFAULT_INSTANCE 
                                : defaultContactList).entries.isEmpty()) {

                            resolvedCategory = CallScreenType.DEFAULT_CONTACT;

                        } else {

                            CallLogEntryList2 secondaryList = callerIdResponse.otherContacts; 

                            if (!(secondaryList == null 
                                    ? CallLogEntryList2.DEFAULT_INSTANCE 
                                    : secondaryList).entries.isEmpty()) {

                                resolvedCategory = CallScreenType.OTHER_CONTACT;

                            } else {

                                SpamCheckResult spamCheck = callerIdResponse.businessInfo; 

                                SpamCheckResult result = spamCheck == null 
                                        ? SpamCheckResult.DEFAULT_INSTANCE 
                                        : spamCheck;

                                // The business result matters only when both contact lists are
                                // empty. A remapped code of 3 gives BUSINESS; any other code, 0
                                // included, gives UNKNOWN.
                                int remappedState = ViewUtils.remapState(result.resultCode);

                                if (remappedState != 0 && remappedState == 3) { 
                                    resolvedCategory = CallScreenType.BUSINESS;
                                } else {
                                    resolvedCategory = CallScreenType.UNKNOWN;
                                }
                            }
                        }

                        // Leaves the labelled block with the category already chosen, skipping
                        // both FAVORITE assignments.
                        break resolve; 
                    }

                    entry = (CallLogEntry2) allEntries.next();

                } while (!entry.isFavorite); 

                resolvedCategory = CallScreenType.FAVORITE;
                break resolve;
            }

            entry = (CallLogEntry2) frequentEntries.next();

        } while (!entry.isFavorite);  

        resolvedCategory = CallScreenType.FAVORITE;
    }
    }

    this.personalizationCategory = resolvedCategory; 

    // The provider keeps its own copy of the category. startRecording, stopRecording,
    // resumeRecording and markCallAsRemoved check that copy.
    this.actionTextProvider = actionTextProviderFactory.create(personalizationCategory);

    this.audioManager = context.getSystemService(AudioManager.class);

    // memoize makes VoiceAvatarSessionSupplier run on the first getAvatarSession call and hands
    // that same session to every later call. Nothing in the constructor calls get, so the session
    // is not built here.
    Lazy memoizedSupplier = Suppliers.memoize(
        new VoiceAvatarSessionSupplier(
            this,
            avatarSessionFactory,
            speechEnabledProvider,
            context,
            recognitionSettings,
            callbackExecutor,
            callSupportChecker
        )
    );

    this.avatarSessionLazy = memoizedSupplier; 

    CallEventType createdEvent = CallEventType.SPEAK_EASY_SESSION_CREATED;

    eventLogger.logSecondaryEventWithDetails(
            createdEvent,
            this.dialerCall.callId,  
            this.dialerCall.creationTimeMillis   
    );

    // Starts a snapshot on callbackExecutor with isStart false; reportSessionMetrics makes the
    // matching call with true.
    this.collectMetricsSnapshot(false);

    // Each ordinal from 0 to 5 logs the event matching its category and returns from the
    // constructor. Only an ordinal outside that range reaches the exception below.
    int idx = personalizationCategory.ordinal();

    switch (idx) {

        case 0: { 
            CallEventType spamEvent = CallEventType.SPEAK_EASY_PERSONALIZATION_CATEGORY_SPAM;
            this.eventLogger.logSecondaryEventWithDetails(spamEvent, this.dialerCall.callId, this.dialerCall.creationTimeMillis);
            return;
        }

        case 1: { 
            CallEventType favoriteEvent = CallEventType.SPEAK_EASY_PERSONALIZATION_CATEGORY_FAVORITE;
            this.eventLogger.logSecondaryEventWithDetails(favoriteEvent, this.dialerCall.callId, this.dialerCall.creationTimeMillis);
            return;
        }

        case 2: { 
            CallEventType defaultContactEvent =
                    CallEventType.SPEAK_EASY_PERSONALIZATION_CATEGORY_DEFAULT_CONTACT;
            this.eventLogger.logSecondaryEventWithDetails(defaultContactEvent, this.dialerCall.callId, this.dialerCall.creationTimeMillis);
            return;
        }

        case 3: { 
            CallEventType otherContactEvent =
                    CallEventType.SPEAK_EASY_PERSONALIZATION_CATEGORY_OTHER_CONTACT;
            this.eventLogger.logSecondaryEventWithDetails(otherContactEvent, this.dialerCall.callId, this.dialerCall.creationTimeMillis);
            return;
        }

        case 4: { 
            CallEventType businessEvent =
                    CallEventType.SPEAK_EASY_PERSONALIZATION_CATEGORY_BUSINESS;
            this.eventLogger.logSecondaryEventWithDetails(businessEvent, this.dialerCall.callId, this.dialerCall.creationTimeMillis);
            return;
        }

        case 5: { 
            CallEventType unknownEvent =
                    CallEventType.SPEAK_EASY_PERSONALIZATION_CATEGORY_UNKNOWN;
            this.eventLogger.logSecondaryEventWithDetails(unknownEvent, this.dialerCall.callId, this.dialerCall.creationTimeMillis);
            return;
        }
    }

    String categoryName = String.valueOf(personalizationCategory.name());
    String errorMessage;

    if (categoryName.length() != 0) { 
        errorMessage = "Unsupported personalization category: ".concat(categoryName);
    } else {
        errorMessage = new String("Unsupported personalization category: ");
    }

    throw new IllegalArgumentException(errorMessage);
}

    
   /**
    * Chooses between two survey routes by comparing a random draw with the configured chance. A
    * draw below the chance posts the chooser's CallScreenSurveyActivity notification. Any other
    * draw uses the SurveyActivity route, but only when surveyEnabledProvider allows it. Example:
    * with chance 0.25, a draw of 0.1 takes the chooser route and a draw of 0.6 takes the
    * SurveyActivity route. Both markCallAsAnswered and markCallAsRemoved call this after their
    * once-only guard.
    */
   private final void maybeShowSurvey() {
    CallScreenSurveyChooser chooser = surveyChooser; 
    String callId = dialerCall.callId; 

    // Math.random returns a value in [0, 1), so a chance of 0 never picks the chooser route and a
    // chance of 1 always does.
    double rand = Math.random();  

    Double chance = (Double) chooser.surveyChance.get();

    // A chance outside [0, 1] is logged at severe level and replaced by 0, which sends the call
    // down the SurveyActivity route. Example: 1.5 becomes 0.
    if (chance < 0.0 || chance > 1.0) {
        LogBuilder logBuilder = (LogBuilder) CallScreenSurveyChooser.logger.atSevere();

        logBuilder.withInjectedLogSite(
            "com/android/incallui/callscreen/impl/survey/CallScreenSurveyChooser",
            "retrieveAndValidateFlag",
            64,
            "CallScreenSurveyChooser.java"
        );

        logBuilder.log("Invalid survey chance (should be 0-1): %s", chance);

        chance = 0.0;
    }

    double chanceValue = chance;

    if (rand >= chanceValue) {

        // The SurveyActivity route has two gates: the enabled flag first, then whether a
        // transcript supplier is bound.
        Boolean surveyEnabled = (Boolean) surveyEnabledProvider.a();

        if (!surveyEnabled) {
            return;
        }

        TranscriptOptionalProvider provider =
            (TranscriptOptionalProvider) ComponentLocator.get(
                context,
                TranscriptOptionalProvider.class
            );

        Optional optionalSupplier = provider.getOptionalTranscript();

        // With no transcript supplier, the notification is posted at once. It carries no
        // transcript, a flag for sessionType 1, the embedding spam result if that is already
        // available, and the call bundle.
        if (!optionalSupplier.isPresent()) {

            Context ctx = context;

            NotificationHelper.postNotification(
                ctx,
                "call_screen_survey",
                100,
                SurveyActivity.createNotification(
                    ctx,
                    Optional.empty(),
                    sessionConfig.sessionType == 1,
                    getEmbeddingSpamResult(),
                    createCallBundle(dialerCall)
                )
            );

            return;
        }

        TranscriptSupplier transcriptSupplier =
            (TranscriptSupplier) optionalSupplier.get();

        ImmutableList conversationList =
            (ImmutableList) conversations
                    .stream()
                    .collect(CollectorUtils.LIST_COLLECTOR);

        // With a supplier, posting is left to SurveyCallback once the transcript future completes
        // on callbackExecutor, and this method returns without waiting.
        FutureTransforms.addCallback(
            transcriptSupplier.get(),
            new SurveyCallback(this),
            callbackExecutor
        );

        return;
    }

    // Chooser route: builds the survey arguments message, serializes it into the activity intent
    // and posts it under a fixed tag and id 1. A second post with the same tag and id replaces the
    // first notification.
    MessageBuilder builder = SurveyResultData.DEFAULT_INSTANCE.newBuilder();

    // A builder that has already been built must copy its message before a write, so a message
    // handed out earlier keeps its values. The same step recurs before later builder writes in
    // this class.
    if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
    }

    SurveyResultData data = (SurveyResultData) builder.message;

    callId.getClass(); // checkNotNull
    // Each field write is paired with an OR into kind, which marks that field as set.
    data.kind |= 1;
    data.callId = callId;

    data.mode = ProtoEnumUtil.forNumber(2);
    data.kind |= 2;

    // Asks about three topics: transcription quality, transcription latency and overall.
    builder.addFeature(SurveyQuestion.TRANSCRIPTION_QUALITY);
    builder.addFeature(SurveyQuestion.TRANSCRIPTION_LATENCY);
    builder.addFeature(SurveyQuestion.OVERALL);

    Codec surveyMessage = builder.build();

    SurveyNotifier notifierHolder = chooser.notifier;

    Context ctx = chooser.context;

    Intent surveyIntent = new Intent(ctx, CallScreenSurveyActivity.class);

    surveyIntent.setFlags(268435456); // FLAG_ACTIVITY_NEW_TASK

        surveyIntent.putExtra(
        "call_screen_survey_activity_intent_extra_call_screen_survey_args",
        surveyMessage.toByteArray()
    );

    // Request code 0 and the same target activity give the same PendingIntent each time, so a
    // later survey updates the extras of an existing PendingIntent.
    PendingIntent pendingIntent = PendingIntentFactory.getActivity(
        ctx,
        0,
        surveyIntent,
        201326592 // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
    );

    CompatNotificationBuilder notif = new CompatNotificationBuilder(ctx, "phone_default");

    notif.setSmallIcon(2131230887);

    notif.setContentTitle(ctx.getString(2132017513));
    notif.setContentText(ctx.getString(2132017512));

    notif.contentIntent = pendingIntent;

    // Auto-cancel removes the notification once the user taps it.
    notif.setAutoCancel(true);

    notif.timestamp = 1800000L; // 30 minutes

    Notification built = notif.build2();

        notifierHolder.notificationManager.notify(
        "call_screen_survey_notification_tag", // String tag
        1,                                     // int id
        built                                  // Notification
    );
}

   /**
    * Runs SoundFileCreator on callbackExecutor with the raw resource id and target file name. The
    * returned future completes with that creator's result, which pauseRecording and
    * playRingingSoundToCaller pass to their next step.
    */
   private final ListenableFuture loadAudioResource(int resId, String fileName) {
    SoundFileCreator soundFileCreator = new SoundFileCreator(this, fileName, resId);
    return callbackExecutor.submit(Callables.wrapCallable(soundFileCreator));
}

    /**
     * Does not wait for the result: the task runs on callbackExecutor and a failure is only
     * logged, so no caller sees it. The constructor passes false and reportSessionMetrics passes
     * true.
     */
    private final void collectMetricsSnapshot(boolean isStart) {
    StartStopListeningTask task = new StartStopListeningTask(this, isStart);
    ListenableFuture runnableFuture = callbackExecutor.submit(Callables.wrapRunnable(task));
    FutureErrors.logOnFailure(runnableFuture, "Failed to collect metrics snapshot.");
}

    /**
     * Inserts current into the deque, replacing the first entry it matches with current carrying
     * that entry's bufferSize. If nothing matches, current goes to the tail. The method recurses
     * once per entry it passes and pushes each passed entry back on the way out, so the other
     * entries keep their order. Example: deque [A, B] and current C that matches B give [A, C'],
     * where C' is C with B's bufferSize. With no match the result is [A, B, C]. Recursion depth
     * grows with the deque's length.
     */
    private static void mergeEvent(Deque deque, SodaOptions current) {
    SodaOptions previous = (SodaOptions) deque.pollFirst();
    // Reached when the deque is empty or the walk has passed every entry: current is added
    // unchanged as the last entry.
    if (previous == null) {
        deque.push(current);
        return;
    }

    // Bit 32 of sampleRate decides whether modelPath counts. An entry without that bit is treated
    // as having no model path.
    Object previousModelPath = (previous.sampleRate & 32) != 0
            ? Optional.of(previous.modelPath)
            : Optional.empty();

    Object currentModelPath = (current.sampleRate & 32) != 0
            ? Optional.of(current.modelPath)
            : Optional.empty();

    // Two entries that both have model paths match only when the paths are equal; different paths
    // pass over previous.
    if (((Optional) previousModelPath).isPresent() && ((Optional) currentModelPath).isPresent()) {

        if (((String) ((Optional) previousModelPath).get()).equals(((Optional) currentModelPath).get())) {

            // The merged entry starts as a copy of current, takes bufferSize from previous and
            // sets bit 2 of sampleRate along with it.
            MessageBuilder builder = (MessageBuilder) current.dynamicMethod(5);
            builder.mergeFrom(current);

                int newBufferSize = previous.bufferSize;
    
                if (builder.built) {
                      builder.copyOnWrite();
                      builder.built = false;
                }

                SodaOptions merged = (SodaOptions) builder.message;

                merged.sampleRate |= 2;
                merged.bufferSize = newBufferSize;

                Codec built = builder.build();
                deque.push((SodaOptions) built);
                return;
        }

        // Model paths differ: search further down, then put previous back at the front.
        mergeEvent(deque, current);
        deque.push(previous);
        return;
    }

    int prevEncoding = ServiceLocator.mapEncoding(previous.encoding);

    // Without two model paths, a match needs all of these: previous's mapped encoding is 2,
    // neither entry has a model path, current's mapped channel count is not 4, and current's
    // mapped encoding is 2 or 3. Example: previous encoding 2, current encoding 3 and channel
    // count 1 merge; the same pair with channel count 4 does not.
    if (prevEncoding != 0 && prevEncoding == 2) {

        if (!((Optional) previousModelPath).isPresent()
                && !((Optional) currentModelPath).isPresent()) {

            int channelCount = ServiceLocator.mapChannelCount(current.channelCount);

            if (channelCount == 0 || channelCount != 4) {

                int currentEncoding = ServiceLocator.mapEncoding(current.encoding);

                if (currentEncoding == 0 || currentEncoding != 2) {

                    currentEncoding = ServiceLocator.mapEncoding(current.encoding);

                    if (currentEncoding == 0 || currentEncoding != 3) {
                        mergeEvent(deque, current);
                        deque.push(previous);
                        return;
                    }
                }

                MessageBuilder builder = (MessageBuilder) current.dynamicMethod(5);
                builder.mergeFrom(current);

                int newBufferSize = previous.bufferSize;

                if (builder.built) {
                  builder.copyOnWrite();
                  builder.built = false;
                }

                SodaOptions merged = (SodaOptions) builder.message;

                merged.sampleRate |= 2;
                merged.bufferSize = newBufferSize;

                Codec built = builder.build();
                deque.push((SodaOptions) built);
                return;
            }
        }
    }

    // Every case that is not a match ends here, including one entry with a model path and one
    // without.
    mergeEvent(deque, current);
    deque.push(previous);
}

    /**
     * Builds the sorted snapshot of pendingEvents and passes it through onError to the primary
     * listener, then the secondary one. Without a primary listener nothing is built or sent, even
     * if a secondary listener is set.
     */
    private final void pushSnapshot() {
    EntryPoints.checkMainThread();

    if (listener == null) {
        return;
    }

    SodaOptionsList snapshot = buildSnapshot();

    listener.onError(snapshot);

    RecordingListener secondaryListener = this.secondaryListener;

    if (secondaryListener == null) {
        return;
    }

    secondaryListener.onError(snapshot);
}

    /**
     * Re-sends listeningStatus, which may be null, to the primary and then the secondary listener.
     * Nothing is sent while the primary listener is missing. Callers are setListeningStatus and
     * performPostListeningListenerUpdates.
     */
    private final void restoreListeningStatus() {
    RecordingListener recordingListener = this.listener;

    if (recordingListener == null) {
        return;
    }

    RecordingState2 state = this.listeningStatus;
    recordingListener.setState(state);

    RecordingListener secondaryListener = this.secondaryListener;

    if (secondaryListener == null) {
        return;
    }

    secondaryListener.setState(this.listeningStatus);
}

    /**
     * Packs the call's details into the Bundle that the SurveyActivity notification carries. The
     * phone_number key holds the value of getName().
     */
    public static Bundle createCallBundle(DialerCall dialerCall) {
        Bundle bundle = new Bundle();
        bundle.putString("phone_number", dialerCall.getName());
        bundle.putBoolean("is_spam", dialerCall.isSpamCandidate());
        bundle.putString("call_id", dialerCall.callId);
        bundle.putLong("call_start_time_millis", dialerCall.creationTimeMillis);
        bundle.putInt("contact_lookup_result_type", dialerCall.callState.contactLookupResult.typeCode);
        return bundle;
    }

   @Override
    public final String getCallId() {
        return dialerCall.callId;
    }

    @Override
    public final SessionConfig getConfig() {
        return sessionConfig;
    }

    /**
     * Returns true only for a non-null listeningStatus whose isTerminal is set, so it is false
     * before the first setListeningStatus call. Logs the status on every call.
     */
    @Override
    public final boolean isFinished() {
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/callmanager/CallScreenState", "isFinished", 377, "CallScreenState.java");
        logBuilder.log("listeningStatus: %s", listeningStatus); 

        RecordingState2 state = listeningStatus;
        boolean isTerminalState = state != null && state.isTerminal;

        return isTerminalState;
    }

    /**
     * Replaces the primary listener. If the avatar session is already listening,
     * performPostListeningListenerUpdates runs at once, so a listener attached late still receives
     * status, controls, actions and the snapshot. The getAvatarSession call here creates the
     * session if nothing has done so yet.
     */
    @Override
    public final void setListener(RecordingListener listener) {
        EntryPoints.checkMainThread();
        Checks.checkNotNull(listener);
        Checks.checkNotNull(listener);

        this.listener = listener;

        AvatarSession avatarSession = this.getAvatarSession();
        boolean isListening = avatarSession.isListening();

        if (isListening) {
            performPostListeningListenerUpdates();
        }
    }

    /**
     * Speaks the Revelio try-to-reach title through the avatar session and returns the speak
     * future. Throws IllegalStateException when Revelio messages are not enabled, and
     * CallRecordingException when they are not ready. Also throws CallRecordingException for any
     * category other than ordinals 0, 4 and 5, which the constructor logs as spam, business and
     * unknown.
     */
    @Override
    public final ListenableFuture startRecording() {
        ActionTextProvider actionTextProvider = this.actionTextProvider; 

        Optional revelioOpt = actionTextProvider.revelioMessages.getIfEnabled();
        boolean present = revelioOpt.isPresent();

        if (!present) {
            throw new IllegalStateException(
                "Revelio message requested when RevelioAudioMessages isn't available."
            );
        }

        boolean revelioReady = actionTextProvider.isRevelioMessageReady();

        if (!revelioReady) {
            throw new CallRecordingException("The Revelio try to reach message is not ready.");
        }

        LogBuilder logBuilder =
                (LogBuilder) ActionTextProvider.logger.atInfo();

        logBuilder.withInjectedLogSite(
                "com/android/incallui/callscreen/impl/actions/ActionTextProvider",
                "getRevelioTryToReachMessage",
                116,
                "ActionTextProvider.java"
        );

        logBuilder.log("revelio try to reach message is ready");

        // Reads the optional again after logging; checkState fails if it has become empty in the
        // meantime.
        revelioOpt = actionTextProvider.revelioMessages.getIfEnabled();

        Checks.checkState(revelioOpt.isPresent()); 

        CallScreenType callScreenType = CallScreenType.SPAM; 

        CallScreenType localType = actionTextProvider.category; 

        int enumIndex = localType.ordinal();

        if (enumIndex == 0 || enumIndex == 4 || enumIndex == 5) {

            RevelioAudioMessages msgProvider = 
                    (RevelioAudioMessages) revelioOpt.get();

            String title = msgProvider.getTitle(); 

            AudioMessagePlaybackRequest request = 
                    AudioMessagePlaybackRequest.ofText(title);

            UserIntent intent = UserIntent.of(request);

            AvatarSession avatarSession = this.getAvatarSession();
            ListenableFuture future = avatarSession.speak(intent);

            return future;
        }

        throw new CallRecordingException(
                String.format(
                        "Revelio try to reach text unavailable for category: %s", 
                        actionTextProvider.category
                )
        );
    }

    /**
     * Same checks and category rule as startRecording, but speaks the transfer-to-voicemail
     * description.
     */
    @Override
    public final ListenableFuture stopRecording() {
        ActionTextProvider actionTextProvider = this.actionTextProvider; 

        Optional revelioOpt = actionTextProvider.revelioMessages.getIfEnabled();
        boolean isPresent = revelioOpt.isPresent();

        if (!isPresent) {
            throw new IllegalStateException(
                "Revelio message requested when RevelioAudioMessages isn't available."
            );
        }

        boolean revelioReady = actionTextProvider.isRevelioMessageReady();

        if (!revelioReady) {
            throw new CallRecordingException("The Revelio transfer to voicemail message is not ready.");
        }

        LogBuilder logBuilder =
                (LogBuilder) ActionTextProvider.logger.atInfo();

        logBuilder.withInjectedLogSite(
                "com/android/incallui/callscreen/impl/actions/ActionTextProvider",
                "getRevelioTransferToVoicemailMessage",
                149,
                "ActionTextProvider.java"
        );

        logBuilder.log("revelio transfer to voicemail message is ready");

        revelioOpt = actionTextProvider.revelioMessages.getIfEnabled();

        Checks.checkState(revelioOpt.isPresent());

        CallScreenType category = CallScreenType.SPAM;

        CallScreenType localCategory = actionTextProvider.category;

        int enumIndex = localCategory.ordinal();

        if (enumIndex == 0 || enumIndex == 4 || enumIndex == 5) {

            RevelioAudioMessages msgProvider = 
                    (RevelioAudioMessages) revelioOpt.get();

            String description = msgProvider.getDescription();

            AudioMessagePlaybackRequest request = 
                    AudioMessagePlaybackRequest.ofText(description);

            UserIntent intent = UserIntent.of(request);

            AvatarSession avatarSession = this.getAvatarSession();
            ListenableFuture future = avatarSession.speak(intent);

            return future;
        }

        throw new CallRecordingException(
                String.format(
                        "Revelio transfer to voicemail text unavailable for category: %s",
                        actionTextProvider.category
                )
        );
    }

    /**
     * Writes the voicemail beep to a file, then PlayBeepFunction plays it. The transform runs on
     * DirectExecutor, meaning the thread that completes the file future, or the calling thread if
     * the future is already done.
     */
    @Override
    public final ListenableFuture pauseRecording() {
        ListenableFuture resourceFuture = loadAudioResource(
                2131951629,
                "voicemail_beep_sound.wav"
        );

        ChainedFuture chained = ChainedFuture.from(resourceFuture);

        PlayBeepFunction beepFunction = new PlayBeepFunction(this);

        ListenableFuture finalFuture =
                chained.transformAsync(beepFunction, DirectExecutor.INSTANCE);

        return finalFuture;
    }

    /**
     * Marks stopRequested and stops any current playback before the Revelio checks, so playback
     * stops even when the end-call message then fails with an exception. Speaks the
     * end-call-after-voicemail action label under the same availability, readiness and category
     * rules as startRecording.
     */
    @Override
    public final ListenableFuture resumeRecording() {
        stopRequested.set(true);

        ListenerStopConsumer consumer =
                (ListenerStopConsumer) ListenerStopConsumer.INSTANCE;

        currentPlayback.ifPresent(consumer);

        ActionTextProvider actionTextProvider = this.actionTextProvider;

        Optional revelioOptional =
                actionTextProvider.revelioMessages.getIfEnabled();

        boolean isPresent = revelioOptional.isPresent();

        if (!isPresent) {
            throw new IllegalStateException(
                    "Revelio message requested when RevelioAudioMessages isn't available."
            );
        }

        boolean isReady = actionTextProvider.isRevelioMessageReady();

        if (!isReady) {
            throw new CallRecordingException(
                    "The Revelio end the call message is not ready."
            );
        }

        LogBuilder logBuilder =
                (LogBuilder) ActionTextProvider.logger.atInfo();

        logBuilder.withInjectedLogSite(
                "com/android/incallui/callscreen/impl/actions/ActionTextProvider",
                "getRevelioEndCallAfterVoicemailMessage",
                181,
                "ActionTextProvider.java"
        );

        logBuilder.log("revelio end the call message is ready");

        revelioOptional = actionTextProvider.revelioMessages.getIfEnabled();

        Checks.checkState(revelioOptional.isPresent());

        CallScreenType category = CallScreenType.SPAM;

        CallScreenType localCategory = actionTextProvider.category;

        int enumIndex = localCategory.ordinal();

        if (enumIndex == 0 || enumIndex == 4 || enumIndex == 5) {

            RevelioAudioMessages msgProvider =
                    (RevelioAudioMessages) revelioOptional.get();

            String actionLabel = msgProvider.getActionLabel();

            AudioMessagePlaybackRequest request =
                    AudioMessagePlaybackRequest.ofText(actionLabel);

            UserIntent intent = UserIntent.of(request);

            AvatarSession avatarSession = this.getAvatarSession();
            ListenableFuture speakFuture = avatarSession.speak(intent);

            return speakFuture;
        }

        throw new CallRecordingException(
                String.format(
                        "Revelio end call after voicemail text unavailable for category: %s",
                        actionTextProvider.category
                )
        );
    }

    /**
     * Removes the call as type 4. In markCallAsRemoved that becomes state code 3, which stops
     * listening with no spoken dismissal and no disconnect event.
     */
    @Override
    public final ListenableFuture getStatus() {
        return markCallAsRemoved(4);
    }

    /**
     * Writes the ringing sound to a file and starts RingtonePlayer with it on callbackExecutor.
     * The logged count of 10 is the loop limit that playRingingSound enforces.
     */
    @Override
    public final ListenableFuture playRingingSoundToCaller() {
        LogBuilder logBuilder =
                (LogBuilder) logger.atInfo();

        logBuilder.withInjectedLogSite(
                "com/android/incallui/callscreen/impl/callmanager/CallScreenState",
                "playRingingSoundToCaller",
                1015,
                "CallScreenState.java"
        );

        logBuilder.log("playing %d loops", 10);

        ListenableFuture resourceFuture =
                loadAudioResource(2131951616, "ringing_sound.wav");

        RingtonePlayer ringtonePlayer = new RingtonePlayer(this);

        ListenableFuture resultFuture =
                FutureTransforms.transformAsync(resourceFuture, ringtonePlayer, callbackExecutor);

        return resultFuture;
    }

    
    /**
     * Returns the memoized session, creating it on the first call. setListener, the Revelio speak
     * methods, answering, removal and the ringing loop all go through this method.
     */
    public final AvatarSession getAvatarSession() {
        Lazy lazySupplier = avatarSessionLazy;
        Object obj = lazySupplier.get();
        return (AvatarSession) obj;
    }

   
    /**
     * Never blocks. Returns the embedding spam result only when the call has a spam future that
     * has already finished successfully. A missing or unfinished future gives empty, and a failed
     * one is logged at severe level and also gives empty.
     */
    public final Optional getEmbeddingSpamResult() {

        Optional spamInfoOptional = dialerCall.spamInfoOptional;

        boolean isPresent = spamInfoOptional.isPresent();

        if (isPresent) {

            ListenableFuture future = (ListenableFuture) spamInfoOptional.get();

            boolean isDone = future.isDone();

            if (isDone) {

                try {
                    Object result = Futures.getDoneChecked(future);

                    return Optional.of((CallSession) result);

                } catch (ExecutionException e) {

                    LogBuilder logBuilder =
                            (LogBuilder) logger.atSevere();

                    logBuilder.withCause(e);

                    logBuilder.withInjectedLogSite(
                            "com/android/incallui/callscreen/impl/callmanager/CallScreenState",
                            "getEmbeddingSpamDetectionResult",
                            449,
                            "CallScreenState.java"
                    );

                    logBuilder.log("unable to query embedding spam detection metadata");

                    return Optional.empty();
                }
            }
        }

        return Optional.empty();
    }

    
    /**
     * Logs one ServerConfig event holding a CallRecord2 for this session. The record contains the
     * call id, the uptime elapsed since construction, conversationCount, and CallStatistics built
     * from utteranceCount and the three sample lists. It first starts the closing metrics
     * snapshot. Throws IllegalStateException when elapsed time, conversationCount or
     * utteranceCount is negative; zero passes.
     */
    public final void reportSessionMetrics() {

        DialerCall call = this.dialerCall;

        if (call != null) {

            collectMetricsSnapshot(true);

            DataWrapper dataWrapper = this.dataWrapper;

            String callId = this.dialerCall.callId;

            long startTime = this.startTimeMillis;

            long now = SystemClock.uptimeMillis();
            // Example: constructed at an uptime of 50000 and reported at 62500 gives 12500.
            long timestampMillis = now - startTime;

            long durationMillis = this.conversationCount;
            long totalCalls = this.utteranceCount;

            List<Long> durations = this.durationsMillis;
            List<Double> scores = this.scores;
            List<Integer> turnCounts = this.turnCounts;

            Checks.checkNotNull(durations);
            Checks.checkNotNull(scores);
            Checks.checkNotNull(turnCounts);

            boolean invalidTimestamp = timestampMillis < 0L;
            boolean invalidDuration = durationMillis < 0L;
            boolean invalidTotal = totalCalls < 0L;

            if (invalidTimestamp || invalidDuration || invalidTotal) {
                throw new IllegalStateException(
                        "session duration or num conversation must be > 0"
                );
            }

            // -----------------------------
            // First summary: LongSummaryStatistics
            // -----------------------------
            LongSummaryStatistics durationStats = durations.stream()
                    .collect(LongSummaryStatistics::new,
                             LongSummaryStatistics::accept,
                             LongSummaryStatistics::combine);

            // -----------------------------
            // Second summary: DoubleSummaryStatistics
            // -----------------------------
            DoubleSummaryStatistics scoreStats = scores.stream()
                    .collect(DoubleSummaryStatistics::new,
                             DoubleSummaryStatistics::accept,
                             DoubleSummaryStatistics::combine);

            // -----------------------------
            // Third summary: IntSummaryStatistics
            // -----------------------------
            IntSummaryStatistics conversationStats = turnCounts.stream()
                    .collect(IntSummaryStatistics::new,
                             IntSummaryStatistics::accept,
                             IntSummaryStatistics::combine);

            // -----------------------------
            // Build CallRecord2 proto
            // -----------------------------
            MessageBuilder callRecordBuilder =
                    CallRecord2.DEFAULT_INSTANCE.newBuilder();

            if (callRecordBuilder.built) {
                callRecordBuilder.copyOnWrite();
                callRecordBuilder.built = false;
            }

            CallRecord2 callRecord =
                    (CallRecord2) callRecordBuilder.message;

            callId.getClass(); // null-check equivalent

            // The record's phoneNumber field receives the call id.
            callRecord.kind |= 1;
            callRecord.phoneNumber = callId;

            callRecord.kind |= 2;
            callRecord.timestampMillis = timestampMillis;

            callRecord.kind |= 8;
            callRecord.durationMillis = durationMillis;

            // -----------------------------
            // Build CallStatistics proto
            // -----------------------------
            MessageBuilder statsBuilder =
                    CallStatistics.DEFAULT_INSTANCE.newBuilder();

            if (statsBuilder.built) {
                statsBuilder.copyOnWrite();
                statsBuilder.built = false;
            }

            CallStatistics stats =
                    (CallStatistics) statsBuilder.message;

            stats.type |= 1;
            stats.totalCalls = totalCalls;

            // The guard handles empty lists, for which LongSummaryStatistics reports
            // Long.MAX_VALUE as minimum and Long.MIN_VALUE as maximum, while getAverage already
            // returns 0. Example: durations [1200, 3400] put 1200 in answeredCalls, 2300.0 in
            // averageScore and 3400 in lastSeenMillis.
            long min = durationStats.getCount() == 0L
                    ? 0L
                    : durationStats.getMin();

            if (statsBuilder.built) {
                statsBuilder.copyOnWrite();
                statsBuilder.built = false;
            }
            stats = (CallStatistics) statsBuilder.message;
            stats.type |= 2;
            stats.answeredCalls = min;

            double avg = durationStats.getAverage();
            if (statsBuilder.built) {
                statsBuilder.copyOnWrite();
                statsBuilder.built = false;
            }
            stats = (CallStatistics) statsBuilder.message;
            stats.type |= 4;
            stats.averageScore = avg;

            long max = durationStats.getCount() == 0L
                    ? 0L
                    : durationStats.getMax();
            if (statsBuilder.built) {
                statsBuilder.copyOnWrite();
                statsBuilder.built = false;
            }
            stats = (CallStatistics) statsBuilder.message;
            stats.type |= 8;
            stats.lastSeenMillis = max;

            // Scores follow the same pattern; an empty DoubleSummaryStatistics would otherwise
            // report positive and negative infinity. Example: scores [0.4, 0.9] give minScore 0.4,
            // meanScore 0.65 and maxScore 0.9.
            double minScore = scoreStats.getCount() == 0L
                    ? 0.0
                    : scoreStats.getMin();

            if (statsBuilder.built) {
                statsBuilder.copyOnWrite();
                statsBuilder.built = false;
            }
            stats = (CallStatistics) statsBuilder.message;
            stats.type |= 0x10;
            stats.minScore = minScore;

            double meanScore = scoreStats.getAverage();
            if (statsBuilder.built) {
                statsBuilder.copyOnWrite();
                statsBuilder.built = false;
            }
            stats = (CallStatistics) statsBuilder.message;
            stats.type |= 0x20;
            stats.meanScore = meanScore;

            double maxScore = scoreStats.getCount() == 0L
                    ? 0.0
                    : scoreStats.getMax();

            if (statsBuilder.built) {
                statsBuilder.copyOnWrite();
                statsBuilder.built = false;
            }
            stats = (CallStatistics) statsBuilder.message;
            stats.type |= 0x40;
            stats.maxScore = maxScore;

            // Turn counts fill firstSeenMillis, ratio and blockedCalls with minimum, average and
            // maximum, and an empty list gives 0 for each. Example: [2, 5, 5] gives 2, 4.0 and 5.
            long firstSeen = conversationStats.getCount() == 0L
                    ? 0L
                    : conversationStats.getMin();

            if (statsBuilder.built) {
                statsBuilder.copyOnWrite();
                statsBuilder.built = false;
            }
            stats = (CallStatistics) statsBuilder.message;
            stats.type |= 0x80;
            stats.firstSeenMillis = firstSeen;

            double ratio = conversationStats.getAverage();
            if (statsBuilder.built) {
                statsBuilder.copyOnWrite();
                statsBuilder.built = false;
            }
            stats = (CallStatistics) statsBuilder.message;
            stats.type |= 0x100;
            stats.ratio = ratio;

            long blockedCalls = conversationStats.getCount() == 0L
                    ? 0L
                    : conversationStats.getMax();

            if (statsBuilder.built) {
                statsBuilder.copyOnWrite();
                statsBuilder.built = false;
            }
            stats = (CallStatistics) statsBuilder.message;
            stats.type |= 0x200;
            stats.blockedCalls = blockedCalls;

            CallStatistics builtStats =
                    (CallStatistics) statsBuilder.build();

            if (callRecordBuilder.built) {
                callRecordBuilder.copyOnWrite();
                callRecordBuilder.built = false;
            }

            CallRecord2 callRecordFinal =
                    (CallRecord2) callRecordBuilder.message;

            // The statistics go into the record only after all ten statistics fields are set, with
            // bit 4 of kind marking them present.
            builtStats.getClass(); // null-check equivalent
            callRecordFinal.statistics = builtStats;
            callRecordFinal.kind |= 4;

            CallRecord2 builtRecord =
                    (CallRecord2) callRecordBuilder.build();

            // -----------------------------
            // Build ServerConfig
            // -----------------------------
            MessageBuilder configBuilder =
                    ServerConfig.DEFAULT_INSTANCE.newBuilder();

            if (configBuilder.built) {
                configBuilder.copyOnWrite();
                configBuilder.built = false;
            }

            ServerConfig config =
                    (ServerConfig) configBuilder.message;

            builtRecord.getClass(); // null-check equivalent
            // The record is nested in a ServerConfig, which is the message serialized and logged.
            config.callRecord = builtRecord;
            config.revision |= 256; // 1 << 8

            ServerConfig builtConfig =
                    (ServerConfig) configBuilder.build();

            // -----------------------------
            // Write to DataWrapper
            // -----------------------------
            byte[] data = builtConfig.toByteArray();

            // The value returned by logAsync is not kept.
            dataWrapper.delegate.newEvent(data).logAsync();

            return;
        }
    }

  /**
   * Runs its body only once; later calls get an immediate null future. If the gated controller is
   * active, it answers the call with its current video state. It then closes the playback, offers
   * a survey and stops listening, speaking the prompt text only for sessionType 1.
   * AnsweredCallHandler then runs on listeningExecutor with the stop result.
   */
  public final ListenableFuture markCallAsAnswered() {
    EntryPoints.checkMainThread();

    boolean alreadyAnswered = callAnswered;

    if (alreadyAnswered) {
        return Futures.immediateFuture((Object) null);
    }

    // Set before every step below, so a step that throws still leaves the call marked as answered
    // and is not retried.
    callAnswered = true;

    GatedFeature gatedFeature = this.gatedFeature;
    Optional optionalFeature = gatedFeature.getIfEnabled();

    if (optionalFeature.isPresent()) {

        CallStateController controller =
                (CallStateController) optionalFeature.get();

        boolean active = controller.isActive();

        if (active) {
            DialerCall call = this.dialerCall;
            call.answerWithCurrentVideoState();
        }
    }

    Optional playback = this.currentPlayback;
    ListenerCloser closer =
            (ListenerCloser) ListenerCloser.INSTANCE;
    playback.ifPresent(closer);

    maybeShowSurvey();

    // The prompt text is fetched even when a sessionType other than 1 then discards it.
    Optional messageRequest =
            Optional.of(
                    AudioMessagePlaybackRequest.ofText(
                            actionTextProvider.getPromptText()
                    )
            );

    LogBuilder logBuilder =
            (LogBuilder) logger.atInfo();

    logBuilder.withInjectedLogSite(
            "com/android/incallui/callscreen/impl/callmanager/CallScreenState",
            "markCallAsAnswered",
            631,
            "CallScreenState.java"
    );

    logBuilder.log("attempting to stop listening");

    SessionConfig sessionConfig = this.sessionConfig;

    if (sessionConfig.sessionType != 1) {
        messageRequest = Optional.empty();
    }

    AvatarSession avatarSession = this.getAvatarSession();
    ListenableFuture stopListeningFuture =
            avatarSession.stopListening(messageRequest);

    AnsweredCallHandler answeredCallHandler =
            new AnsweredCallHandler(this);

    ListenableFuture resultFuture =
            FutureTransforms.transform(
                    stopListeningFuture,
                    answeredCallHandler,
                    listeningExecutor
            );

    return resultFuture;
}

    
    /**
     * Returns true only when the config enables spam audio detection, the gated feature is present
     * and the controller's onSpeaker future holds true. The future is read without waiting. A
     * failed future is logged at severe level and gives false.
     */
    public final boolean shouldRecordAudio() {

        GatedFeature gatedFeature = this.gatedFeature;
        Optional optionalFeature = gatedFeature.getIfEnabled();

        SessionConfig config = this.sessionConfig;

        if (config.enableSpamAudioDetection) {

            boolean isAvailable = optionalFeature.isPresent();

            if (isAvailable) {

                CallStateController controller =
                        (CallStateController) optionalFeature.get();

                ListenableFuture onSpeakerFuture =
                        controller.onSpeaker();

                try {
                    Object result =
                            Futures.getDoneChecked(onSpeakerFuture);

                    Boolean bool = (Boolean) result;

                    boolean onSpeakerActionModified = bool.booleanValue();

                    return onSpeakerActionModified;

                } catch (ExecutionException e) {

                    LogBuilder logBuilder =
                            (LogBuilder) logger.atSevere();

                    logBuilder.withCause(e);

                    logBuilder.withInjectedLogSite(
                            "com/android/incallui/callscreen/impl/callmanager/CallScreenState",
                            "shouldRecordAudio",
                            774,
                            "CallScreenState.java"
                    );

                    logBuilder.log("Revelio.shouldRecordCallAudio() future failed");

                    return false;
                }
            }
        }

        return false;
    }

    
    /**
     * Brings the listeners up to date in a fixed order: status, then the four quick-reply
     * controls, then the list of reply actions, then the event snapshot. A new
     * CallScreenStateController is built on each call and shared by every control and action.
     * Three dependencies come from the RecordingDependencies providers and are checked with
     * indexes 1 to 3; the controller and category use indexes 4 and 5.
     */
    public final void performPostListeningListenerUpdates() {
        RecordingListener listener = this.listener;

        if (listener == null) {
            LogBuilder logBuilder =
                    (LogBuilder) logger.atWarning();

            logBuilder.withInjectedLogSite(
                    "com/android/incallui/callscreen/impl/callmanager/CallScreenState",
                    "performPostListeningListenerUpdates",
                    793,
                    "CallScreenState.java"
            );

            logBuilder.log("null listener");
            return;
        }

        CallScreenStateController controller =
                new CallScreenStateController(
                        this.getAvatarSession(),
                        this,
                        this.listeningExecutor,
                        this.actionTextProvider,
                        (AudioManager) this.context.getSystemService("audio")
                );

        restoreListeningStatus();

        RecordingDependencies dependencies = this.dependencies;
        CallScreenType category = personalizationCategory;

        ContactEventLogger actionLogger =
                (ContactEventLogger) dependencies.primary.a();

        // Set to 0 below when the call is in neither state 2 nor state 3.
        int mode = 1;

        RecordingDependencies.checkNotNull(actionLogger, 1);

        ActionTextDownloader textDownloader =
                (ActionTextDownloader) dependencies.secondary.a();
        RecordingDependencies.checkNotNull(textDownloader, 2);

        SodaSpeechRecognizer speechType =
                (SodaSpeechRecognizer) dependencies.tertiary.a();
        RecordingDependencies.checkNotNull(speechType, 3);

        RecordingDependencies.checkNotNull(controller, 4);

        RecordingDependencies.checkNotNull(category, 5);

        DialerCall call = this.dialerCall;
        String callId = call.callId;
        long startTime = call.creationTimeMillis;

        if (call.getState() != 2 && this.dialerCall.getState() != 3) {
            mode = 0;
        }

        RecordingListener primaryListener = this.listener;

        // Each listener gets its own freshly built control objects, passed in the order two, one,
        // three, four.
        if (primaryListener != null) {

            primaryListener.updateControls(
                    CallScreenComponents.createSpeakEasyOptionTwo(
                            callId, startTime, controller, speechType, actionLogger),
                    CallScreenComponents.createSpeakEasyOptionOne(
                            callId, startTime, controller, speechType, actionLogger),
                    CallScreenComponents.createSpeakEasyOptionThree(
                            callId, startTime, controller, speechType, actionLogger),
                    CallScreenComponents.createSpeakEasyOptionFour(
                            callId, startTime, controller, speechType, actionLogger)
            );

            RecordingListener secondary = this.secondaryListener;
    
            if (secondary != null) {

                secondary.updateControls(
                        CallScreenComponents.createSpeakEasyOptionTwo(
                                callId, startTime, controller, speechType, actionLogger),
                        CallScreenComponents.createSpeakEasyOptionOne(
                                callId, startTime, controller, speechType, actionLogger),
                        CallScreenComponents.createSpeakEasyOptionThree(
                                callId, startTime, controller, speechType, actionLogger),
                        CallScreenComponents.createSpeakEasyOptionFour(
                                callId, startTime, controller, speechType, actionLogger)
                );
            }
        }

        RecordingListener finalListener = this.listener;

        ImmutableListBuilder<Optional<?>> actionListBuilder =
                ImmutableList.builder();

        // Only mode 0 puts the ask-who-is-calling action first. For call state 2 or 3 the list
        // starts with the call-topic action.
        if (mode == 0) {
            actionListBuilder.add(
                    AskWhoIsCallingAction.create(
                            controller,
                            category,
                            actionLogger,
                            callId,
                            startTime,
                            CallScreenComponents.isJapanese(speechType)
                    ));
        }

        // Added on every call together with the seven actions after it. Each factory returns an
        // Optional, and empty ones are dropped before showMessage.
        actionListBuilder.add(
                AskCallTopicAction.create(
                        controller,
                        category,
                        actionLogger,
                        callId,
                        startTime,
                        CallScreenComponents.isJapanese(speechType)
                ));

        actionListBuilder.add(
                AskCallPriorityAction.create(
                        controller,
                        category,
                        actionLogger,
                        callId,
                        startTime,
                        CallScreenComponents.isJapanese(speechType)
                ));

        actionListBuilder.add(
                AskFollowUpAction.create(
                        controller,
                        category,
                        actionLogger,
                        callId,
                        startTime,
                        CallScreenComponents.isJapanese(speechType)
                ));

        actionListBuilder.add(
                AskCannotUnderstandAction.create(
                        controller,
                        category,
                        actionLogger,
                        callId,
                        startTime,
                        CallScreenComponents.isJapanese(speechType)
                ));

        actionListBuilder.add(
                RequestCallBackAction.create(
                        controller,
                        category,
                        actionLogger,
                        callId,
                        startTime,
                        CallScreenComponents.isJapanese(speechType)
                ));

        actionListBuilder.add(
                RequestEmailAction.create(
                        controller,
                        category,
                        actionLogger,
                        callId,
                        startTime,
                        CallScreenComponents.isJapanese(speechType)
                ));

        actionListBuilder.add(
                UserWillCallBackAction.create(
                        controller,
                        category,
                        actionLogger,
                        callId,
                        startTime,
                        CallScreenComponents.isJapanese(speechType)
                ));

        actionListBuilder.add(
                UserWillSendMessageAction.create(
                        controller,
                        category,
                        actionLogger,
                        callId,
                        startTime,
                        CallScreenComponents.isJapanese(speechType)
                ));

        // The wrong-number action is offered only while textDownloader's wrongNumberDownloading
        // flag is true.
        if (textDownloader.wrongNumberDownloading.get()) {
            actionListBuilder.add(
                    WrongNumberAction.create(
                            controller,
                            category,
                            actionLogger,
                            callId,
                            startTime,
                            CallScreenComponents.isJapanese(speechType)
                    ));
        }

        // Keep only the actions that are available
        finalListener.showMessage(
                (ImmutableList) actionListBuilder.build().stream()
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .collect(CollectorUtils.LIST_COLLECTOR)
        );

        // The snapshot goes out last, after the actions, through the same primary-then-secondary
        // rule.
        pushSnapshot();
    }

    
    /**
     * Gives the conversation list to EventListRunnable on the main thread and does no other work
     * on the caller's thread.
     */
    @Override
    public final void onCallerIntents(List conversations) {
        Runnable adder =
                new EventListRunnable(this, conversations);

        EntryPoints.postToMainThread(adder);
    }

   
    /**
     * Wraps the session error in an unchecked RuntimeException and throws it on the thread that
     * reports the error.
     */
    @Override
    public final void onError(CallAvatarException otpError) {
        throw new RuntimeException(otpError);
    }

    
 /**
  * Main-thread entry point for new SodaOptions. Merges the options into pendingEvents, then pushes
  * the new snapshot to the listeners. Checks rejects null options before the deque is touched.
  */
 public final void addEvent(SodaOptions options) {
    EntryPoints.checkMainThread();
    Checks.checkNotNull(options);

    Deque deque = this.pendingEvents;

    mergeEvent(deque, options);
    pushSnapshot();
}

   
/**
 * Builds the list listeners receive from pendingEvents, ordered by the ExtractContentFunction key.
 * Sorting an ordered stream is stable, so entries with equal keys keep their deque order.
 */
public final SodaOptionsList buildSnapshot() {
    MessageBuilder builder =
            SodaOptionsList.DEFAULT_INSTANCE.newBuilder();

    pendingEvents.stream()
            .sorted(Comparator.comparing(ExtractContentFunction.INSTANCE))
            .forEach(options -> builder.E((SodaOptions) options));

    return (SodaOptionsList) builder.build();
}

    
/**
 * Returns audio to the route saved in previousAudioState, first unmuting the Bluetooth stream when
 * bluetoothMuted is set. With no saved state it logs and changes nothing, the mute included.
 */
public final void restoreAudioRouteAfterListening() {
    if (previousAudioState == null) {
        LogBuilder logBuilder =
                (LogBuilder) logger.atInfo();

        logBuilder.withInjectedLogSite(
                "com/android/incallui/callscreen/impl/callmanager/CallScreenState",
                "restoreAudioRouteAfterListening",
                1525,
                "CallScreenState.java"
        );

        logBuilder.log("previous audio route not found.");

        return;
    }

    boolean muted = this.bluetoothMuted;

    if (muted) {
        LogBuilder logBuilder =
                (LogBuilder) logger.atInfo();

        logBuilder.withInjectedLogSite(
                "com/android/incallui/callscreen/impl/callmanager/CallScreenState",
                "restoreAudioRouteAfterListening",
                1530,
                "CallScreenState.java"
        );

        logBuilder.log("unmuting BT audio stream");

        AudioManager audioManager = this.audioManager;

        // STREAM_BLUETOOTH_SCO, ADJUST_UNMUTE
        audioManager.adjustStreamVolume(6, 100, 0);
    }

    NotificationController controller =
            NotificationController.getInstance();

    CallAudioState state = previousAudioState;
    int route = state.getRoute();

    controller.setAudioRoute(route);
}

     
     /**
      * Stores the state, then re-sends it to the listeners. isFinished reads the same field.
      */
     public final void setListeningStatus(RecordingState2 state) {
        EntryPoints.checkMainThread();
        listeningStatus = state;
        restoreListeningStatus();
    }

 
/**
 * Maps the call to a type code: 3 when the carrier reports VoIP support, 2 when the call has
 * property flag 16, and 1 otherwise. A missing VoIP answer counts as false, and VoIP wins when
 * both apply.
 */
public final int getCallTypeForDialerCall() {
    DialerCall call = this.dialerCall; 

    Optional optional = call.getCarrierVoipSupport();
    Object result = optional.orElse(false);

    boolean voipSupport = (Boolean) result;

    if (voipSupport) {
        LogBuilder logBuilder =
                (LogBuilder) logger.atInfo();

        logBuilder.withInjectedLogSite(
                "com/android/incallui/callscreen/impl/callmanager/CallScreenState",
                "getCallTypeForDialerCall",
                346,
                "CallScreenState.java"
        );

        logBuilder.log("CallScreening as VOIP call");

        return 3;
    }

    DialerCall dialerCall = this.dialerCall; 

    int propertyFlag = 16; 

    boolean hasProperty = dialerCall.hasProperty2(propertyFlag);

    if (hasProperty) {
        LogBuilder logBuilder =
                (LogBuilder) logger.atInfo();

        logBuilder.withInjectedLogSite(
                "com/android/incallui/callscreen/impl/callmanager/CallScreenState",
                "getCallTypeForDialerCall",
                349,
                "CallScreenState.java"
        );

        logBuilder.log("CallScreening as VOICE_HD call");

        return 2;
    }

    LogBuilder logBuilder = (LogBuilder) logger.atInfo();

    logBuilder.withInjectedLogSite(
            "com/android/incallui/callscreen/impl/callmanager/CallScreenState",
            "getCallTypeForDialerCall",
            352,
            "CallScreenState.java"
    );

    logBuilder.log("CallScreening as VOICE call");

    return 1;
}

    
    /**
     * Stops the session for a removed call and returns a future that completes after
     * RemovedCallHandler runs on listeningExecutor. The type chooses speech and logging: 1 logs a
     * remote disconnect, 5 logs an unknown disconnect, 3 and 4 stay silent, and any other value
     * speaks the session's end phrase. Example: getStatus passes 4, which becomes code 3, so there
     * is no speech and no event.
     */
    public final ListenableFuture markCallAsRemoved(int type) {
        EntryPoints.checkMainThread();

        Optional optionalFeature = gatedFeature.getIfEnabled();

        if (optionalFeature.isPresent()) {
            CallStateController stateController = 
                (CallStateController) optionalFeature.get();

            boolean active = stateController.isActive();

            if (active) {
                // Runs on every call, repeated ones included, because it comes before the
                // callRemoved check.
                PhoneAccountUtils.ensureHandle(context);
            }
        }

        boolean alreadyRemoved = callRemoved;

        if (alreadyRemoved) {
            return Futures.immediateFuture((Object) null);
        }

        // Set before the phrase is chosen, so if a session-type check below throws, later calls
        // return at once and do not retry.
        callRemoved = true;

        Optional playback = this.currentPlayback;

        ListenerStartConsumer startConsumer =
                (ListenerStartConsumer) ListenerStartConsumer.INSTANCE;

        // Playback is handed to ListenerStartConsumer here, unlike the closer used when the call
        // is answered.
        playback.ifPresent(startConsumer);

        maybeShowSurvey();

        LogBuilder logBuilder = (LogBuilder) logger.atInfo();

        logBuilder.withInjectedLogSite(
                "com/android/incallui/callscreen/impl/callmanager/CallScreenState",
                "markCallAsRemoved",
                512,
                "CallScreenState.java"
        );

        logBuilder.log("attempting to remove the call");

        String phrase = null;
        Optional dismissal = null;

        CallScreenType category = CallScreenType.SPAM;

        SessionConfig config = this.sessionConfig;

        // sessionType 1 gives callType 0 and speaks the call-priority text. sessionType 2 requires
        // a category with ordinal 0, 4 or 5 and speaks the end-call string, choosing the Japanese
        // or the other resource. Other non-zero values throw IllegalStateException.
        int sessionType = config.sessionType;
        int callType = sessionType - 1;

        if (sessionType == 0) {
            throw null; 
        }

        if (callType != 0) {

            if (callType != 1) {
                throw new IllegalStateException(
                        "Unknown call screening session type.");
            }

            ActionTextProvider actionProvider = this.actionTextProvider;

            CallScreenType sessionCategory = actionProvider.category;

            int typeIndex = sessionCategory.ordinal();

            if (typeIndex != 0 && typeIndex != 4 && typeIndex != 5) {
                throw new CallRecordingException(
                        String.format(
                                "Revelio end-call text unavailable for category: %s",
                                actionProvider.category
                        )
                );
            }

            String japaneseText;

            boolean isJapanese = actionProvider.isJapanese();

            if (isJapanese) {
                japaneseText = actionProvider.context.getString(2132017865);
            } else {
                japaneseText = actionProvider.context.getString(2132017864);
            }

            phrase = japaneseText;

        } else {
            ActionTextProvider actionProvider = this.actionTextProvider;

            phrase = actionProvider.getCallPriorityText();
        }

        // The phrase is built even for types that then replace it with empty. A category or
        // session type that fails above therefore throws for every type.
        dismissal =
                Optional.of(AudioMessagePlaybackRequest.ofText(phrase));

        int callStateCode = type - 1;

        if (callStateCode != 0) {

            if (callStateCode != 2
                    && callStateCode != 3) {

                if (callStateCode == 4) {

                    ContactEventLogger eventLogger = this.eventLogger;

                    CallEventType unknownDisconnect =
                            CallEventType.SPEAK_EASY_STATE_UNKNOWN_CALL_DISCONNECT;

                    DialerCall call = this.dialerCall;

                    eventLogger.logSecondaryEventWithDetails(
                            unknownDisconnect,
                            call.callId,
                            call.creationTimeMillis
                    );

                    dismissal = Optional.empty();
                }

            } else {
                dismissal = Optional.empty();
            }

        } else {

            ContactEventLogger eventLogger = this.eventLogger;

            CallEventType remoteDisconnect =
                    CallEventType.SPEAK_EASY_STATE_REMOTE_PARTY_DISCONNECTED;

            DialerCall call = this.dialerCall;

            eventLogger.logSecondaryEventWithDetails(
                    remoteDisconnect,
                    call.callId,
                    call.creationTimeMillis
            );

            dismissal = Optional.empty();
        }

        AvatarSession session = this.getAvatarSession();
        ListenableFuture stopFuture =
                session.stopListening(dismissal);

        RemovedCallHandler handler =
                new RemovedCallHandler(this, type);

        ListenableFuture finalFuture =
                FutureTransforms.transform(
                        stopFuture,
                        handler,
                        listeningExecutor
                );

        return finalFuture;
    }

    /**
     * Speaks the ringing file once to the caller and chains BeepRetryFunction with the same file
     * and loopCount on callbackExecutor. Each call first marks stopRequested and closes the
     * current playback. It returns a completed null future without playing when the call's state
     * code is 2, when loopCount has reached 10, or when the session has stopped listening.
     */
    public final ListenableFuture playRingingSound(File audioFile, int loopCount) {
    stopRequested.set(true);

    Optional playback = this.currentPlayback;
    ListenerCloseConsumer consumer = (ListenerCloseConsumer) ListenerCloseConsumer.INSTANCE;
    playback.ifPresent(consumer);

    DialerCall call = this.dialerCall;

    int callState = call.callStateCode;

    if (callState == 2) {
      LogBuilder logBuilder = (LogBuilder) logger.atInfo();
      logBuilder.withInjectedLogSite(
          "com/android/incallui/callscreen/impl/callmanager/CallScreenState",
          "playRingingSound",
          1060,
          "CallScreenState.java");
      logBuilder.log("Entered call screen; no longer playing ringing sound to caller");
      return Futures.immediateFuture((Object) null);
    }

    // Example: loopCount 9 still plays and 10 stops, so the loop count that
    // playRingingSoundToCaller logs is never exceeded.
    if (loopCount >= 10) {
      LogBuilder logBuilder = (LogBuilder) logger.atInfo();
      logBuilder.withInjectedLogSite(
          "com/android/incallui/callscreen/impl/callmanager/CallScreenState",
          "playRingingSound",
          1065,
          "CallScreenState.java");
      logBuilder.log("Reached max ringing sound num loops (%d); no longer playing ringing sound to caller", 10);
      return Futures.immediateFuture((Object) null);
    }

    AvatarSession avatarSession = this.getAvatarSession();
    boolean isListening = avatarSession.isListening();

    if (!isListening) {
      LogBuilder logBuilder = (LogBuilder) logger.atInfo();
      logBuilder.withInjectedLogSite(
          "com/android/incallui/callscreen/impl/callmanager/CallScreenState",
          "playRingingSound",
          1072,
          "CallScreenState.java");
      logBuilder.log("Avatar session stopped listening; no longer playing ringing sound to caller");
      return Futures.immediateFuture((Object) null);
    }

    // The session is fetched again after the listening check, and the memoized supplier returns
    // the same instance.
    AudioMessagePlaybackRequest request = AudioMessagePlaybackRequest.ofFile(audioFile);
    UserIntent intent = UserIntent.of(request);

    avatarSession = this.getAvatarSession();
    ListenableFuture playFuture = avatarSession.speak(intent);

    BeepRetryFunction retryFunction = new BeepRetryFunction(this, audioFile, loopCount);

    ListenableFuture finalFuture =
        FutureTransforms.transformAsync(playFuture, retryFunction, callbackExecutor);

    return finalFuture;
  }
}
