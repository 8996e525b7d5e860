/*
 * View model that records a voicemail greeting into greetingFile and plays it back.
 * StartRecordingCallable and StartRecordingPlaybackCallable start the work and post RECORDING or
 * PLAYING_BACK from a background thread. stopRecording and stopPlayback end it and set RECORDED or
 * a stop state on the main thread. state decides what RecorderControl pauses or resumes, and timer
 * measures elapsed time. ReadGreetingCallable then reads the file, and GreetingUploader sends it
 * through greetingStore for phoneAccount.
 */
package unnamed;

import android.app.Application;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.PowerManager;
import android.telecom.PhoneAccountHandle;

import java.io.File;
import java.io.IOException;

public final class GreetingRecorder extends AndroidViewModel {
   public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/voicemail/settings/GreetingRecorder");
   private PowerManager.WakeLock wakeLock;
   private final AudioFocusRequest focusRequest;
   public final MutableLiveData<GreetingState> state = new MutableLiveData<>();
   public final PlaybackTimer timer = new PlaybackTimer();
   public final MediaRecorder recorder = new MediaRecorder();
   public final MediaPlayer player = new MediaPlayer();
   public final LiveData recorderControl = new RecorderControl(this);
   /**
    * Milliseconds passed to WakeLock.acquire when recording starts.
    */
   public int wakeLockTimeout;
   /**
    * Captured by stopRecording and stored as the greeting's duration by ReadGreetingCallable.
    */
   public int recordedDuration;
   /**
    * The account ReadGreetingCallable builds the greeting for and GreetingUploader uploads to.
    */
   public PhoneAccountHandle phoneAccount;
   /**
    * One file reused by each recording and its playback: the recorder writes it and stopRecording
    * points the player at it.
    */
   public final File greetingFile;
   public final GreetingChanger greetingStore;
   public final ListeningExecutorService backgroundExecutor;

   public GreetingRecorder(Application application) {
      super(application);
      this.recorder.setOnInfoListener(new RecorderInfoListener(this));
      this.player.setAudioAttributes((new AudioAttributes.Builder()).setContentType(1).setUsage(1).build());
      this.player.setOnCompletionListener(new RecorderCompletionListener(this));
      this.greetingFile = new File(application.getFilesDir(), "/temporary_voicemail_greeting.amr");
      this.greetingStore = InCallUtils.getSecondaryComponent(application).getGreetingStoreFactory().createGreetingChanger(application);
      this.backgroundExecutor = InCallUtils.getSecondaryComponent(application).getBackgroundExecutor();
      // Without support for this level wakeLock stays null, and setWakeLockHeld only logs.
      PowerManager powerManager = application.getSystemService(PowerManager.class);
      // 32: proximity screen-off wake lock
      if(powerManager.isWakeLockLevelSupported(32)) {
         this.wakeLock = powerManager.newWakeLock(32, "Dialer:GreetingRecorder");
      } else {
         LogBuilder logger = (LogBuilder)LOG.atWarning();
         logger.X("com/android/dialer/voicemail/settings/GreetingRecorder", "<init>", 146, "GreetingRecorder.java");
         logger.q("weak lock is not supported");
      }

      AudioAttributes focusAttributes = (new AudioAttributes.Builder()).setUsage(1).setContentType(1).build();
      this.focusRequest = (new AudioFocusRequest.Builder(2)).setAudioAttributes(focusAttributes).build();
      // setState checks for the main thread, so construction must happen there.
      this.setState(GreetingState.INIT);
   }

   /**
    * Passes the same focusRequest object that requestAudioFocus2 used, as AudioManager requires.
    */
   private final void abandonAudioFocus() {
      a.getSystemService(AudioManager.class).abandonAudioFocusRequest(this.focusRequest);
   }

   @Override
   protected final void a() {
      if(this.state.e() == GreetingState.RECORDING) {
         this.stopRecording();
      }

      this.recorder.release();
      this.player.release();
   }

   public final void setState(GreetingState newState) {
      // The thread check comes before the update, so callers off the main thread must use
      // postState.
      EntryPoints.checkMainThread();
      this.state.d(newState);
   }

   public final void postState(GreetingState newState) {
      // Used by the background start callables.
      EntryPoints.checkBackgroundThread();
      this.state.i(newState);
   }

   /**
    * Does nothing in INIT, RECORDED, PLAYBACK_STOPPED or PLAYBACK_COMPLETED.
    */
   public final void stopCurrent() {
      if(this.state.e() == GreetingState.RECORDING) {
         this.stopRecording();
      } else if(this.state.e() == GreetingState.PLAYING_BACK) {
         this.stopPlayback(GreetingState.PLAYBACK_STOPPED);
      }

   }

   public final void stopRecording() {
      // Read before pause and reset zero the timer.
      this.recordedDuration = this.timer.getElapsedTime();
      this.timer.pause();
      this.timer.reset();
      this.recorder.stop();
      // Back in its initial state, the recorder lets StartRecordingCallable set source, format and
      // encoder again.
      this.recorder.reset();
      this.setWakeLockHeld(false);
      this.abandonAudioFocus();
      // The player is pointed at the new recording here so StartRecordingPlaybackCallable only has
      // to prepare it; an IOException becomes unchecked.
      this.player.reset();

      try {
         this.player.setDataSource(this.greetingFile.getAbsolutePath());
      } catch (IOException e) {
         throw new RuntimeException(e);
      }

      this.setState(GreetingState.RECORDED);
   }

   /**
    * Throws if greetingFile is missing. newState is PLAYBACK_STOPPED from stopCurrent and
    * PLAYBACK_COMPLETED from RecorderCompletionListener. A stopped MediaPlayer must be prepared
    * again before the next start.
    */
   public final void stopPlayback(GreetingState newState) {
      if(!this.greetingFile.exists()) {
         throw new IllegalStateException("greetings not loaded yet");
      } else {
         this.abandonAudioFocus();
         this.player.stop();
         this.timer.pause();
         this.timer.reset();
         this.setState(newState);
      }
   }

   /** Lets go of the recording the player holds: the player goes back to its idle state. */
   public final void release() {
      this.player.reset();
   }

   public final int getRecordedElapsed() {
      // Includes the segment still running.
      return this.timer.getElapsedTime();
   }

   /**
    * A null wakeLock only logs. Acquire skips a lock that is already held and release skips one
    * that is not. The lock can time out between isHeld and release, so a RuntimeException there is
    * logged instead of thrown.
    */
   public final void setWakeLockHeld(boolean held) {
      if(this.wakeLock == null) {
         LogBuilder logger = (LogBuilder)LOG.atWarning();
         logger.X("com/android/dialer/voicemail/settings/GreetingRecorder", "enableProximitySensor", 398, "GreetingRecorder.java");
         logger.q("already released by timeout");
      } else if(held) {
         if(!this.wakeLock.isHeld()) {
            this.wakeLock.acquire((long)this.wakeLockTimeout);
         }
      } else if(this.wakeLock.isHeld()) {
         try {
            this.wakeLock.release();
         } catch (RuntimeException e) {
            LogBuilder logger = (LogBuilder)LOG.atWarning();
            logger.withCause(e);
            logger.X("com/android/dialer/voicemail/settings/GreetingRecorder", "enableProximitySensor", 407, "GreetingRecorder.java");
            logger.q("already released by timeout");
         }
      }

   }

   public final void requestAudioFocus2() {
      a.getSystemService(AudioManager.class).requestAudioFocus(this.focusRequest);
   }
}
