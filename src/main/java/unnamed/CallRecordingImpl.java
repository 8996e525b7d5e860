/*
 * Implements in-call recording: spoken prompts before and after recording, capture of call audio,
 * and access to stored recordings. localeProvider chooses the prompt source on each call: when it
 * returns a built-in audio locale the prompt comes from synthesizeAudio, otherwise from
 * loadVoiceFile. Either way the result is joined with the next active call audio before a playback
 * session is set up. startRecording chains the call audio lookup, capture, file saving and a state
 * update across scheduler and executor, while stopRecording only sets the shared cancelled flag
 * that startRecording clears on entry. state starts at IDLE, and the status checks compare it
 * against the phase values handed to playback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;

import com.android.incallui.callrecording.impl.history.CallRecordingSessionActivity;

import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class CallRecordingImpl implements RecordingEntry, CallRecordingFeature {
   public static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/callrecording/impl/CallRecordingImpl");
   public static final AudioFileInfo startingVoice;
   public static final AudioFileInfo endingVoice;
   // Raw audio resources keyed by prompt name and locale.
   public static final ImmutableMap voiceFiles;
   public final Context context;
   public final WavEncoder preferences;
   private final StringResources settings;
   public final BindingProvider lookupProvider;
   private final BindingProvider dataSource;
   private final BindingProvider voiceProvider;
   public final CallRecordingLogger playbackPeer;
   public final LocaleProvider localeProvider;
   public final ScheduledExecutorService scheduler;
   public final ListeningExecutorService executor;
   private final BindingProvider clientProvider;
   /**
    * Cleared by startRecording and set by stopRecording; stopRecording changes nothing else.
    */
   public final AtomicBoolean cancelled = new AtomicBoolean(false);
   public final MediaPlayer mediaPlayer = new MediaPlayer();
   /**
    * Current RecordingState, starting at IDLE; isStartingOrRecording and isPlayingAudio test it
    * against the prompt and recording phases.
    */
   public final AtomicReference state;
   /**
    * Created by prewarmTtsInBackground only when no built-in audio locale is available.
    */
   public TextToSpeech prewarmTts;
   public TextToSpeech ttsEngine;
   public CallRecordingStarter listener;

   public CallRecordingImpl(
      Context context,
      BindingProvider clientProvider,
      WavEncoder preferences,
      StringResources settings,
      BindingProvider lookupProvider,
      BindingProvider dataSource,
      BindingProvider voiceProvider,
      CallRecordingLogger playbackPeer,
      LocaleProvider localeProvider,
      ScheduledExecutorService scheduler,
      ListeningExecutorService executor
   ) {
      this.state = new AtomicReference(RecordingState.IDLE);
      this.context = context;
      this.clientProvider = clientProvider;
      this.preferences = preferences;
      this.settings = settings;
      this.lookupProvider = lookupProvider;
      this.dataSource = dataSource;
      this.voiceProvider = voiceProvider;
      this.playbackPeer = playbackPeer;
      this.localeProvider = localeProvider;
      this.scheduler = scheduler;
      this.executor = executor;
   }

   static {
      // Runs once when the class loads: it builds the two prompt descriptors, each from a file
      // name prefix and a speech text resource, and a table of four raw resources, one per prompt
      // for each of two locale tags.
      AudioFileInfoBuilder startingVoiceBuilder = AudioFileInfo.builder();
      startingVoiceBuilder.fileNamePrefix = "starting_voice-";
      startingVoiceBuilder.setSpeechTextRes(2132017437);
      startingVoice = startingVoiceBuilder.build();
      AudioFileInfoBuilder endingVoiceBuilder = AudioFileInfo.builder();
      endingVoiceBuilder.fileNamePrefix = "ending_voice-";
      endingVoiceBuilder.setSpeechTextRes(2132017431);
      endingVoice = endingVoiceBuilder.build();
      ImmutableMapBuilder voiceFilesBuilder = ImmutableMap.builder();
      voiceFilesBuilder.put("starting_voice_ar_XA", 2131951625);
      voiceFilesBuilder.put("starting_voice_my_MM", 2131951626);
      voiceFilesBuilder.put("ending_voice_ar_XA", 2131951619);
      voiceFilesBuilder.put("ending_voice_my_MM", 2131951620);
      voiceFiles = voiceFilesBuilder.build();
   }

   /**
    * Asks the call audio manager for the next active call audio, passing 2000L, and unwraps the
    * result on the completing thread; playback, presence checks and recording all start from this
    * lookup.
    */
   private ListenableFuture fetchClient() {
      return ChainedFuture.from(((CallAudioManager) this.clientProvider.a()).getNextActiveCallAudio(2000L))
         .transform(UnwrapCallAudio.INSTANCE, DirectExecutor.INSTANCE);
   }

   /**
    * Starts the call audio lookup and the prompt file lookup in parallel. Only after both succeed
    * does PlaybackSetupTask set up a session on executor, tagged with the given state, and the
    * returned future then completes with that session's final state.
    */
   private ListenableFuture playAudio(AudioFileInfo file, RecordingState state) {
      Optional maybeLocale = this.localeProvider.getLocaleForBuiltInAudio();
      ListenableFuture presence = this.fetchClient();
      ListenableFuture audio;
      if (maybeLocale.isPresent()) {
         audio = this.synthesizeAudio(file, (Locale) maybeLocale.get());
      } else {
         audio = this.loadVoiceFile(file);
      }

      return FutureTransforms.whenAllSucceed(presence, audio)
         .call(Callables.wrapCallable(new PlaybackSetupTask(this, audio, state, presence)), this.executor)
         .transformAsync(session -> ((TtsSession) session).getFinalState(), DirectExecutor.INSTANCE);
   }

   /**
    * Locates the built-in audio for the prompt and locale on executor, then resolves it through
    * RecordingFileResolver on scheduler.
    */
   private ListenableFuture synthesizeAudio(AudioFileInfo file, Locale locale) {
      return ChainedFuture.from(this.executor.submit(Callables.wrapCallable(new BuiltInAudioLocator(this, file, locale))))
         .transformAsync(new RecordingFileResolver(this, file, locale), this.scheduler);
   }

   /**
    * With a built-in audio locale only a log line is written. Otherwise a TextToSpeech engine is
    * constructed and kept in prewarmTts, and TtsInitListener2 receives its initialisation result.
    */
   @Override
   public void prewarmTtsInBackground() {
      if (this.localeProvider.getLocaleForBuiltInAudio().isPresent()) {
         LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
         logBuilder.withInjectedLogSite("com/android/incallui/callrecording/impl/CallRecordingImpl", "prewarmTtsInBackground", 183, "CallRecordingImpl.java");
         logBuilder.log("use built in audio file");
      } else {
         TtsInitListener2 initListener = new TtsInitListener2(this);
         this.prewarmTts = new TextToSpeech(this.context, initListener);
      }
   }

   /**
    * For a built-in locale both prompt files are resolved in parallel, and TtsFilesReadyCallable
    * runs on scheduler once both succeed. Otherwise TtsAudioFilesCheck runs on executor, and
    * TtsSetupChain continues from its result on scheduler.
    */
   @Override
   public ListenableFuture ensureTtsFiles() {
      Optional maybeLocale = this.localeProvider.getLocaleForBuiltInAudio();
      if (maybeLocale.isPresent()) {
         ListenableFuture startingFile = this.synthesizeAudio(startingVoice, (Locale) maybeLocale.get());
         ListenableFuture endingFile = this.synthesizeAudio(endingVoice, (Locale) maybeLocale.get());
         return FutureTransforms.whenAllSucceed(startingFile, endingFile).call(TtsFilesReadyCallable.INSTANCE, this.scheduler);
      } else {
         ListenableFuture checkFiles = this.executor.submit(Callables.wrapCallable(new TtsAudioFilesCheck(this)));
         return ChainedFuture.from(checkFiles).transformAsync(new TtsSetupChain(this), this.scheduler);
      }
   }

   /**
    * Exceptions from the lookup are passed to LogCallAudioFailure on scheduler, and
    * MapPresenceResult then maps whichever value results.
    */
   @Override
   public ListenableFuture checkAudioPresent() {
      ListenableFuture presence = this.fetchClient();
      return ChainedFuture.from(presence)
         .catching(Exception.class, LogCallAudioFailure.INSTANCE, this.scheduler)
         .transform(MapPresenceResult.INSTANCE, DirectExecutor.INSTANCE);
   }

   /**
    * Uses the opening prompt with PLAYING_STARTING_AUDIO, a phase that isStartingOrRecording
    * counts as active.
    */
   @Override
   public ListenableFuture playStartingAudio() {
      return this.playAudio(startingVoice, RecordingState.PLAYING_STARTING_AUDIO);
   }

   /**
    * Uses the closing prompt with PLAYING_ENDING_AUDIO, a phase that isPlayingAudio reports and
    * isStartingOrRecording does not.
    */
   @Override
   public ListenableFuture playEndingAudio() {
      return this.playAudio(endingVoice, RecordingState.PLAYING_ENDING_AUDIO);
   }

   /**
    * Each call runs its own pipeline: fetch call audio, wait for its buffer, take the audio
    * source, run the start and stop steps on executor, then save the file and update state on
    * scheduler. callCreationTimeMillis is passed to the stop, save, state and failure steps.
    */
   @Override
   public ListenableFuture startRecording(long callCreationTimeMillis) {
      // Cleared before the chain starts; otherwise a true value left by an earlier stopRecording
      // would still be set.
      this.cancelled.set(false);
      // The byte output and the three counters are created per call and shared only by this call's
      // steps: wavOutput and wavLength go to the start and stop steps, timedOut to the start step
      // and the state updater, and recordedLength to the stop step and the state updater.
      ByteStringOutput wavOutput = ByteString.newOutput();
      AtomicInteger wavLength = new AtomicInteger();
      AtomicBoolean timedOut = new AtomicBoolean();
      AtomicInteger recordedLength = new AtomicInteger();
      ListenableFuture presence = this.fetchClient();
      ChainedFuture buffer = ChainedFuture.from(presence).transformAsync(AwaitAudioBuffer.INSTANCE, this.scheduler);
      ChainedFuture audioSource = buffer.transform(UnwrapAudioSource.INSTANCE, this.scheduler);
      ChainedFuture sessionStarted = audioSource.transformAsync(
         new RecordingStartedFunction(this, wavLength, wavOutput, timedOut), this.executor
      );
      ChainedFuture sessionFinished = sessionStarted.transformAsync(
         new RecordingStoppedFunction(this, recordedLength, wavOutput, wavLength, callCreationTimeMillis),
         this.executor
      );
      ChainedFuture stored = sessionFinished.transformAsync(
         new RecordingFileSaver(this, callCreationTimeMillis), this.scheduler
      );
      ChainedFuture result = stored.transform(
         new RecordingStateUpdater(this, callCreationTimeMillis, recordedLength, timedOut), this.scheduler
      );
      // An exception from any earlier step goes to RecordingFailureHandler along with the call
      // time; NoOpCallback is then applied to whichever outcome results.
      ChainedFuture guarded = result.catching(
         Exception.class, new RecordingFailureHandler(this, callCreationTimeMillis), this.scheduler
      );
      return guarded.transform(NoOpCallback.INSTANCE, this.scheduler);
   }

   /**
    * Returns at once without waiting; only the cancelled flag changes.
    */
   @Override
   public void stopRecording() {
      this.cancelled.set(true);
   }

   @Override
   public boolean isStartingOrRecording() {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/callrecording/impl/CallRecordingImpl", "isStartingOrRecording", 412, "CallRecordingImpl.java");
      logBuilder.log("recording state: %s", this.state.get());
      // True for PLAYING_STARTING_AUDIO or RECORDING, and false for IDLE and PLAYING_ENDING_AUDIO.
      return this.state.get() == RecordingState.PLAYING_STARTING_AUDIO || this.state.get() == RecordingState.RECORDING;
   }

   /**
    * Opens the session activity, passing the recording's file path and the given display name as
    * extras.
    */
   @Override
   public Intent getSessionIntent(RecordingDetails details, String contactName) {
      Intent intent = new Intent(this.context, CallRecordingSessionActivity.class);
      intent.putExtra("extra_audio_file_path", details.filePath);
      intent.putExtra("extra_primary_text", contactName);
      return intent;
   }

   @Override
   public Intent createIntent(ContactInfo recording, String contactName) {
      Intent intent = new Intent(this.context, CallRecordingSessionActivity.class);
      intent.putExtra("extra_audio_file_path", recording.accountId);
      intent.putExtra("extra_primary_text", contactName);
      return intent;
   }

   /**
    * Resolves the store from lookupProvider on every call and delegates the lookup by call
    * creation times.
    */
   @Override
   public ListenableFuture fetchDetails(ImmutableList callCreationTimes) {
      CallRecordingStore database = (CallRecordingStore) this.lookupProvider.a();
      return database.fetchDetails(callCreationTimes);
   }

   @Override
   public CallLogMutationSink getDataSource() {
      return (CallLogMutationSink) this.dataSource.a();
   }

   @Override
   public CallRecordingLogger getPlaybackPeer() {
      return this.playbackPeer;
   }

   @Override
   public void setListener(CallRecordingStarter listener) {
      this.listener = listener;
   }

   @Override
   public StringResources getStringResources() {
      return this.settings;
   }

   /** The call log menu's view of the recorder: its strings. */
   @Override
   public StringResources getDetails() {
      return this.settings;
   }

   @Override
   public CallRecordingStatusInfo2 getStatusInfo() {
      return (CallRecordingStatusInfo2) this.voiceProvider.a();
   }

   /**
    * True only during either prompt phase, never while RECORDING.
    */
   public boolean isPlayingAudio() {
      return this.state.get() == RecordingState.PLAYING_STARTING_AUDIO || this.state.get() == RecordingState.PLAYING_ENDING_AUDIO;
   }

   /**
    * Used when no built-in audio locale is set: RecordingFileLocator finds the prompt's file, then
    * PromptFileEnsurer continues from it, both on executor.
    */
   public ListenableFuture loadVoiceFile(AudioFileInfo file) {
      ListenableFuture recordingFile = this.executor.submit(Callables.wrapCallable(new RecordingFileLocator(this, file)));
      return ChainedFuture.from(recordingFile).transformAsync(new PromptFileEnsurer(this, file), this.executor);
   }
}
