package com.android.dialer.main.impl;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.QuickContact;
import android.widget.ImageView;

import unnamed.ActivityComponentManager;
import unnamed.BlockNumberPresenter;
import unnamed.ContactPhotoClickListener;
import unnamed.LazyComponentActivity;
import unnamed.LocalBroadcasts;
import unnamed.MainActivityPeer;
import unnamed.MainPeerProvider;
import unnamed.PeerProvider10;
import unnamed.SearchPresenter;

/**
 * The launcher activity: the main screen with its tabs. Its logic lives in its peer, which the
 * activity component builds once, while the activity is created.
 */
public final class MainActivity extends LazyComponentActivity
    implements ContactPhotoClickListener, PeerProvider10 {
  private MainActivityPeer peer;
  private boolean launchIntentHandled;
  private static final String KEY_CURRENT_TAB = "current_tab";

  @Override
  protected ActivityComponentManager createComponent() {
    return ActivityComponentManager.forActivity(this);
  }

  /** The peer, as its sub-peers' fragments look their host up (the contacts promo's, for one). */
  @Override
  public Object peer() {
    return getPeer();
  }

  /** The peer; built on first use from the activity's component. */
  public MainActivityPeer getPeer() {
    if (peer == null) {
      peer = ((MainPeerProvider) generatedComponent()).createMainPeer();
      peer.activity = this;
    }
    return peer;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A recreated activity (after a rotation) keeps the tab it shows: only a fresh start hands
    // its intent on; later intents come through onNewIntent.
    launchIntentHandled = savedInstanceState != null;
    getPeer().onActivityCreate(savedInstanceState);
  }

  /** A tap on a row of the contacts tab opens that contact's card, from its photo badge. */
  @Override
  public void onContactSelected(ImageView imageView, Uri uri) {
    QuickContact.showQuickContact(this, imageView, uri, QuickContact.MODE_LARGE, null);
  }

  /** Back closes an open search or dial pad first, as the search bar's back arrow does. */
  @Override
  public void onBackPressed() {
    SearchPresenter search = getPeer().searchPresenter;
    if (search.isSearchVisible() || search.isDialpadVisible()) {
      search.closeSearch(true);
      return;
    }
    super.onBackPressed();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    getPeer().handleIntent(intent);
  }

  /** The speech recognizer's answer to the search bar's voice button fills the search. */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == SearchPresenter.VOICE_SEARCH_REQUEST_CODE) {
      getPeer().searchPresenter.onVoiceResult(resultCode, data);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    getPeer().isStarted = true;
    LocalBroadcasts.getInstance(this)
        .registerReceiver(getPeer().spamPromoReceiver, new IntentFilter("show_spam_promo_dialog"));
    LocalBroadcasts.getInstance(this)
        .registerReceiver(getPeer().blockNumberPresenter, BlockNumberPresenter.getIntentFilter());
    // The tabs' views exist once the activity has started: the launch intent picks its tab then.
    if (!launchIntentHandled) {
      launchIntentHandled = true;
      getPeer().handleIntent(getIntent());
    }
  }

  /** The bar's selected tab is kept across a rotation, with the tab that it shows. */
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(KEY_CURRENT_TAB, getPeer().tabController.peer().currentTab);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    getPeer().tabController.peer().selectTab(savedInstanceState.getInt(KEY_CURRENT_TAB));
    getPeer().searchPresenter.restoreFragments();
  }

  @Override
  protected void onResume() {
    super.onResume();
    getPeer().isResumed = true;
  }

  @Override
  protected void onPause() {
    getPeer().isResumed = false;
    super.onPause();
  }

  @Override
  protected void onStop() {
    getPeer().isStarted = false;
    LocalBroadcasts.getInstance(this).unregisterReceiver(getPeer().spamPromoReceiver);
    LocalBroadcasts.getInstance(this).unregisterReceiver(getPeer().blockNumberPresenter);
    super.onStop();
  }
}
