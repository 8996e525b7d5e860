/*
 * Controller state for the SIM swap button group: the buttons, the injected data services and the
 * current list of account states. getSelectedState compares the toggle group's value with three
 * resource ids and maps them to indexes 0, 1 and 2. It returns empty when the fragment has no
 * view, when no id matches, or when the index is past the states list. Activation changes become a
 * content-change notification, but only when VvmEligibility passes.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/** Controller for {@link SimSwapButtonGroupFragment}. */
public final class SimSwapButtonGroupPeer implements ActivationStateListener {
  public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/voicemail/tab/impl/ui/SimSwapButtonGroupFragmentPeer");
  public final List<MaterialButton> buttons;
  private final ContentChangeNotifier eventCallbacks;
  public final SimSwapButtonGroupFragment fragment;
  public final DataSourceSubscriptions futures;
  public final OmtpConfig accountHandles;
  public final VoicemailDataService dataSource;
  public final AccountDataService voicemailDataService;
  /**
   * Starts empty, so getState returns empty for every index until the list is replaced.
   */
  public ImmutableList<VoicemailAccount> states;

  public SimSwapButtonGroupPeer(SimSwapButtonGroupFragment fragment, DataSourceSubscriptions futures, AccountDataService voicemailDataService, VoicemailDataService dataSourceFuture, OmtpConfig accountHandles, ContentChangeNotifier eventCallbacks) {
    this.buttons = new ArrayList();
    this.states = ImmutableList.of();
    this.fragment = fragment;
    this.futures = futures;
    this.voicemailDataService = voicemailDataService;
    this.dataSource = dataSourceFuture;
    this.accountHandles = accountHandles;
    this.eventCallbacks = eventCallbacks;
  }

  public final Optional getSelectedState() {
    if (this.fragment.getView() == null) {
      return Optional.empty();
    }
    MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) this.fragment.getView().findViewById(2131428495);
    if (toggleGroup.c() == 2131428382) {
      return getState(0);
    }
    if (toggleGroup.c() == 2131428383) {
      return getState(1);
    }
    if (toggleGroup.c() == 2131428384) {
      return getState(2);
    }
    return Optional.empty();
  }

  @Override
  public final void onActivationStateChanged(PhoneAccountHandle phoneAccountHandle) {
    if (!VvmEligibility.isEligible(this.fragment.getContext())) {
      return;
    }
    SimSwapButtonGroupPeer.LOG.atInfo().X("com/android/dialer/voicemail/tab/impl/ui/SimSwapButtonGroupFragmentPeer", "onActivationStateChanged", 275, "SimSwapButtonGroupFragmentPeer.java").q("notify content change");
    // Passes an already-completed null future together with VoicemailChangeSignal.KEY, so anything
    // registered for that key is told of the change.
    this.eventCallbacks.notifyChange(ImmediateFuture.NULL, VoicemailChangeSignal.KEY);
  }

  /**
   * Checks only the upper bound. For example, with two states, getState(1) returns the second
   * state and getState(2) returns empty.
   */
  public final Optional getState(int i) {
    if (i >= this.states.size()) {
      return Optional.empty();
    }
    return Optional.of(this.states.get(i));
  }
}
