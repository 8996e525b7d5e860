package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * The peer of the emergency voice-assist dialog: it holds the message that the dialog shows and
 * speaks (from the dialog's "messageText" argument), the voice-assist session that speaks it, and
 * plays the spoken message into the call.
 */
public final class DialogFragmentBuilder {
  private static final Logger5 LOG =
      Logger5.forClassName("com/android/incallui/emergencypanel/impl/VoiceAssistDialogFragmentPeer");
  /** The id of the spoken message's playback; the same as the spoken utterance's. */
  private static final String PLAYBACK_ID = "voice_assist_message";

  /** What the dialog runs its work with. */
  public static final class Dependencies {
    public final Supplier<ListeningExecutorService> executorProvider;

    public Dependencies(Supplier<ListeningExecutorService> executorProvider) {
      this.executorProvider = executorProvider;
    }
  }

  private static final ListeningExecutorService EXECUTOR =
      MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());

  public final VoiceAssistDialogFragment fragment;
  public final Dependencies dependencies = new Dependencies(() -> EXECUTOR);
  public final ContactEventLogger metrics;
  public final SpannableString messageText;
  public final boolean showRttUpgrade;
  /** Whether the emergency is a car crash, which the dialog was opened for without a click. */
  public boolean carCrash;
  public VoiceAssistSession session;

  public DialogFragmentBuilder(VoiceAssistDialogFragment fragment) {
    this.fragment = fragment;
    Bundle arguments = fragment.getArguments();
    String text = arguments == null ? null : arguments.getString("messageText");
    this.messageText = new SpannableString(text == null ? "" : text);
    this.showRttUpgrade = arguments != null && arguments.getBoolean("showRttUpgrade");
    Context context = fragment.getContext();
    this.metrics =
        context == null
            ? new LogcatLoggingBindings()
            : ComponentLocator.getAppComponent(context).getEventLogger();
  }

  /**
   * Plays the spoken message into the call once the session has spoken it; a failure is logged and
   * the session released.
   */
  public void playVoiceAssist() {
    VoiceAssistSession session = this.session;
    ListenableFuture playback =
        FutureTransforms.transformAsync(
            FutureTransforms.transform(
                session.pendingLoad, spoken -> session.callAudio.play(PLAYBACK_ID), session.lifecycle),
            new AudioLoadFunction(session),
            session.lifecycle);
    FutureTransforms.addCallback(
        playback,
        new FutureCallback() {
          @Override
          public void onSuccess(Object result) {}

          @Override
          public void onFailure(Throwable throwable) {
            LogBuilder log = LOG.atSevere();
            log.withCause(throwable);
            log.log("voice assist playback failed");
            session.release();
          }
        },
        DirectExecutor.INSTANCE);
  }
}
