package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.airbnb.lottie.LottieAnimationView. The animation files are missing art, so a
 * clip shows as a placeholder: one solid circle that grows with the clip's progress. Playing runs
 * the clip's frames (30 a second, between its min and max frame) on a ValueAnimator, so the
 * animator listeners get their start, repeat and end events. Members keep the short names the
 * callers use.
 */
public class LottieAnimationView extends ImageView {
  private static final float FRAMES_PER_SECOND = 30f;
  private static final int FRAMES_PER_CLIP = 60;

  /** The drawable that shows and plays the clip. */
  public final LottieDrawable c = new LottieDrawable();
  private String animationName;
  private String imageAssetsFolder;

  public LottieAnimationView(Context context) {
    this(context, null);
  }

  public LottieAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setImageDrawable(c);
  }

  /** setAnimation: the clip named by an asset file; it starts from its first frame. */
  public void b(String assetName) {
    animationName = assetName;
    c.cancel();
    c.minFrame = 0;
    c.maxFrame = FRAMES_PER_CLIP;
    c.setProgress(0);
  }

  /** setImageAssetsFolder. */
  public void l(String folder) {
    imageAssetsFolder = folder;
  }

  /** playAnimation. */
  public void c() {
    c.play();
  }

  /** setRepeatCount: -1 repeats forever. */
  public void j(int count) {
    c.k(count);
  }

  /** addAnimatorListener. */
  public void g(Animator.AnimatorListener listener) {
    c.listeners.add(listener);
  }

  /** removeAnimatorListener. */
  public void h(Animator.AnimatorListener listener) {
    c.listeners.remove(listener);
  }

  /** setSpeed: negative plays backwards. */
  public void f(float speed) {
    c.speed = speed;
  }

  public void setMinAndMaxFrame(int minFrame, int maxFrame) {
    c.minFrame = minFrame;
    c.maxFrame = Math.max(minFrame, maxFrame);
  }

  public void setProgress(float progress) {
    c.setProgress(progress);
  }

  /** resumeAnimation: plays on from where the clip stopped. */
  public void d() {
    c.resume();
  }

  /** Stops the clip where it is, without telling the listeners (called before a new clip). */
  public void m() {
    c.pause();
  }

  /** Stops the clip where it is, without telling the listeners (called before the outro clip). */
  public void n() {
    c.pause();
  }

  public void cancelAnimation() {
    c.cancel();
  }

  /** The drawable that shows a clip's placeholder and runs its frames. */
  public static final class LottieDrawable extends Drawable {
    final List<Animator.AnimatorListener> listeners = new ArrayList<>();
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int minFrame;
    int maxFrame = FRAMES_PER_CLIP;
    float speed = 1f;
    private int repeatCount;
    private float progress;
    private ValueAnimator animator;

    LottieDrawable() {
      paint.setColor(0xFF1A73E8);
    }

    /** setRepeatCount: -1 repeats forever. */
    public void k(int count) {
      repeatCount = count;
      if (animator != null) {
        animator.setRepeatCount(count < 0 ? ValueAnimator.INFINITE : count);
      }
    }

    void setProgress(float value) {
      progress = Math.max(0f, Math.min(1f, value));
      invalidateSelf();
    }

    void play() {
      start(speed < 0 ? 1f : 0f);
    }

    void resume() {
      start(progress);
    }

    private void start(float from) {
      cancelQuietly();
      animator = ValueAnimator.ofFloat(from, speed < 0 ? 0f : 1f);
      long duration = (long) ((maxFrame - minFrame) / FRAMES_PER_SECOND * 1000 / Math.max(0.01f, Math.abs(speed)));
      animator.setDuration(Math.max(1, duration));
      animator.setInterpolator(new LinearInterpolator());
      animator.setRepeatCount(repeatCount < 0 ? ValueAnimator.INFINITE : repeatCount);
      animator.addUpdateListener(animation -> setProgress((Float) animation.getAnimatedValue()));
      animator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
          for (Animator.AnimatorListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationStart(animation);
          }
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
          for (Animator.AnimatorListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationRepeat(animation);
          }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
          for (Animator.AnimatorListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationCancel(animation);
          }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          for (Animator.AnimatorListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationEnd(animation);
          }
        }
      });
      animator.start();
    }

    void pause() {
      cancelQuietly();
    }

    void cancel() {
      if (animator != null) {
        ValueAnimator running = animator;
        animator = null;
        running.cancel();
      }
    }

    private void cancelQuietly() {
      if (animator != null) {
        ValueAnimator running = animator;
        animator = null;
        running.removeAllListeners();
        running.removeAllUpdateListeners();
        running.cancel();
      }
    }

    @Override
    public void draw(Canvas canvas) {
      Rect bounds = getBounds();
      float radius = Math.min(bounds.width(), bounds.height()) / 2f * (0.5f + progress / 2f);
      canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
      paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
      paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
      return PixelFormat.TRANSLUCENT;
    }
  }
}
