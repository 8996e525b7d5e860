package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Controller for the animation that shows that audio is being streamed to the user. When turned
 * off while looping, it stops at the end of its current cycle. When turned on again before that,
 * the pending stop is dropped.
 */
public final class AudioIndicatorController {

  static final int STATE_INVISIBLE_IDLE = 1;

  static final int STATE_TRANSITION_TO_LOOP = 2;

  static final int STATE_LOOP = 3;

  static final int STATE_TRANSITION_FROM_LOOP = 4;

  public int state;

  public final LottieAnimationView animationView;

  public boolean stopRequested;

  public boolean skipRequested;

  private final Context context;
  private final Animator.AnimatorListener listener = new IndicatorAnimatorListener(this);

  public AudioIndicatorController(Context paramContext, LottieAnimationView paramLottieAnimationView) {
    context = paramContext;
    animationView = paramLottieAnimationView;
    animationView.b("audio_indicator_animation.json");
    animationView.g(listener);
    animationView.setVisibility(View.INVISIBLE);
    state = STATE_INVISIBLE_IDLE;
  }

  /**
   * Start the animation from the invisible state to the loop.
   */
  public final void show() {
    if ((state == STATE_INVISIBLE_IDLE) && (!skipRequested)) {

      animationView.setMinAndMaxFrame(0, 9);
      animationView.j(0);
      animationView.c();

      state = STATE_TRANSITION_TO_LOOP;
      animationView.setVisibility(View.VISIBLE);
    }
    stopRequested = false;
  }

  public final void hide() {
    stopRequested = true;
    if ((isReducedMotion()) || (skipRequested)) {
      reset();
    }
  }

  /** A reply is in progress: the indicator shows. */
  public final void showInProgress() {
    show();
  }

  /** The reply is done: the indicator stops at the end of its cycle. */
  public final void showDone() {
    hide();
  }

  public final void reset() {
    if (animationView.getVisibility() == View.VISIBLE) {
      state = STATE_INVISIBLE_IDLE;
      animationView.cancelAnimation();
      animationView.setVisibility(View.INVISIBLE);
    }
    skipRequested = false;
  }

  /** Returns true if animations are turned off or power save mode is on. */
  public final boolean isReducedMotion() {
    if (Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F) {
      return true;
    }
    PowerManager localPowerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
      return localPowerManager.isPowerSaveMode();

  }
}
