package com.android.dialer.rtt.settings.impl.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import unnamed.AsyncRunner;
import unnamed.TtyModeSetFailureHandler;
import unnamed.TtyModeSetListener;
import unnamed.TtyModeStore;
import unnamed.TtyModeWriter;
import unnamed.TtySummaryFailureHandler;
import unnamed.TtySummaryUpdateListener;
import unnamed.rrl;
import unnamed.sgt;

/** List preference for choosing the TTY mode. */
public final class TtyPreferenceCompat extends ListPreference {

  public static final sgt LOGGER = sgt.g("com/android/dialer/rtt/settings/impl/ui/TtyPreferenceCompat");
  public TtyModeStore ttyManager;
  public AsyncRunner setTtyModeListener;
  public AsyncRunner fetchTtyModeListener;
    public TtyPreferenceCompat(Context context) {
        super(context, null);
    }
  public TtyPreferenceCompat(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  /**
   * A no-op until ttyManager is set. The mode reaches the summary only through
   * TtySummaryUpdateListener.
   */
  public void loadTtyMode() {
    if (ttyManager == null) {
      return;
    }

    fetchTtyModeListener.listen(
        j, ttyManager.getTtyMode(), new TtySummaryUpdateListener(this), TtySummaryFailureHandler.INSTANCE);
  }

  /**
   * Has no null check, so ttyManager and setTtyModeListener must be set first. The write runs on
   * ttyManager's executor.
   */
  public void setTtyMode(int newMode) {
    setTtyModeListener.listen(
        j,
        ttyManager.executor.submit(
                rrl.f(
                        new TtyModeWriter(ttyManager, newMode))),
        new TtyModeSetListener(this, newMode),
        TtyModeSetFailureHandler.INSTANCE);
  }
}
