package com.android.incallui;

import unnamed.ActivityComponentManager;
import unnamed.AnswerFragment;
import unnamed.InCallActivityBase;

/** The in-call screen. It keeps the answer screen that an incoming call shows. */
public class InCallActivity extends InCallActivityBase {

  private AnswerFragment answerScreen;

  @Override
  protected ActivityComponentManager createComponent() {
    return ActivityComponentManager.forActivity(this);
  }

  /** The answer screen, made on first use. */
  public AnswerFragment getAnswerScreen() {
    if (answerScreen == null) {
      answerScreen = new AnswerFragment();
    }
    return answerScreen;
  }
}
