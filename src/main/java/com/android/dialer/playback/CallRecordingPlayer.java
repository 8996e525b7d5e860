/*
 * Builds a playback control view for a recorded call: it inflates its buttons, seek bar and time
 * labels, wires them to click and seek listeners, and drives one MediaPlayer through a small state
 * machine kept in state. A Uri enters through setFilePath or play, initializePlayer prepares it
 * asynchronously, and startPlaying, pause and cleanUp2 move between playing, paused and idle while
 * updating the play button. A static CallRecordingAudioManager and its headset receiver are shared
 * by all players and set up on first use. Detaching from the window releases the MediaPlayer but
 * remembers the Uri, so reattaching prepares it again.
 */
package com.android.dialer.playback;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.telecom.CallAudioState;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import unnamed.CallRecordingAudioManager;
import unnamed.PlayClickListener;
import unnamed.SpeakerClickListener;
import unnamed.SkipBackClickListener;
import unnamed.CloseClickListener2;
import unnamed.PlayerErrorListener;
import unnamed.PlaybackCompletionListener2;
import unnamed.PlayerPreparedListener;
import unnamed.SeekBarListener;
import unnamed.ProgressUpdater;
import unnamed.OnErrorListener;
import unnamed.OnStartListener;
import unnamed.PlayerState;
import unnamed.HeadsetPlugReceiver;
import unnamed.Logger5;

/** A custom view for playing back call recording. */
public final class CallRecordingPlayer extends LinearLayout {

  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/playback/CallRecordingPlayer");

  /**
   * Static, so one instance holds the system AudioManager, audio state and audio focus for every
   * player in the process; initViews fills it in only the first time any player is built.
   */
  public static final CallRecordingAudioManager audioManager = new CallRecordingAudioManager();

  public MediaPlayer mediaPlayer;
  public ImageButton playButton;
  ImageButton skipBackButton;
  ImageButton speakerButton;
  public ImageButton closeButton;
  TextView positionText;
  public TextView durationText;
  public SeekBar seekBar;
  /**
   * Starts as IDLE; preparePlayer, startPlaying, pauseInternal and cleanUp2 change it, and
   * startPlaying and updatePlayButton branch on it.
   */
  public PlayerState state = PlayerState.IDLE;
  /**
   * Bound to the main looper, so the progress updater it posts runs on the UI thread, where the
   * seek bar and labels may be touched.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  private Optional<OnStartListener> onStartListener = Optional.empty();
  private Optional<OnErrorListener> onErrorListener = Optional.empty();
  public Optional onPauseListener = Optional.empty();
  public Optional<Runnable> onExitListener = Optional.empty();
  public Optional onStopListener = Optional.empty();
  public boolean autoPlay = false;
  /**
   * Set on the first full pass through startPlaying and never cleared in this class, so the start
   * listener fires at most once per view instance, even across cleanUp2 and reloading.
   */
  private boolean hasStartedOnce = false;
  // The headset receiver is shared by every player: it is registered once, on the app's context.
  private static boolean receiverRegistered = false;
  /**
   * Holds the Uri that was loaded when the view left its window, so onAttachedToWindow can load it
   * again; cleanUp2 and onAttachedToWindow empty it.
   */
  private Optional<Uri> detachedUri = Optional.empty();
  public boolean looping = false;
  /**
   * Present while a recording is loaded; initializePlayer refuses to run while it is set, and
   * cleanUp2 empties it.
   */
  public Optional<Uri> sourceUri = Optional.empty();
  public boolean speakerOn;
  /**
   * Posted in startPlaying and removed in pauseInternal and cleanUp2.
   */
  public final Runnable progressUpdater = new ProgressUpdater(this);

  public CallRecordingPlayer(Context context) {
    super(context);
    initViews();
  }

