/*
 * Drives a screen for recording, playing back and saving a voicemail greeting for the phone
 * account named in the launching intent. Recording state, durations and the recorder live in a
 * GreetingRecorder from the ViewModelProvider, so they outlast re-creation of the activity. The
 * activity observes that state and hands itself to each listener it builds. A TimeAnimator ticks
 * GreetingTimeListener while the timer runs, and setTimerRunning starts or ends it and then
 * refreshes the duration text. Saving reads and then uploads the greeting on the view model's
 * background executor, and reports the outcome through a CallbackRegistrar registered under a
 * fixed name.
 */
package com.android.dialer.voicemail.settings;

import android.animation.TimeAnimator;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.dialer.voicemail.settings.widget.RecordLottieViewContainer;
import com.android.dialer.widget.DialerToolbar;

import java.util.concurrent.TimeUnit;

import unnamed.BaseActivity;
import unnamed.Callables;
import unnamed.ComponentLocator;
import unnamed.ContactEventLogger;
import unnamed.DialerEventType;
import unnamed.DialerUtils2;
import unnamed.FutureTransforms;
import unnamed.GreetingRecorder;
import unnamed.GreetingState;
import unnamed.GreetingTimeListener;
import unnamed.GreetingUploader;
import unnamed.Logger5;
import unnamed.Objects2;
import unnamed.ReadGreetingCallable;
import unnamed.RecorderProvider;
import unnamed.CallbackRegistrar;
import unnamed.SaveErrorShowListener;
import unnamed.CancelSaveErrorClickListener;
import unnamed.BackClickListener;
import unnamed.CancelDiscardClickListener;
import unnamed.DiscardShowListener;
import unnamed.RedoClickListener;
import unnamed.RetryClickListener;
import unnamed.NullConsumer;
import unnamed.StateChangeConsumer;
import unnamed.RecordButtonClickListener;
import unnamed.ActivityHolder3;
import unnamed.UploadResultCallback;
import unnamed.UploadFailureCallback;
import unnamed.SaveErrorRetryClickListener;
import unnamed.ViewModelProvider;

/** Activity for recording the voicemail greeting. */
public class RecordVoicemailGreetingActivity extends BaseActivity {

  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/voicemail/settings/RecordVoicemailGreetingActivity");

  /**
   * Replaced on every onCreate by the instance the ViewModelProvider returns for this activity's
   * store, so the values it holds can come from an earlier instance.
   */
  public GreetingRecorder viewModel;

  public TextView durationText;
  public RecordLottieViewContainer lottieContainer;

  public ProgressDialog progressDialog;
  /**
   * Created with the fragment manager under a fixed key; retryClicked passes it the upload future
   * and both outcome callbacks.
   */
  private CallbackRegistrar uploadResultListener;

  /**
   * Started and ended only through setTimerRunning, which refreshes the duration text after each
   * change.
   */
  private TimeAnimator timeAnimator;

  public View buttonContainer;
  public ContactEventLogger eventLogger;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(2131623967);
    RecorderProvider recorderProvider =
        ComponentLocator.get(this, RecorderProvider.class);
    eventLogger = recorderProvider.getRecorder();

    DialerToolbar toolbar = findViewById(2131428496);
    setSupportActionBar(toolbar);
    toolbar.showUpButton();
    toolbar.setTitleResource(2132018328);

    progressDialog = new ProgressDialog(this);

    uploadResultListener =
        CallbackRegistrar.create(
            getSupportFragmentManager(), "RecordVoicemailGreetingActivity.uploadResultListener");

    PhoneAccountHandle phoneAccount =
        getIntent().getParcelableExtra("phone_account_handle");

    buttonContainer = findViewById(2131427890);
    durationText = findViewById(2131428004);

    timeAnimator = new TimeAnimator();
    timeAnimator.setTimeListener(new GreetingTimeListener(this));

    findViewById(2131428254).setOnClickListener(new RedoClickListener(this));
    findViewById(2131428316).setOnClickListener(new RetryClickListener(this));

    viewModel =
        new ViewModelProvider(getViewModelStore(), getViewModelFactory())
            .a(GreetingRecorder.class);
    // The recording limit is set up only when the stored account differs from the intent's
    // account, so re-creating the activity for the same account keeps the limit already
    // configured.
    if (!Objects2.equal(viewModel.phoneAccount, phoneAccount)) {
      viewModel.phoneAccount = phoneAccount;
      // The stored greeting length is in seconds and becomes milliseconds here, so 60 becomes
      // 60000. wakeLockTimeout then holds this limit, which updateStatusText and the Lottie
      // container treat as the maximum.
      int maxDuration =
          (int)
              TimeUnit.SECONDS.toMillis(
                  viewModel.greetingStore.getGreetingDetails(phoneAccount).length);
      viewModel.wakeLockTimeout = maxDuration;
      if (maxDuration == 0) {
        // No configured limit: fall back to 30 seconds.
        viewModel.wakeLockTimeout = 30000;
        maxDuration = 30000;
      }
      viewModel.recorder.setMaxDuration(maxDuration);
    }
    viewModel.recorderControl.observe(this, NullConsumer.INSTANCE);

    viewModel.state.observe(this, new StateChangeConsumer(this));

