package com.android.dialer.precall.impl;

import android.os.Bundle;
import unnamed.ActivityComponentManager;
import unnamed.PreCallActivityBase;
import unnamed.PreCallActivityPeer;
import unnamed.PreCallComponent;

/**
 * Hosts the steps that run before an outgoing call is placed. Its peer, made when the activity is
 * created, holds the activity's colors and the precall handler; it reads the call from the intent,
 * runs the precall steps and places the call.
 */
public final class PreCallActivity extends PreCallActivityBase {
  private PreCallActivityPeer peer;

  @Override
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    peer = ((PreCallComponent) generatedComponent()).createPreCallPeer();
    peer.onCreate(getIntent());
  }

  /** The peer; null before onCreate. */
  public PreCallActivityPeer getPeer() {
    return peer;
  }
}
