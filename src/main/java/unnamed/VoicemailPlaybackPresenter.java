package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.VoicemailContract;
import android.view.View;
import android.widget.ImageView;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays the voicemails of the legacy voicemail call log. One presenter ({@link #instance}) is
 * shared by every fragment that shows the list: each new activity calls {@link #init}, which makes
 * it the current one and restores the playback state saved in its bundle under the *_KEY names.
 * State saved for an activity that is not current waits in {@link #savedStates} until that
 * activity starts. The fragment registers the headset receiver of {@link #voicemailAudioManager}
 * while it is resumed, so that a plugged headset takes the sound from the speaker. A row's button
 * plays or pauses its voicemail ({@link #togglePlayback}); a voicemail whose content is not on the
 * device yet is first fetched from its source.
 */
public final class VoicemailPlaybackPresenter
    implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/app/calllog/VoicemailPlaybackPresenter");

  public static final String VOICEMAIL_URI_KEY = "VOICEMAIL_URI";
  public static final String IS_PREPARED_KEY = "IS_PREPARED";
  public static final String CLIP_POSITION_KEY = "CLIP_POSITION";
  public static final String IS_PLAYING_KEY = "IS_PLAYING";
  public static final String IS_SPEAKERPHONE_ON_KEY = "IS_SPEAKERPHONE_ON";

  /** The presenter shared by the call log fragments; made by the first one. */
  public static VoicemailPlaybackPresenter instance;

  /** Routes playback to the speaker or the earpiece and watches the wired headset. */
  public final class VoicemailAudioManager implements WiredHeadsetManager.Listener {
    public final WiredHeadsetManager wiredHeadsetManager;
    private final AudioManager audioManager;

    VoicemailAudioManager(Context context) {
      this.audioManager = context.getSystemService(AudioManager.class);
      this.wiredHeadsetManager = new WiredHeadsetManager(context, this);
    }

    /** Plays through the speaker when on; otherwise through the earpiece or a headset. */
    void setSpeakerphoneOn(boolean on) {
      if (audioManager != null) {
        audioManager.setSpeakerphoneOn(on && !wiredHeadsetManager.isPluggedIn());
      }
    }

    void requestFocus() {
      if (audioManager != null) {
        audioManager.requestAudioFocus(
            null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
      }
    }

    void abandonFocus() {
      if (audioManager != null) {
        audioManager.abandonAudioFocus(null);
      }
    }

    /** A plugged headset takes the sound; unplugging it goes back to the chosen route. */
    @Override
    public void onWiredHeadsetPluggedInChanged(boolean oldState, boolean newState) {
      setSpeakerphoneOn(isSpeakerphoneOn);
    }
  }

  /** The current activity, or null once it is destroyed. */
  public Activity activity;
  /**
   * The playback view of the current activity: the play / pause button of the voicemail's row,
   * which shows whether it plays. Cleared with the activity.
   */
  public View playbackView;
  /** Waits for a voicemail's content to be fetched; destroyed with the activity. */
  public FetchResultHandler fetchResultHandler;
  /** Bundles saved for activities that are not the current one, until they start. */
  public final Map<Activity, Bundle> savedStates = new HashMap<>();
  public VoicemailAudioManager voicemailAudioManager;

  public Uri voicemailUri;
  public MediaPlayer mediaPlayer;
  public boolean isPrepared;
  public boolean isPlaying;
  public boolean isSpeakerphoneOn;
  /** Where playback resumes, in milliseconds. */
  private int position;

  public VoicemailPlaybackPresenter(Activity activity) {
    Context context = activity.getApplicationContext();
    this.voicemailAudioManager = new VoicemailAudioManager(context);
  }

  /**
   * Makes the activity the current one and restores the playback state saved in the bundle, if
   * any: a voicemail that was playing is prepared again and resumes at its position.
   */
  public void init(Activity activity, Bundle savedInstanceState) {
    this.activity = activity;
    if (savedInstanceState == null) {
      return;
    }
    Uri uri = savedInstanceState.getParcelable(VOICEMAIL_URI_KEY);
    if (uri == null) {
      return;
    }
    voicemailUri = uri;
    position = savedInstanceState.getInt(CLIP_POSITION_KEY, 0);
    isSpeakerphoneOn = savedInstanceState.getBoolean(IS_SPEAKERPHONE_ON_KEY, false);
    isPlaying = savedInstanceState.getBoolean(IS_PLAYING_KEY, false);
    if (savedInstanceState.getBoolean(IS_PREPARED_KEY, false) && mediaPlayer == null) {
      prepare();
    }
  }

  /** Shows on the button whether its voicemail plays (a pause icon) or not (a play icon). */
  public static void showPlaying(ImageView button, boolean playing) {
    button.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play_arrow);
    button.setContentDescription(
        button.getContext().getString(playing ? R.string.voicemail_pause : R.string.voicemail_play));
  }

  private void updatePlaybackView() {
    if (playbackView != null) {
      showPlaying((ImageView) playbackView, isPlaying);
    }
  }

  /**
   * The button of a voicemail's row was tapped: pauses the voicemail when it plays, else plays it
   * from where it stopped. Another voicemail than the last one stops that one and starts at 0.
   */
  public void togglePlayback(ImageView button, Uri uri) {
    if (!uri.equals(voicemailUri)) {
      pause(false);
      release();
      stopFetching();
      voicemailUri = uri;
      position = 0;
    }
    playbackView = button;
    if (isPlaying) {
      pause(false);
      return;
    }
    isPlaying = true;
    updatePlaybackView();
    if (mediaPlayer == null) {
      prepareOrFetch();
    } else if (isPrepared) {
      start();
    }
  }

  /**
   * Prepares the voicemail once its content is on the device. Until then its source is asked to
   * fetch the content, and {@link #fetchResultHandler} looks again at each change of the voicemail.
   */
  private void prepareOrFetch() {
    if (activity == null) {
      return;
    }
    String[] projection = {
      VoicemailContract.Voicemails.HAS_CONTENT, VoicemailContract.Voicemails.SOURCE_PACKAGE
    };
    try (Cursor cursor =
        activity.getContentResolver().query(voicemailUri, projection, null, null, null)) {
      if (cursor == null || !cursor.moveToFirst()) {
        return;
      }
      if (cursor.getInt(0) == 1) {
        stopFetching();
        prepare();
      } else if (fetchResultHandler == null) {
        fetchResultHandler = new FetchResultHandler(activity, voicemailUri, this::prepareOrFetch);
        activity.sendBroadcast(
            new Intent(VoicemailContract.ACTION_FETCH_VOICEMAIL)
                .setPackage(cursor.getString(1))
                .setDataAndType(voicemailUri, VoicemailContract.Voicemails.ITEM_TYPE));
      }
    }
  }

  private void stopFetching() {
    if (fetchResultHandler != null) {
      fetchResultHandler.destroy();
      fetchResultHandler = null;
    }
  }

  /**
   * Pauses playback and keeps the position. The audio focus is kept only when {@code keepFocus}
   * (a short interruption); otherwise it is given back.
   */
  public void pause(boolean keepFocus) {
    if (mediaPlayer != null && isPrepared && mediaPlayer.isPlaying()) {
      position = mediaPlayer.getCurrentPosition();
      mediaPlayer.pause();
    }
    isPlaying = false;
    updatePlaybackView();
    if (!keepFocus) {
      voicemailAudioManager.abandonFocus();
    }
    if (activity != null) {
      activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  private void prepare() {
    Context context = activity;
    if (context == null || voicemailUri == null) {
      return;
    }
    isPrepared = false;
    mediaPlayer = new MediaPlayer();
    mediaPlayer.setAudioAttributes(
        new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build());
    mediaPlayer.setOnPreparedListener(this);
    mediaPlayer.setOnCompletionListener(this);
    mediaPlayer.setOnErrorListener(this);
    try {
      mediaPlayer.setDataSource(context, voicemailUri);
      mediaPlayer.prepareAsync();
    } catch (IOException | RuntimeException e) {
      LogBuilder log = logger.atSevere();
      log.withCause(e);
      log.log("could not prepare voicemail %s", voicemailUri);
      isPlaying = false;
      updatePlaybackView();
      release();
    }
  }

  private void start() {
    voicemailAudioManager.requestFocus();
    voicemailAudioManager.setSpeakerphoneOn(isSpeakerphoneOn);
    mediaPlayer.seekTo(position);
    mediaPlayer.start();
    if (activity != null) {
      activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  private void release() {
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }
    isPrepared = false;
  }

  @Override
  public void onPrepared(MediaPlayer player) {
    if (player != mediaPlayer) {
      return;
    }
    isPrepared = true;
    if (isPlaying) {
      start();
    }
  }

  /** At the end the voicemail goes back to its start, ready to be played again. */
  @Override
  public void onCompletion(MediaPlayer player) {
    position = 0;
    pause(false);
  }

  @Override
  public boolean onError(MediaPlayer player, int what, int extra) {
    LogBuilder log = logger.atSevere();
    log.log("media player error %d/%d for %s", what, extra, voicemailUri);
    isPlaying = false;
    updatePlaybackView();
    release();
    return true;
  }
}
