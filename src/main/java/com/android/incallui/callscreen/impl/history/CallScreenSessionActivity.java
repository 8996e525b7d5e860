/*
 * Shows one screened call's transcript and its recording, and lets the user rate or delete it.
 * createIntent packs a transcript id, a title and the serialized call details into an intent.
 * handleIntent, reached from both onCreate and onNewIntent, starts an asynchronous fetch of that
 * transcript through loadFragment, sets the toolbar title, and hands the adapter a copy of the
 * call details. The shared field locallyStoredTranscript is read by onResume for the audio path
 * and by rate, which requires it to be non-null. The recording player is cleaned up on every
 * resume and pause before it is reused.
 */
package com.android.incallui.callscreen.impl.history;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.dialer.playback.CallRecordingPlayer;
import com.android.dialer.widget.DialerToolbar;

import unnamed.BaseActivity;
import unnamed.CallDetailsProto;
import unnamed.CallEventType;
import unnamed.Codec;
import unnamed.EntryPoints;
import unnamed.ImmutableList;
import unnamed.LinearLayoutManager;
import unnamed.LogBuilder;
import unnamed.Logger5;
import unnamed.CallScreenSessionAdapter;
import unnamed.DirectExecutor;
import unnamed.Preconditions;
import unnamed.MessageBuilder;
import unnamed.ProtoParseException;
import unnamed.RatingBadClickListener;
import unnamed.RatingGoodClickListener;
import unnamed.MarkRatedConsumer;
import unnamed.PlaybackFailedListener2;
import unnamed.RefreshTranscriptRunnable;
import unnamed.RethrowingFailureCallback2;
import unnamed.RethrowingFailureHandler2;
import unnamed.CallbackRegistrar;
import unnamed.Transcript;
import unnamed.TranscriptDeletedLogger;
import unnamed.TranscriptPlaybackListener2;
import unnamed.TranscriptRatingUpdatedCallback;
import unnamed.TranscriptStateCallback;

/** Shows the transcript and recording of one Call Screen session. */
public final class CallScreenSessionActivity extends BaseActivity {

  /**
   * Log sites are injected by hand at each call below, so the method names and numbers they pass
   * are just labels.
   */
  public static final Logger5 logger =
      Logger5.forClassName("com/android/incallui/callscreen/impl/history/CallScreenSessionActivity");
  /**
   * All three keys are required: handleIntent fails its precondition checks if any one is missing.
   */
  private static final String EXTRA_TRANSCRIPT_ID = "extra_transcript_id";
  private static final String EXTRA_PRIMARY_TEXT = "extra_primary_text";
  private static final String EXTRA_PHOTO_INFO = "extra_photo_info";

  /**
   * Stays null until it is assigned; meanwhile onResume gives the player a null path and rate
   * fails its state check.
   */
  public Transcript locallyStoredTranscript;

  public CallScreenSessionAdapter adapter;
  public CallRecordingPlayer callRecordingPlayer;

  private View buttonContainer;
  private TextView titleText;
  private ImageView positiveButton;
  private ImageView negativeButton;
  private DialerToolbar toolbar;
  /**
   * There are two registrars with distinct tags: loadFragment carries transcript fetches and
   * updateFragment carries the rating write.
   */
  private CallbackRegistrar loadFragment;
  private CallbackRegistrar updateFragment;

