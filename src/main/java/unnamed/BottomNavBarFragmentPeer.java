/*
 * Drives the host fragment's bottom navigation: it tracks which of four tabs (0 to 3) is selected,
 * mirrors that onto the BottomNavBar view when the view exists, and notifies registered tab
 * listeners after each selection. The four BottomNavCallbacks methods act as tab requests. Each
 * one logs a switch event and calls selectTab only when the tab actually changes. Tab 3 can be
 * hidden, and hiding it while it is selected falls back to tab 0. Badge counts are written onto
 * the tab1, tab2 or tab3 views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.android.dialer.main.impl.bottomnav.BottomNavBar;

import java.util.ArrayList;
import java.util.List;

public final class BottomNavBarFragmentPeer implements BottomNavCallbacks {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/main/impl/bottomnav/BottomNavBarFragmentPeer");

  private final DialerDeviceMode variant;
  public final BottomNavBarFragment host;
  public final ContactEventLogger eventLogger;
  public final Scheduler3 tracer;
  public final VoicemailStatusDataService preferenceStore;
  public final GatedFeature featureConfig;
  private final List tabListeners = new ArrayList();
  public final ResultListener voicemailTabClickListener = new VoicemailCountCallback(this);
  public final ResultListener contactsTabClickListener = new VoicemailTabVisibleCallback(this);
  /**
   * Index of the selected tab, 0 to 3; it starts at 0 and only selectTab changes it.
   */
  public int currentTab = 0;

  public BottomNavBarFragmentPeer(
      BottomNavBarFragment host,
      ContactEventLogger eventLogger,
      DialerDeviceMode variant,
      Scheduler3 tracer,
      VoicemailStatusDataService preferenceStore,
      GatedFeature featureConfig) {
    this.host = host;
    this.eventLogger = eventLogger;
    this.variant = variant;
    this.tracer = tracer;
    this.preferenceStore = preferenceStore;
    this.featureConfig = featureConfig;
  }

  public final void selectTab(int tab) {
    BottomNavBar view = getBottomNavBar();
    // A valid index updates currentTab before the view and listeners see it; an invalid index such
    // as 5 throws before anything changes.
    if (tab == 0) {
      currentTab = 0;
    } else if (tab == 1) {
      currentTab = 1;
    } else if (tab == 2) {
      currentTab = 2;
    } else if (tab == 3) {
      // The voicemail tab can only be selected while it is shown.
      if (view == null || view.isLastTabVisible()) {
        currentTab = 3;
      }
    } else {
      throw new IllegalStateException("Invalid tab: " + tab);
    }
    // When tab 3 is refused, currentTab keeps its old value, so the view is pointed back at the
    // old tab and listeners are told about the old tab.
    if (view != null) {
      view.selectTab(currentTab);
    }
    int selectedTab = currentTab;
    // Each listener gets the callback that matches the resulting tab: 0 gives onResume, 1 onPause,
    // 2 onStart, and anything else onStop.
    for (BottomNavCallbacks callbacks : (List<BottomNavCallbacks>) tabListeners) {
      if (selectedTab == 0) {
        callbacks.onResume();
      } else if (selectedTab == 1) {
        callbacks.onPause();
      } else if (selectedTab == 2) {
        callbacks.onStart();
      } else {
        callbacks.onStop();
      }
    }
  }

  @Override
  public final void onResume() {
    // The guard stops a request for the already selected tab from logging an event or re-notifying
    // listeners.
    if (currentTab != 0) {
      eventLogger.logPrimaryEvent(DialerEventType.MAIN_SWITCH_TAB_TO_FAVORITE);
      selectTab(0);
    }
  }

  @Override
  public final void onPause() {
    if (currentTab != 1) {
      eventLogger.logPrimaryEvent(DialerEventType.MAIN_SWITCH_TAB_TO_CALL_LOG);
      selectTab(1);
    }
  }

  @Override
  public final void onStart() {
    if (currentTab != 2) {
      eventLogger.logPrimaryEvent(DialerEventType.MAIN_SWITCH_TAB_TO_CONTACTS);
      selectTab(2);
    }
  }

  @Override
  public final void onStop() {
    if (currentTab != 3) {
      eventLogger.logPrimaryEvent(DialerEventType.MAIN_SWITCH_TAB_TO_VOICEMAIL);
      selectTab(3);
    }
  }

  public final void setVoicemailTabVisible(boolean visibility) {
    BottomNavBar view = getBottomNavBar();
    boolean lastTabVisible = view != null && view.isLastTabVisible();
    // The switch to tab 0 happens before the tab is hidden, so the selection never rests on a tab
    // that is gone.
    if (!visibility && currentTab == 3 && lastTabVisible) {
      LogBuilder logger = LOGGER.atInfo();
      logger.withInjectedLogSite("com/android/dialer/main/impl/bottomnav/BottomNavBarFragmentPeer",
          "showVoicemail", 163, "BottomNavBarFragmentPeer.java");
      logger.log("hide VM tab and moved to speed dial tab");
      selectTab(0);
    }
    if (view != null) {
      int visibility2;
      View voicemailTab = view.tab3;
      // true shows the tab (0, View.VISIBLE) and false removes it from layout (8, View.GONE).
      if (true != visibility) {
        visibility2 = 8;
      } else {
        visibility2 = 0;
      }
      voicemailTab.setVisibility(visibility2);
    }
  }

  public final void setBadgeCount(int type, int count) {
    BottomNavBar bottomNavBar = getBottomNavBar();
    if (bottomNavBar == null) {
      return;
    }
    // The downloadable variant always shows zero, whatever count was passed in.
    if (DialerDeviceMode.DOWNLOADABLE.equals(variant)) {
      LogBuilder logger = LOGGER.atInfo();
      logger.withInjectedLogSite("com/android/dialer/main/impl/bottomnav/BottomNavBarFragmentPeer",
          "setNotificationCount", 189, "BottomNavBarFragmentPeer.java");
      logger.log("downloadable variant recognized, missed call badge disabled");
      count = 0;
    }
    // type 1 picks tab1, type 2 picks tab2, and any other value picks tab3; the content
    // description gets the same count.
    if (type == 1) {
      bottomNavBar.tab1.setCount(count);
      bottomNavBar.setTabDescription(bottomNavBar.tab1, 2132018574, count);
    } else if (type == 2) {
      bottomNavBar.tab2.setCount(count);
      bottomNavBar.setTabDescription(bottomNavBar.tab2, 2132018575, count);
    } else {
      bottomNavBar.tab3.setCount(count);
      bottomNavBar.setTabDescription(bottomNavBar.tab3, 2132018577, count);
    }
  }

  public final void addTabListener(BottomNavCallbacks listener) {
    tabListeners.add(listener);
  }

  public final BottomNavBar getBottomNavBar() {
    // Needs the host's view to exist. It yields null when the layout has no bottom_nav_bar, and
    // every caller checks for that.
    return (BottomNavBar) host.getView().findViewById(R.id.bottom_nav_bar);
  }

  public final void setVisibility(int visibility) {
    LinearLayout bottomNavBar = getBottomNavBar();
    if (bottomNavBar != null) {
      bottomNavBar.setVisibility(visibility);
    }
  }
}
