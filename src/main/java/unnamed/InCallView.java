package unnamed;

import android.view.accessibility.AccessibilityEvent;
import java.util.Optional;

/**
 * The in-call screen as its presenters see it: the primary and secondary call it shows, the
 * primary call's state, the end call and conference controls, the dialpad's visibility, the
 * fragments it hosts, and the fragment that shows it and what it announces.
 */
public interface InCallView {
  void setPrimary(PrimaryInfo primaryInfo);

  void setSecondary(SecondaryInfo secondaryInfo);

  void setCallState(CallState3 primaryCallState);

  /** Shows or hides what the screen shows of a video call. */
  void setVideoStateVisible(boolean visible);

  void setEndCallEnabled(boolean enabled);

  void setConferenceEnabled(boolean enabled);

  boolean isManageConferenceChecked();

  void showNoteSentToast();

  void updateSystemUiVisibility();

  void onDialpadVisibilityChange(boolean isShowing);

  /** The id of the container that the answer screen and the dialpad are put in. */
  int getPrimaryContainerId();

  void setPrimaryFragment(Optional<Fragment2> fragment);

  void setAssistedDialingFragment(Optional<Fragment2> fragment);

  Fragment2 getHostFragment();

  /** Adds the screen's text to an accessibility announcement. */
  void dispatchPopulateAccessibilityEvent(AccessibilityEvent event);
}