  /**
   * The details proto travels as bytes because intent extras cannot hold it directly; handleIntent
   * parses those bytes back.
   */
  public static Intent createIntent(
      Context context, String transcriptId, String primaryText, CallDetailsProto info) {
    Intent intent = new Intent(context, CallScreenSessionActivity.class);
    intent.putExtra(EXTRA_TRANSCRIPT_ID, transcriptId);
    intent.putExtra(EXTRA_PRIMARY_TEXT, primaryText);
    intent.putExtra(EXTRA_PHOTO_INFO, info.toByteArray());
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    LogBuilder logBuilder = (LogBuilder) logger.atInfo();
    logBuilder.withInjectedLogSite(
        "com/android/incallui/callscreen/impl/history/CallScreenSessionActivity",
        "onCreate",
        68,
        "CallScreenSessionActivity.java");
    logBuilder.log("onCreate");
    setContentView(2131623965);
    toolbar = findViewById(R.id.toolbar);

    buttonContainer = findViewById(R.id.button_container);
    titleText = findViewById(R.id.title_text);
    positiveButton = findViewById(R.id.positive_button);
    negativeButton = findViewById(R.id.negative_button);

    // The rating flag defaults to true when the config has no value; when it is off, the whole
    // rating row is hidden and no listeners are attached.
    if (isRatingEnabled()) {
      positiveButton.setOnClickListener(new RatingGoodClickListener(this));
      negativeButton.setOnClickListener(new RatingBadClickListener(this));
    } else {
      setButtonsVisibility(View.GONE);
    }

    callRecordingPlayer = findViewById(R.id.call_recording_player);

    RecyclerView recyclerView = findViewById(R.id.call_screen_session_list);
    recyclerView.f(new LinearLayoutManager());
    recyclerView.o = true;
    adapter = new CallScreenSessionAdapter(this);
    recyclerView.d(adapter);

    // Both registrars must exist before handleIntent runs, because it immediately calls
    // loadFragment.listen.
    loadFragment = CallbackRegistrar.create(getSupportFragmentManager(), "Load Call Screen locallyStoredTranscript");
    updateFragment =
        CallbackRegistrar.create(getSupportFragmentManager(), "Update Call Screen locallyStoredTranscript");

    EntryPoints.getSessionEntryPoint(this)
        .getEventLogger()
        .logEvent(CallEventType.SPEAK_EASY_DETAILS_TRANSCRIPTION);

    callRecordingPlayer.setOnStartListener(new TranscriptPlaybackListener2(this));
    callRecordingPlayer.setOnErrorListener(new PlaybackFailedListener2(this));

    // This runs last because handleIntent uses the toolbar, the adapter and loadFragment, which
    // are all set up above.
    handleIntent(getIntent());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleIntent(intent);
  }

  /** Loads the transcript with the id again and shows it, as {@link #handleIntent} does. */
  public void updateFragment(String transcriptId) {
    // Uses the same registrar, callback and failure handler as the initial load, so the result
    // arrives through the same TranscriptStateCallback path.
    loadFragment.listen(
        this,
        EntryPoints.getSessionEntryPoint(this).getTtsService().get().fetchTextByKey(transcriptId),
        new TranscriptStateCallback(this),
        RethrowingFailureHandler2.INSTANCE);
  }

  /**
   * Runs again for every new intent, so a reused activity switches to the new transcript and
   * title.
   */
  private void handleIntent(Intent intent) {
    Preconditions.checkArgument(intent.hasExtra(EXTRA_TRANSCRIPT_ID));
    Preconditions.checkArgument(intent.hasExtra(EXTRA_PRIMARY_TEXT));
    Preconditions.checkArgument(intent.hasExtra(EXTRA_PHOTO_INFO));

    String transcriptId = intent.getStringExtra(EXTRA_TRANSCRIPT_ID);

    loadFragment.listen(
        this,
        EntryPoints.getSessionEntryPoint(this)
            .getTtsService()
            .get()
            .fetchTextByKey(transcriptId),
            new TranscriptStateCallback(this),
        RethrowingFailureHandler2.INSTANCE);

    String primaryText = intent.getStringExtra(EXTRA_PRIMARY_TEXT);
    toolbar.setTitleText(primaryText);

    byte[] photoInfoBytes = intent.getByteArrayExtra(EXTRA_PHOTO_INFO);

    // If parsing fails, a warning is logged and photoInfo becomes null before the merge below.
    CallDetailsProto photoInfo;
    try {
      photoInfo =
          (CallDetailsProto) Codec.parseFrom(CallDetailsProto.defaultInstance, photoInfoBytes);
    } catch (ProtoParseException e) {
      LogBuilder logBuilder = (LogBuilder) logger.atWarning();
      logBuilder.withInjectedLogSite(
          "com/android/incallui/callscreen/impl/history/CallScreenSessionActivity",
          "handleIntent",
          200,
          "CallScreenSessionActivity.java");
      logBuilder.log("unable to parse and convert byte array to PhotoInfo");
      photoInfo = null;
    }

    // Copies the photo info with the transcript and audio flags cleared.
    MessageBuilder builder = CallDetailsProto.defaultInstance.newBuilder();
    // Mutating the instance directly needs an unshared copy, so copyOnWrite runs first whenever
    // the builder is marked built.
    builder.mergeFrom(photoInfo);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    CallDetailsProto editedPhotoInfo = (CallDetailsProto) builder.instance;
    // Each flag's presence bit is set together with its value. For example, bitField0 of 0x0
    // becomes 0x600, with both fields explicitly false rather than unset.
    editedPhotoInfo.bitField0 |= 0x400;
    editedPhotoInfo.hasTranscript = false;
    editedPhotoInfo.bitField0 |= 0x200;
    editedPhotoInfo.hasAudio = false;
    adapter.historyClickHandler = (CallDetailsProto) builder.build();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Resets the player before it gets a possibly different path, since the transcript may have
    // changed while the activity was paused.
    callRecordingPlayer.cleanUp2();

    callRecordingPlayer.setFilePath(
        locallyStoredTranscript == null ? null : locallyStoredTranscript.audioRecordingFilePath);

    callRecordingPlayer.showCloseButton(new RefreshTranscriptRunnable(this));
  }