    lottieContainer = findViewById(2131428249);
    lottieContainer.setOnClickListener(new RecordButtonClickListener(this));
    lottieContainer.listener = new ActivityHolder3(this);
    // The container copies both durations once, at creation, from the view model.
    lottieContainer.recordedDuration = viewModel.recordedDuration;
    lottieContainer.maxDuration = viewModel.wakeLockTimeout;
  }

  @Override
  public final void onBackPressed() {
    eventLogger.logPrimaryEvent(DialerEventType.VM_GREETING_BACK_BUTTON);
    // Recording and playback are stopped before asking whether to discard, and a finished
    // recording only asks. Any other state leaves the screen at once.
    GreetingState state = viewModel.state.getValue();
    if (state == GreetingState.RECORDING) {
      viewModel.stopCurrent();
      showDiscardDialog();
    } else if (state == GreetingState.RECORDED) {
      showDiscardDialog();
    } else if (state == GreetingState.PLAYING_BACK) {
      viewModel.stopCurrent();
      showDiscardDialog();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public final void onWindowFocusChanged(boolean focused) {
    // Only a loss of focus acts, and then only during recording or playback. Regaining focus
    // changes nothing here.
    if (!focused) {
      GreetingState state = viewModel.state.getValue();
      if (state == GreetingState.RECORDING || state == GreetingState.PLAYING_BACK) {
        viewModel.stopCurrent();
      }
    }
    super.onWindowFocusChanged(focused);
  }

  public final void setRecordingIndicator(boolean keep) {
    if (keep) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    } else {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  /**
   * Shows a spinner, then chains two steps on the background executor: ReadGreetingCallable runs
   * first, and its result feeds GreetingUploader, whose own future completes the chain.
   * uploadResultListener then calls one of the two callbacks with the outcome.
   */
  public final void retryClicked() {
    eventLogger.logPrimaryEvent(DialerEventType.VM_GREETING_CLICK_SAVE);
    progressDialog.setMessage(getString(2132018327));
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    progressDialog.show();

    GreetingRecorder recorder = viewModel;
    uploadResultListener.listen(
        this,
        FutureTransforms.transformAsync(
            recorder.backgroundExecutor.submit(
                Callables.wrapCallable(new ReadGreetingCallable(recorder))),
            Callables.wrapAsyncFunction(new GreetingUploader(recorder)),
            recorder.backgroundExecutor),
        new UploadResultCallback(this),
        new UploadFailureCallback(this));
  }

  /**
   * The positive button goes to BackClickListener and the negative button to
   * CancelDiscardClickListener.
   */
  private final void showDiscardDialog() {
    AlertDialog dialog =
        new AlertDialog.Builder(this)
            .setTitle(2132018318)
            .setMessage(2132018320)
            .setPositiveButton(2132018319, new BackClickListener(this))
            .setNegativeButton(2132018317, new CancelDiscardClickListener(this))
            .create();
    dialog.setOnShowListener(new DiscardShowListener(this));
    dialog.show();
  }

  public final void discardGreeting() {
    eventLogger.logPrimaryEvent(DialerEventType.VM_GREETING_DISCARD_GREETING);
    // Calls the superclass directly, because this class's onBackPressed would log again and, for a
    // recorded greeting, show the discard dialog again.
    super.onBackPressed();
  }

  /**
   * Same dialog shape as the discard prompt, but the positive button goes to
   * SaveErrorRetryClickListener.
   */
  public final void changeGreetingFailed() {
    AlertDialog dialog =
        new AlertDialog.Builder(this)
            .setTitle(2132018321)
            .setMessage(2132018322)
            .setPositiveButton(2132018323, new SaveErrorRetryClickListener(this))
            .setNegativeButton(2132018317, new CancelSaveErrorClickListener(this))
            .create();
    dialog.setOnShowListener(new SaveErrorShowListener(this));
    dialog.show();
  }

  public final void updateStatusText() {
    // Cases are the ordinals of GreetingState.
    switch (viewModel.state.getValue().ordinal()) {
      case 0:
        durationText.setText(2132017568);
        durationText.setContentDescription(getString(2132017568));
        break;
      case 1:
        updateDurationText(viewModel.getRecordedElapsed(), viewModel.wakeLockTimeout);
        break;
      case 2:
      case 4:
        updateDurationText(0, viewModel.recordedDuration);
        break;
      case 3:
        updateDurationText(viewModel.getRecordedElapsed(), viewModel.recordedDuration);
        break;
      case 5:
        updateDurationText(viewModel.recordedDuration, viewModel.recordedDuration);
        break;
      default:
        break;
    }
  }

  private final void updateDurationText(int elapsed, int duration) {
    durationText.setText(DialerUtils2.formatRange(getBaseContext(), elapsed, duration));

    Context context = getBaseContext();

    String totalDuration = DialerUtils2.formatDuration(context, duration);
    // With zero elapsed, the spoken description is only the total, as for a 12-second greeting not
    // yet started. Otherwise both formatted durations go into one string resource.
    String description =
        elapsed != 0
            ? context.getString(
                2132018786, DialerUtils2.formatDuration(context, elapsed), totalDuration)
            : totalDuration;

    durationText.setContentDescription(description);
  }

  public final void setTimerRunning(boolean isAnimating) {
    if (isAnimating) {
      timeAnimator.start();
    } else {
      // end() runs only on an animator that has started. The text is refreshed either way, so the
      // final value shows once the timer stops.
      if (timeAnimator.isStarted()) {
        timeAnimator.end();
      }
    }
    updateStatusText();
  }
}
