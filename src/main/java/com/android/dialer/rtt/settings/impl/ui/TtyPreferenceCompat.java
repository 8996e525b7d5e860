/*
 * Lets the user pick a TTY mode from a list and keeps its summary matched to the stored mode.
 * loadTtyMode asks ttyManager for the mode and hands the result to TtySummaryUpdateListener;
 * setTtyMode runs a TtyModeWriter on ttyManager's executor and reports to TtyModeSetListener. Both
 * need the public registrars and ttyManager to be assigned first.
 */
package com.android.dialer.rtt.settings.impl.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import unnamed.CallbackRegistrar;
import unnamed.TtyModeSetFailureHandler;
import unnamed.TtyModeSetListener;
import unnamed.TtyModeStore;
import unnamed.TtyModeWriter;
import unnamed.TtySummaryFailureHandler;
import unnamed.TtySummaryUpdateListener;
import unnamed.Callables;
import unnamed.Logger5;

/** List preference for choosing the TTY mode. */
public final class TtyPreferenceCompat extends ListPreference {

  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/rtt/settings/impl/ui/TtyPreferenceCompat");
  public TtyModeStore ttyManager;
  public CallbackRegistrar setTtyModeListener;
  public CallbackRegistrar fetchTtyModeListener;
    public TtyPreferenceCompat(Context context) {
        // Passes a null AttributeSet to the two-argument constructor.
        super(context, null);
    }
  public TtyPreferenceCompat(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  public void loadTtyMode() {
    // Without a store there is nothing to load, so the call does nothing.
    if (ttyManager == null) {
      return;
    }

    fetchTtyModeListener.listen(
        j, ttyManager.getTtyMode(), new TtySummaryUpdateListener(this), TtySummaryFailureHandler.summaryFailureListener);
  }

  /**
   * Has no null check on ttyManager, so it must be assigned before this is called.
   */
  public void setTtyMode(int newMode) {
    setTtyModeListener.listen(
        j,
        ttyManager.executor.submit(
                Callables.wrapCallable(
                        new TtyModeWriter(ttyManager, newMode))),
        new TtyModeSetListener(this, newMode),
        TtyModeSetFailureHandler.failureListener);
  }
}
