package com.android.dialer.voicemail.tab.impl.ui;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.VoicemailEntryViewBase;
import unnamed.VoicemailEntryViewPeer;
import unnamed.VoicemailEntryViewPeerProvider;

/**
 * One voicemail in the voicemail tab (layout voicemail_entry_v2). Its peer, made by the view's
 * component on first use, binds the voicemail's caller, date, duration, transcript and actions.
 */
public final class VoicemailEntryView extends VoicemailEntryViewBase {
  private VoicemailEntryViewPeer peer;

  public VoicemailEntryView(Context context) {
    super(context);
  }

  public VoicemailEntryView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VoicemailEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public VoicemailEntryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /** This view's peer. */
  public final VoicemailEntryViewPeer getPeer() {
    if (peer == null) {
      peer = ((VoicemailEntryViewPeerProvider) generatedComponent()).getPeer();
    }
    return peer;
  }
}
