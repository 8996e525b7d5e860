package com.android.dialer.calllog.activity;

import android.os.Bundle;
import unnamed.ActivityComponentManager;
import unnamed.ActivityPeerComponent;
import unnamed.BaseActivity;
import unnamed.CallLogFragment;
import unnamed.GeneratedComponentManager;
import unnamed.NewCallLogPeer;
import unnamed.R;

/**
 * The call history screen opened from the main toolbar's menu: the list of all calls. Its peer is
 * made when the activity is created.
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
    // The screen is the list of all calls, as the call log tab shows it.
    setContentView(R.layout.new_call_log_activity);
    if (bundle == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.new_call_log_container, new CallLogFragment(), "new_call_log_fragment")
          .commit();
    }
  }

  /** The peer; null before onCreate. */
  public NewCallLogPeer getPeer() {
    return peer;
  }
}