  @Override
  protected void onPause() {
    super.onPause();
    callRecordingPlayer.cleanUp2();
  }

  @Override
  protected void onStart() {
    super.onStart();

    // Only on API 29 and above; the navigation bar color is changed only when the theme mode
    // resolves to 2.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      getWindow().setNavigationBarDividerColor(0);

      if (EntryPoints.getSessionEntryPoint(this)
          .getClientInfoUtils()
          .resolveThemeMode()
          == 2) {
        getWindow().setNavigationBarColor(0);
      }
    }
  }

  public boolean isRatingEnabled() {
    return EntryPoints.getSessionEntryPoint(this)
        .lifecycle()
        .getBoolean("enable_speakeasy_details_transcription_rating", true);
  }

  /**
   * Marks the local copy as rated first, then persists the change through updateFragment with
   * MarkRatedConsumer. It throws if no transcript has been loaded yet.
   */
  public void rate() {
    Preconditions.checkState(locallyStoredTranscript != null, "locallyStoredTranscript cannot be null for rating");
    locallyStoredTranscript.isRated = true;

    updateFragment.listen(
        this,
        EntryPoints.getSessionEntryPoint(this)
            .getTtsService()
            .get()
            .fetchTextByKeyWithCallback(locallyStoredTranscript.id, MarkRatedConsumer.INSTANCE),
        TranscriptRatingUpdatedCallback.INSTANCE,
        RethrowingFailureCallback2.INSTANCE);
  }

  /**
   * Passes a one-element list to downloadTexts and logs completion on the calling thread via the
   * direct executor. The activity finishes without waiting for the result.
   */
  public void delete(String audioFilePath) {
    LogBuilder logBuilder = (LogBuilder) logger.atInfo();
    logBuilder.withInjectedLogSite(
        "com/android/incallui/callscreen/impl/history/CallScreenSessionActivity",
        "delete",
        240,
        "CallScreenSessionActivity.java");
    logBuilder.log("Deleting transcript and audio: %s", audioFilePath);
    EntryPoints.getSessionEntryPoint(this)
        .getTtsService()
        .get()
        .downloadTexts(ImmutableList.of(audioFilePath))
        .addListener(
            TranscriptDeletedLogger.INSTANCE,
            DirectExecutor.INSTANCE);
    finish();
  }

  /**
   * Applies one visibility value to the container, the title and both rating buttons, so they
   * always show or hide together.
   */
  public void setButtonsVisibility(int visibility) {
    buttonContainer.setVisibility(visibility);
    titleText.setVisibility(visibility);
    positiveButton.setVisibility(visibility);
    negativeButton.setVisibility(visibility);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow just closes this screen; every other item goes to the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

}
