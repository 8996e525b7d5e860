package com.android.dialer.videofab.impl;

import android.os.Bundle;

import unnamed.ActivityComponentManager;
import unnamed.VideoFabBaseActivity;
import unnamed.VideoFabFragment;

/**
 * The screen that the video FAB opens: a contact search for a video call, shown by
 * {@link VideoFabFragment}.
 */
public final class VideoFabActivity extends VideoFabBaseActivity {

  @Override
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(android.R.id.content, new VideoFabFragment())
          .commit();
    }
  }
}
