/*
 * Runs a two-step survey after a screened call: first whether the call was spam, then whether to
 * donate audio, each as a dialog shown in turn. createNotification builds the launching intent
 * with an audio descriptor, a donation flag, spam metadata and call info. Saved state wins over
 * the intent, and onResume fills any field still empty from the intent before calling
 * showQuestion. The dialogs report back through SurveyView: setSurveyResult stores the answer and
 * sends a spam report when it is 2, and finishSurvey moves currentQuestion forward. A skipped
 * question advances immediately, and any question past 2 shows a toast and ends the activity.
 */
package com.android.incallui.callscreen.impl.postcall;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

import unnamed.AccountIdProvider;
import unnamed.Activity2;
import unnamed.AudioDescriptor;
import unnamed.CallbackRegistrar;
import unnamed.ContactSource2;
import unnamed.EntryPoints;
import unnamed.LogBuilder;
import unnamed.Logger5;
import unnamed.MessageBuilder;
import unnamed.SpamReport;
import unnamed.SpamDialogFragment;
import unnamed.CallSession;
import unnamed.SpamNumberRecord;
import unnamed.SpamReportFailureCallback;
import unnamed.SpamReportSuccessCallback;
import unnamed.SpamType;
import unnamed.StringUtil;
import unnamed.SurveyView;
import unnamed.TranscriptionDonationDialogFragment;

/**
 * Multi-question post call survey UI. Runs the dialogs 1 by 1 in the same activity.
 */
public final class SurveyActivity extends Activity2 implements SurveyView {

  public static final Logger5 logger =
      Logger5.forClassName("com/android/incallui/callscreen/impl/postcall/SurveyActivity");

  /**
   * Each key serves both as an intent extra name and as a saved-state key.
   */
  private static final String OPTIONAL_AUDIO_DESCRIPTOR =
      "CALL_SCREEN_SURVEY_ACTIVITY_OPTIONAL_AUDIO_DESCRIPTOR";
  private static final String SHOULD_SHOW_AUDIO_DONATION_QUESTION = "SHOULD_SHOW_AUDIO_DONATION_QUESTION";
  private static final String SPAM_EMBEDDING_METADATA = "OPTIONAL_SPAM_EMBEDDING_METADATA";
  private static final String CURRENT_QUESTION = "CURRENT_QUESTION";
  private static final String CALL_INFO = "CALL_INFO";

  /**
   * Each dialog is created once per activity instance; showQuestion resets it and attaches this
   * view before every show.
   */
  private final SpamDialogFragment spamSurvey = new SpamDialogFragment();
  private final TranscriptionDonationDialogFragment audioDonationSurvey = new TranscriptionDonationDialogFragment();

  /**
   * 1 is the spam question and 2 is the donation question; any larger value ends the survey.
   */
  private int currentQuestion = 1;
  private boolean shouldShowAudioDonationQuestion;

  public byte[] audioDescriptor;
  public byte[] spamEmbeddingMetadata;
  public Bundle callInfo;

  /**
   * Only the value 2 triggers a spam report; any other value is just stored.
   */
  public int answer = 1;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The theme mode must resolve to 1 or 2; any other value throws AssertionError and aborts
    // creation.
    int themeMode =
        EntryPoints.getCallScreenComponent(getApplicationContext())
            .getCallHistoryProvider()
            .resolveThemeMode();
    switch (themeMode) {
      case 2:
        setTheme(2132083015);
        break;
      case 1:
        setTheme(2132083016);
        break;
      default:
        throw new AssertionError(
            String.format(
                Locale.US,
                "Unsupported theme: %d",
                themeMode));
    }

