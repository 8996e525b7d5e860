package com.android.dialer.calllog.activity;

import android.os.Bundle;
import unnamed.ActivityComponentManager;
import unnamed.ActivityPeerComponent;
import unnamed.BaseActivity;
import unnamed.GeneratedComponentManager;
import unnamed.NewCallLogPeer;

/**
 * The call history screen opened from the main toolbar's menu. Its peer, made when the activity
 * is created, binds the call log rows.
 */
public final class NewCallLogActivity extends BaseActivity implements GeneratedComponentManager {
  private final ActivityComponentManager componentManager = new ActivityComponentManager(this);
  private NewCallLogPeer peer;

  @Override
  public Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The activity component has no entry-point interface for this peer yet, so it is asked
    // directly.
    peer = ((ActivityPeerComponent) generatedComponent()).createNewCallLogPeer();
  }

  /** The peer; null before onCreate. */
  public NewCallLogPeer getPeer() {
    return peer;
  }
}
