package com.android.dialer.voicemail.settings.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import unnamed.ActivityHolder3;
import unnamed.AnimationEndListener;
import unnamed.ContainerHolder;
import unnamed.ContainerRef;
import unnamed.LogBuilder;
import unnamed.Logger5;
import unnamed.PlaybackClickListener;
import unnamed.RecordAnimatorListener;
import unnamed.RecordClickListener;
import unnamed.RecordState;

/**
 * The record greeting screen's big button: a record view that is shown until a greeting has been
 * recorded, then a playback view. A click on either reaches the container's own click listener
 * (the screen's start, stop and play), except that the first click on the record view plays its
 * intro before recording starts. The states that the screen sets are:
 * 1 ready to record, 2 about to record, 3 recording, 4 recorded (the record view slides away),
 * 5 ready to play, 6 playing, 7 playback stopped, 8 done.
 */
public final class RecordLottieViewContainer extends FrameLayout {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/voicemail/settings/widget/RecordLottieViewContainer");

  public final RecordLottieView recordView;
  public final RecordLottieView playbackView;
  /** The screen that owns this button. */
  public ActivityHolder3 listener;
  /** Milliseconds recorded so far. */
  public int recordedDuration;
  /** The longest greeting, in milliseconds: a recording's progress runs over it. */
  public int maxDuration;
  /** The recorded greeting's length, in milliseconds: playback's progress runs over it. */
  public int duration;
  private ValueAnimator progressAnimator;

  public RecordLottieViewContainer(Context context) {
    this(context, null);
  }

  public RecordLottieViewContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
    recordView = new RecordLottieView(context);
    playbackView = new RecordLottieView(context);
    addView(recordView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    addView(playbackView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    recordView.setOnClickListener(new RecordClickListener(this));
    playbackView.setOnClickListener(new PlaybackClickListener(this));
    setState(1);
  }

  public void setState(int state) {
    setStateWithProgress(state, 0f);
  }

  /** Sets the state; in the recording and playing states, progress is how far along it is (0–1). */
  public void setStateWithProgress(int state, float progress) {
    LogBuilder log = logger.atInfo();
    log.withInjectedLogSite(
        "com/android/dialer/voicemail/settings/widget/RecordLottieViewContainer", "setState", 0,
        "RecordLottieViewContainer.java");
    log.log("state: %d, progress: %f", state, progress);
    stopProgress();
    switch (state) {
      case 1:
        show(recordView, RecordState.INTRO);
        recordView.setProgress(0f);
        break;
      case 2:
        show(recordView, RecordState.PREPARE);
        recordView.g(new RecordAnimatorListener(recordView, new ContainerHolder(this)));
        recordView.c();
        break;
      case 3:
        show(recordView, RecordState.START);
        runProgress(recordView, progress, maxDuration);
        break;
      case 4:
        show(recordView, RecordState.STOP);
        Animation slide = new TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        slide.setDuration(300);
        slide.setAnimationListener(new AnimationEndListener(recordView, slide, new ContainerRef(this)));
        recordView.startAnimation(slide);
        break;
      case 5:
        show(playbackView, RecordState.INTRO);
        playbackView.setProgress(0f);
        break;
      case 6:
        show(playbackView, RecordState.START);
        runProgress(playbackView, progress, duration > 0 ? duration : recordedDuration);
        break;
      case 7:
        show(playbackView, RecordState.STOP);
        break;
      case 8:
        show(playbackView, RecordState.END);
        playbackView.setProgress(1f);
        break;
      default:
        throw new IllegalArgumentException("Unknown state: " + state);
    }
  }

  private void show(RecordLottieView view, RecordState state) {
    view.state = state;
    recordView.setVisibility(view == recordView ? View.VISIBLE : View.GONE);
    playbackView.setVisibility(view == playbackView ? View.VISIBLE : View.GONE);
  }

  /** Moves the view's clip from progress to its end over what is left of totalMillis. */
  private void runProgress(RecordLottieView view, float progress, int totalMillis) {
    float start = Math.max(0f, Math.min(1f, progress));
    view.setProgress(start);
    if (totalMillis <= 0) {
      return;
    }
    progressAnimator = ValueAnimator.ofFloat(start, 1f);
    progressAnimator.setDuration((long) ((1f - start) * totalMillis));
    progressAnimator.addUpdateListener(
        animator -> view.setProgress((Float) animator.getAnimatedValue()));
    progressAnimator.start();
  }

  private void stopProgress() {
    if (progressAnimator != null) {
      progressAnimator.cancel();
      progressAnimator = null;
    }
  }
}
