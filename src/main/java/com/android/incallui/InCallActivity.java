package com.android.incallui;

import unnamed.ActivityComponentManager;
import unnamed.AnswerFragment;
import unnamed.FragmentActivityHost;
import unnamed.InCallActivityBase;
import unnamed.InCallActivityCommon;

/** The in-call screen. It keeps the answer screen that an incoming call shows. */
public class InCallActivity extends InCallActivityBase {

  private AnswerFragment answerScreen;
  private final InCallActivityCommon common = new InCallActivityCommon(this);

  @Override
  protected ActivityComponentManager createComponent() {
    return ActivityComponentManager.forActivity(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    common.isVisible = true;
  }

  @Override
  protected void onPause() {
    common.isVisible = false;
    super.onPause();
  }

  /** The state the presenter reads: this activity, and whether it shows. */
  public InCallActivityCommon getCommon() {
    return common;
  }

  /** The fragment manager, under the name that the presenter's callbacks use. */
  public FragmentActivityHost fragmentManager() {
    return getSupportFragmentManager();
  }

  /** The answer screen, made on first use. */
  public AnswerFragment getAnswerScreen() {
    if (answerScreen == null) {
      answerScreen = new AnswerFragment();
    }
    return answerScreen;
  }
}