    // On first launch the fields keep their defaults, and onResume fills them from the intent.
    if (savedInstanceState == null) {
      return;
    }
    // A missing key falls back to question 1.
    currentQuestion = savedInstanceState.getInt(CURRENT_QUESTION, 1);
    audioDescriptor = savedInstanceState.getByteArray(OPTIONAL_AUDIO_DESCRIPTOR);
    shouldShowAudioDonationQuestion = savedInstanceState.getBoolean(SHOULD_SHOW_AUDIO_DONATION_QUESTION);
    spamEmbeddingMetadata = savedInstanceState.getByteArray(SPAM_EMBEDDING_METADATA);
    callInfo = savedInstanceState.getBundle(CALL_INFO);
  }

  @Override
  public void onResume() {
    super.onResume();

    if (audioDescriptor == null) {
      audioDescriptor = getIntent().getByteArrayExtra(OPTIONAL_AUDIO_DESCRIPTOR);
    }

    // A boolean cannot signal "unset", so a restored false is re-read from the intent. A saved
    // false with an intent value of true therefore becomes true.
    if (!shouldShowAudioDonationQuestion) {
      shouldShowAudioDonationQuestion = getIntent()
          .getBooleanExtra(SHOULD_SHOW_AUDIO_DONATION_QUESTION, false);
    }

    if (spamEmbeddingMetadata == null) {
      spamEmbeddingMetadata =
          getIntent()
              .getByteArrayExtra(SPAM_EMBEDDING_METADATA);
    }

    if (callInfo == null) {
      callInfo = getIntent().getBundleExtra(CALL_INFO);
    }

    // Runs on every resume; the isShowing guards in showQuestion keep a restored dialog from being
    // shown twice.
    showQuestion();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(CURRENT_QUESTION, currentQuestion);
    outState.putByteArray(OPTIONAL_AUDIO_DESCRIPTOR, audioDescriptor);
    outState.putBoolean(SHOULD_SHOW_AUDIO_DONATION_QUESTION, shouldShowAudioDonationQuestion);
    outState.putByteArray(SPAM_EMBEDDING_METADATA, spamEmbeddingMetadata);
    outState.putBundle(CALL_INFO, callInfo);
  }

  @Override
  public void finishSurvey() {
    // Moves to the next question, for example 2 to 3, where showQuestion shows the toast and
    // finishes.
    currentQuestion++;
    showQuestion();
  }

  @Override
  public void setSurveyResult(int answer) {
    this.answer = answer;
    if (answer == 2) {
      // Without call info there is no number to report, so the spam answer is only logged.
      if (callInfo == null) {
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        logBuilder.withInjectedLogSite(
            "com/android/incallui/callscreen/impl/postcall/SurveyActivity",
            "reportSpam",
            240,
            "SurveyActivity.java");
        logBuilder.log("No call info available not logging spam report.");
        return;
      }
      // A missing lookup type defaults to 0 before it is mapped to a ContactSource2.
      ContactSource2 contactSource =
          ContactSource2.forNumber(callInfo.getInt("contact_lookup_result_type", 0));

      LogBuilder logBuilder = (LogBuilder) logger.atInfo();
      logBuilder.withInjectedLogSite(
          "com/android/incallui/callscreen/impl/postcall/SurveyActivity",
          "reportSpam",
          247,
          "SurveyActivity.java");
      logBuilder.log("Attempting to report spam to scooby");

      // Builds the report by writing the builder's instance directly, setting each presence bit
      // alongside its value: 4 for reportSource, 2 for countryIso and 1 for numberRecord.
      // requireNonNull throws if there is no account id.
      MessageBuilder reportBuilder = SpamReport.DEFAULT_INSTANCE.newBuilder();
      if (reportBuilder.isBuilt) {
        reportBuilder.copyOnWrite();
        reportBuilder.isBuilt = false;
      }
      SpamReport report = (SpamReport) reportBuilder.instance;
      report.bitField0 |= 4;
      report.reportSource = 1;
      String accountId = AccountIdProvider.getAccountId(this);
      Objects.requireNonNull(accountId);
      report.bitField0 |= 2;
      report.countryIso = accountId;

      MessageBuilder spamNumberBuilder = SpamNumberRecord.defaultInstance.newBuilder();
      if (spamNumberBuilder.isBuilt) {
        spamNumberBuilder.copyOnWrite();
        spamNumberBuilder.isBuilt = false;
      }
      SpamNumberRecord spamNumber = (SpamNumberRecord) spamNumberBuilder.instance;
      spamNumber.d = SpamType.SPAM.number;
      spamNumber.a |= 4;
      // nullToEmpty turns a missing phone number into an empty string, so the record never stores
      // null.
      String number = StringUtil.nullToEmpty(callInfo.getString("phone_number"));
      spamNumber.a |= 8;
      spamNumber.e = number;
      spamNumber.m = 6;
      spamNumber.a |= 0x1000;
      spamNumber.g = 1;
      spamNumber.a |= 0x20;
      spamNumber.o = contactSource.number;
      spamNumber.a |= 0x4000;
      spamNumber.a |= 1;
      spamNumber.b = "dialer";

      report.numberRecord = (SpamNumberRecord) spamNumberBuilder.build();
      report.bitField0 |= 1;

      // Each report gets a new registrar with its own tag. The builder itself, not a built report,
      // goes to logReport, and the outcome goes to the success or failure callback.
      CallbackRegistrar.create(
              getSupportFragmentManager(), "Report spam from postcall survey")
          .listen(
              this,
              EntryPoints.getCallScreenComponent(getApplicationContext())
                  .getDialerSettings()
                  .logReport(reportBuilder),
              SpamReportSuccessCallback.INSTANCE,
              SpamReportFailureCallback.INSTANCE);
    }
  }

  private void showQuestion() {
    switch (currentQuestion) {
      case 1:
        // A skipped question calls finishSurvey, which re-enters showQuestion with the next
        // number, so several skips chain through in one call.
        if (shouldSkipQuestion(currentQuestion)) {
          LogBuilder logBuilder = (LogBuilder) logger.atInfo();
          logBuilder.withInjectedLogSite(
              "com/android/incallui/callscreen/impl/postcall/SurveyActivity",
              "showDialog",
              325,
              "SurveyActivity.java");
          logBuilder.log("not showing the isSpam question");
          finishSurvey();
          return;
        }
        if (!spamSurvey.isShowing()) {
          spamSurvey.reset();
          spamSurvey.surveyView = this;
          spamSurvey.show(getSupportFragmentManager(), "IS_SPAM_SURVEY_TAG");
        }
        return;
      case 2:
        // The spam dialog is dismissed before the donation question, so the two are never on
        // screen together.
        if (spamSurvey.isShowing()) {
          spamSurvey.dismiss();
        }

        if (shouldSkipQuestion(currentQuestion)) {
          LogBuilder logBuilder = (LogBuilder) logger.atInfo();
          logBuilder.withInjectedLogSite(
              "com/android/incallui/callscreen/impl/postcall/SurveyActivity",
              "showDialog",
              342,
              "SurveyActivity.java");
          logBuilder.log("not showing the audioDonation question");
          finishSurvey();
          return;
        }

        if (!audioDonationSurvey.isShowing()) {
          audioDonationSurvey.reset();
          audioDonationSurvey.surveyView = this;
          audioDonationSurvey.show(getSupportFragmentManager(), "AUDIO_DONATION_SURVEY_TAG");
        }
        return;
      default:
    }
    // Reached for any question number other than 1 or 2, which is the normal end of the survey.
    Toast.makeText(getApplicationContext(), 2132017487, Toast.LENGTH_LONG).show();
    finish();
  }

  /**
   * Question 1 is skipped when the spam supplier returns false. Question 2 is shown only when the
   * donation flag is true and audioDescriptor is non-null; with the flag on but no audio, it is
   * still skipped. Any other number throws IllegalStateException.
   */
  private boolean shouldSkipQuestion(int currentQuestion) {
    switch (currentQuestion) {
      case 1:
        return !EntryPoints.getCallScreenComponent(getApplicationContext())
            .getDialerIsSpamSupplier()
            .get();
      case 2:
        if (!shouldShowAudioDonationQuestion) {
          LogBuilder logBuilder = (LogBuilder) logger.atInfo();
          logBuilder.withInjectedLogSite(
              "com/android/incallui/callscreen/impl/postcall/SurveyActivity",
              "getShouldShowAudioDonationQuestion",
              378,
              "SurveyActivity.java");
          logBuilder.log("audio donation survey question is explicitly disabled");
        } else {
          if (audioDescriptor != null) {
            return false;
          }
          LogBuilder logBuilder = (LogBuilder) logger.atInfo();
          logBuilder.withInjectedLogSite(
              "com/android/incallui/callscreen/impl/postcall/SurveyActivity",
              "getShouldShowAudioDonationQuestion",
              383,
              "SurveyActivity.java");
          logBuilder.log("audio donation survey question is disabled because no audio is available");
        }
        return true;
      default:
        throw new IllegalStateException("Unhandled question");
    }
  }

  public static Notification createNotification(
      Context context,
      Optional<AudioDescriptor> audioDescriptor,
      boolean shouldShowAudioDonationQuestion,
      Optional<CallSession> spamSpamEmbeddingMetadataOptional,
      Bundle callInfo) {
    // The channel is registered on every call, before the notification that uses its id is built.
    NotificationChannel notificationChannel =
        new NotificationChannel(
            "dialer_speakeasy_notification",
            context.getText(2132017481),
            NotificationManager.IMPORTANCE_DEFAULT);

    context
        .getSystemService(NotificationManager.class)
        .createNotificationChannel(notificationChannel);

    Intent intent = new Intent(context, SurveyActivity.class);
    intent.setAction("android.intent.action.MAIN");
    // NEW_TASK with CLEAR_TASK starts the survey in a fresh task, replacing any survey already
    // running there.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtra(SHOULD_SHOW_AUDIO_DONATION_QUESTION, shouldShowAudioDonationQuestion);
    // The optional parts are added only when present, so SurveyActivity reads null for an absent
    // audio descriptor and skips the donation question.
    if (audioDescriptor.isPresent()) {
      intent.putExtra(
          OPTIONAL_AUDIO_DESCRIPTOR,
          audioDescriptor.get().toByteArray());
    }
    if (spamSpamEmbeddingMetadataOptional.isPresent()) {
      intent.putExtra(
          SPAM_EMBEDDING_METADATA,
          spamSpamEmbeddingMetadataOptional.get().toByteArray());
    }
    intent.putExtra(CALL_INFO, callInfo);

    // callInfo is dereferenced here, so it must be non-null; an empty or missing number selects
    // the title without a number.
    String phoneNumber = callInfo.getString("phone_number");
    String recordingTitle =
        StringUtil.isNullOrEmpty(phoneNumber)
            ? context.getString(2132017493)
            : context.getString(2132017494, phoneNumber);

    // The pending intent uses request code 0 and FLAG_ONE_SHOT, so it can be sent once. The
    // notification cancels itself on tap and times out after 30 × 60 × 1000 = 1,800,000 ms, which
    // is 30 minutes.
    return new Notification.Builder(
            context, "dialer_speakeasy_notification")
        .setSmallIcon(2131231164)
        .setContentTitle(recordingTitle)
        .setContentText(context.getString(2132017495))
        .setContentIntent(
            PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_ONE_SHOT))
        .setAutoCancel(true)
        .setTimeoutAfter(30 * 60 * 1000)
        .build();
  }

}
