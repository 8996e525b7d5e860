package com.android.dialer.voicemail.settings.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.RecordState;

/** One of the greeting screen's two animated buttons (record, playback), with its current state. */
public final class RecordLottieView extends LottieAnimationView {
  public RecordState state = RecordState.UNKNOWN;

  public RecordLottieView(Context context) {
    super(context);
  }

  public RecordLottieView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void removeAnimatorListener(Animator.AnimatorListener listener) {
    h(listener);
  }
}