  public CallRecordingPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public CallRecordingPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  public CallRecordingPlayer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initViews();
  }

  /**
   * Called from every constructor, so the child views exist before any setter runs; both time
   * labels start at 0:00.
   */
  private void initViews() {
    // Inflate and setup the content of this LinearLayout.
    inflate(getContext(), 2131624003, this);
    seekBar = findViewById(2131428211);
    playButton = findViewById(2131428215);
    skipBackButton = findViewById(2131428212);
    closeButton = findViewById(2131428206);
    speakerButton = findViewById(2131428213);
    positionText = findViewById(2131428208);
    durationText = findViewById(2131428207);

    setTimeText(positionText, 0);
    setTimeText(durationText, 0);

    // Initialize the shared audio manager once, then attach the listeners.
    final CallRecordingAudioManager manager = audioManager;
    Context context = getContext();
    // The flag lives on the shared manager, so the audio service, headset receiver and initial
    // audio state are created once however many players are built; each player still attaches its
    // own listeners below.
    if (!manager.initialized) {
      manager.initialized = true;

      manager.systemAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
      // The receiver gets the application context rather than this view's, and the manager itself
      // is set as its listener.
      manager.headsetReceiver = new HeadsetPlugReceiver(context.getApplicationContext());
      manager.headsetReceiver.listener = manager;
      // Set the initial audioState for our managed hardware.
      int supportedRouteMask = manager.getSupportedRouteMask();
      int activeRoute =
          CallRecordingAudioManager.selectRoute(CallAudioState.ROUTE_WIRED_OR_EARPIECE, supportedRouteMask);
      // Starts unmuted, with the route that selectRoute picks from the earpiece-or-wired request
      // and the supported mask.
      manager.audioState = new CallAudioState(false, activeRoute, supportedRouteMask);
      CallRecordingAudioManager.logger.atInfo()
          .withLogSite("com/android/dialer/playback/CallRecordingAudioManager", "initialize", 44, "CallRecordingAudioManager.java")
          .log("Initial audioState = %s", manager.audioState);
    }

    playButton.setOnClickListener(new PlayClickListener(this));
    speakerButton.setOnClickListener(new SpeakerClickListener(this));
    skipBackButton.setOnClickListener(new SkipBackClickListener(this));
    closeButton.setOnClickListener(new CloseClickListener2(this));
    seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
  }

  /**
   * An empty or null path hides the whole view; otherwise the File is turned into a Uri by
   * FileProvider.a and loaded without looping, leaving autoPlay as it was.
   */
  public final void setFilePath(String path) {
    if (TextUtils.isEmpty(path)) {
      // An empty path is passed. Set the View to GONE and don't proceed with setup.
      setVisibility(GONE);
      return;
    }
    initializePlayer(FileProvider.a(getContext(), new File(path)), false /* looping */);
  }

  /**
   * Precondition: no recording is loaded, else this throws, so callers must run cleanUp2 first. An
   * existing MediaPlayer is reused; after onDetachedFromWindow released it, a new one is made.
   */
  public final void initializePlayer(Uri uri, boolean looping) {
    if (sourceUri.isPresent()) {
      throw new IllegalStateException("attempting to re-initialize without cleanUp()");
    }
    this.looping = looping;
    sourceUri = Optional.of(uri);
    MediaPlayer player =
        mediaPlayer != null
            ? mediaPlayer
            : new MediaPlayer();
    mediaPlayer = player;
    mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
    mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener2(this));
    mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
    HeadsetPlugReceiver headsetReceiver = audioManager.headsetReceiver;
    IntentFilter filter = new IntentFilter("android.intent.action.HEADSET_PLUG");
    // Static flag, so the receiver is registered once for all players and later loads skip this
    // step.
    if (!receiverRegistered) {
      headsetReceiver.context.registerReceiver(headsetReceiver.broadcastReceiver, filter);
      receiverRegistered = true;
    }
    try {
      // reset returns a reused player to MediaPlayer's idle state, where setDataSource is allowed;
      // without it a second load into the same instance would fail.
      mediaPlayer.reset();
      mediaPlayer.setDataSource(getContext(), uri);
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
      // prepareAsync returns at once, so the state stays PREPARING until PlayerPreparedListener is
      // called, and updatePlayButton shows the not-playing image meanwhile.
      preparePlayer();
      updatePlayButton();
    } catch (IOException e) {
      logger.atWarning()
          .withCause(e)
          .withLogSite("com/android/dialer/playback/CallRecordingPlayer", "initialize", 216, "CallRecordingPlayer.java")
          .log("Could not initialize playback: %s", uri);
      // A Uri that cannot be read hides the view and notifies the error listener, if one was set.
      state = PlayerState.IDLE;
      setVisibility(GONE);
      if (onErrorListener.isPresent()) {
        onErrorListener.get().onError();
      }
    }
  }

  /** Sets the player up for uri and, when autoPlay is true, starts it once it is prepared. */
  public final void play(Uri uri, boolean autoPlay) {
    this.autoPlay = autoPlay;
    initializePlayer(uri, false /* looping */);
  }

  /**
   * Must follow setDataSource; the player cannot start until the asynchronous prepare finishes.
   */
  public final void preparePlayer() {
    state = PlayerState.PREPARING;
    mediaPlayer.prepareAsync();
  }

  /**
   * Order matters: pause runs while state is still STARTED so the MediaPlayer is paused and focus
   * given up, then reset, then state becomes IDLE so updatePlayButton shows the idle image, and
   * sourceUri is cleared last so initializePlayer may run again.
   */
  public final void cleanUp2() {
    handler.removeCallbacks(progressUpdater);
    // The speaker is switched off both in the shared manager and in this view's remembered choice.
    audioManager.setSpeakerOn(false);
    setSpeakerSelected(false /* speakerOn */);

    if (state == PlayerState.STARTED) {
      pause();
    }
    if (mediaPlayer != null) {
      mediaPlayer.reset();
    }
    detachedUri = Optional.empty();
    state = PlayerState.IDLE;
    updatePlayButton();
    sourceUri = Optional.empty();
  }

  public final void setSpeakerSelected(boolean speakerOn) {
    this.speakerOn = speakerOn;
    speakerButton.setSelected(speakerOn);
  }

  /**
   * One drawable while STARTED and the other in every other state, including PREPARING and PAUSED.
   */
  public final void updatePlayButton() {
    playButton.setImageResource(
        state == PlayerState.STARTED
            ?2131231116
            :2131231120);
  }

  /**
   * Clamps for the seek bar: a negative position becomes 0, and the max grows to the position when
   * it exceeds duration. For position 3000 and duration 2000, max and progress become 3000 while
   * the duration label shows the raw 2000 as 0:02. setMax is skipped when unchanged.
   */
  public final void updateProgress(int position, int duration) {
    int newPosition = Math.max(0, position);
    int newDuration = Math.max(newPosition, duration);
    if (seekBar.getMax() != newDuration) {
      seekBar.setMax(newDuration);
    }
    seekBar.setProgress(newPosition);

    setTimeText(positionText, newPosition);
    setTimeText(durationText, duration);
  }

  /**
   * Formats milliseconds as minutes:seconds with minutes capped at 99. For 125000 ms, minutes is 2
   * and seconds 125 - 120 = 5, giving 2:05; for 6000000 ms, seconds is 6000 - 6000 = 0 and minutes
   * 100 is capped, giving 99:00. Locale.US keeps Western digits.
   */
  public final void setTimeText(TextView textView, int duration) {
    String text;
    int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(duration);
    int seconds = (int) (TimeUnit.MILLISECONDS.toSeconds(duration) - minutes * 60);
    if (minutes > 99) {
      minutes = 99;
    }
    text = String.format(Locale.US, "%01d:%02d", minutes, seconds);
    textView.setText(text);
    // The content description uses the uncapped minutes and the seconds, each with a plural form
    // chosen by its own count, so a screen reader hears a spoken duration instead of the colon
    // form.
    String descriptiveDuration =
        getContext()
            .getString(
                2132018583,
                (int) TimeUnit.MILLISECONDS.toMinutes(duration), this.getContext().getResources().getQuantityString(2131886081, (int) TimeUnit.MILLISECONDS.toMinutes(duration)), (int) (TimeUnit.MILLISECONDS.toSeconds(duration) - (int) TimeUnit.MILLISECONDS.toMinutes(duration) * 60), this.getContext().getResources().getQuantityString(2131886086, (int) (TimeUnit.MILLISECONDS.toSeconds(duration) - (int) TimeUnit.MILLISECONDS.toMinutes(duration) * 60)));
    textView.setContentDescription(descriptiveDuration);
  }

  /**
   * Shows the close button and keeps the callback that is run on exit.
   */
  public final void showCloseButton(Runnable onExitListener) {
    closeButton.setVisibility(VISIBLE);
    this.onExitListener = Optional.of(onExitListener);
  }

  /**
   * Audio focus is asked for as a transient gain on the voice-call stream; a refusal is thrown,
   * then caught and logged here. The progress updater is posted before the player starts, and the
   * state is set to STARTED before start so the play button and later pause calls see it.
   */
  public final void startPlaying() {
    // States with ordinal 0, 1, 4 and 5 cannot be played; ordinal 3 is already playing.
    int ordinal = state.ordinal();
    if (ordinal != 0 && ordinal != 1) {
      if (ordinal == 3) {
        logger.atInfo()
            .withLogSite(
                "com/android/dialer/playback/CallRecordingPlayer",
                "startPlaying",
                437,
                "CallRecordingPlayer.java")
            .log("Already playing.");
        return;
      }
      if (ordinal != 4 && ordinal != 5) {
        try {
          CallRecordingAudioManager manager = audioManager;
          if (manager.systemAudioManager.requestAudioFocus(
                  manager, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
              != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            throw new RejectedExecutionException("Could not capture audio focus.");
          }
          manager.setHasAudioFocus(true);
        } catch (RejectedExecutionException e) {
          logger.atSevere()
              .withCause(e)
              .withLogSite(
                  "com/android/dialer/playback/CallRecordingPlayer",
                  "startPlaying",
                  443,
                  "CallRecordingPlayer.java")
              .log("Unable to start playing");
        }

        logger.atInfo()
            .withLogSite("com/android/dialer/playback/CallRecordingPlayer", "startPlaying", 445, "CallRecordingPlayer.java")
            .log("Playing from %s", state);
        handler.post(progressUpdater);
        state = PlayerState.STARTED;
        mediaPlayer.start();
        // Reapplies the remembered speaker choice, since cleanUp2 forced the shared manager off.
        audioManager.setSpeakerOn(speakerOn);
        updatePlayButton();
        if (!hasStartedOnce) {
          onStartListener.ifPresent(OnStartListener::onStart);
          hasStartedOnce = true;
        }
        return;
      }
    }
    logger.atInfo()
        .withLogSite(
            "com/android/dialer/playback/CallRecordingPlayer",
            "startPlaying",
            434,
            "CallRecordingPlayer.java")
        .log("Not set up to play.");
  }

  public final void pause() {
    pauseInternal(false /* keepFocus */);
  }

  /**
   * Does nothing unless playing. keepFocus true leaves audio focus with the shared manager; pause
   * always passes false, so it gives focus up.
   */
  public final void pauseInternal(boolean keepFocus) {
    if (state != PlayerState.STARTED) {
      return;
    }

    mediaPlayer.pause();
    state = PlayerState.PAUSED;
    // Drops any pending progress update so the seek bar holds at the paused position.
    handler.removeCallbacks(progressUpdater);

    if (!keepFocus) {
      audioManager.abandonAudioFocus();
    }
    updatePlayButton();
  }

  public final void setOnStartListener(OnStartListener listener) {
    onStartListener = Optional.of(listener);
  }

  public final void setOnErrorListener(OnErrorListener listener) {
    onErrorListener = Optional.of(listener);
  }

  /**
   * pause runs first so focus is given up; sourceUri is saved before cleanUp2 empties it and
   * stored afterwards, because cleanUp2 also clears detachedUri. The released player is nulled so
   * the next initializePlayer makes a new one.
   */
  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    pause();
    Optional<Uri> uri = sourceUri;
    cleanUp2();
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }
    detachedUri = uri;
  }

  /**
   * Reloads only when nothing else was loaded meanwhile, and never autoplays; the saved Uri is
   * then dropped either way.
   */
  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A view that comes back (a list row scrolled back in) gets its recording set up again.
    if (detachedUri.isPresent() && !sourceUri.isPresent()) {
      play(detachedUri.get(), false /* autoPlay */);
    }
    detachedUri = Optional.empty();
  }

  /**
   * Losing window focus pauses playback; regaining it does not resume.
   */
  @Override
  public final void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    if (!hasWindowFocus) {
      pause();
    }
  }
}
