/*
 * Reacts to each new list of voicemail accounts for a SimSwapButtonGroupPeer. It sizes and labels
 * the SIM toggle buttons, restores or defaults the checked button, and subscribes to the voicemail
 * entries for those accounts. The peer's states list is replaced with the new accounts and drives
 * the button visibility, the selection and the entry query. Failures are only logged.
 */
package unnamed;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.List;
import java.util.Optional;

final class SimSwapAccountsCallback implements SubscriptionCallback {
  public SimSwapAccountsCallback(SimSwapButtonGroupPeer simSwapButtonGroupPeer) {
    this.peer = simSwapButtonGroupPeer;
  }

  final SimSwapButtonGroupPeer peer;

  @Override
  public final void a(Throwable th) {
    LogBuilder logApi = (LogBuilder) SimSwapButtonGroupPeer.LOG.atSevere();
    logApi.withCause(th);
    logApi.X("", "onError", 183, "SimSwapButtonGroupFragmentPeer.java");
    logApi.q("failed getting voicemail accounts");
  }

  @Override
  public final void b(Object obj) {
    ImmutableList accounts = (ImmutableList) obj;
    LogBuilder logApi = (LogBuilder) SimSwapButtonGroupPeer.LOG.atInfo();
    logApi.X("", "onNewData", 152, "SimSwapButtonGroupFragmentPeer.java");
    logApi.log("onNewData, data size:%d", accounts.size());
    // With one account or none the fragment view is GONE (8); with two or more it is VISIBLE (0).
    if (accounts.size() <= 1) {
      this.peer.fragment.getView().setVisibility(8);
    } else {
      this.peer.fragment.getView().setVisibility(0);
    }
    final MaterialButtonToggleGroup materialButtonToggleGroup = this.peer.fragment.getView().findViewById(2131428495);
    // Taken before states is replaced below, so it holds the choice made under the previous
    // account list.
    final Optional selectedAccount = this.peer.getSelectedState();
    if (!this.peer.states.isEmpty()) {
      materialButtonToggleGroup.b();
    }
    final SimSwapButtonGroupPeer simSwapButtonGroupPeer = this.peer;
    List<VoicemailAccount> newAccounts = accounts;
    simSwapButtonGroupPeer.states = (ImmutableList) newAccounts;
    int size = simSwapButtonGroupPeer.states.size();
    for (int i = 0; i < simSwapButtonGroupPeer.buttons.size(); i++) {
      // Buttons beyond the account count are hidden and their text cleared. For example, three
      // buttons and two accounts show buttons 0 and 1 with labels and hide button 2.
      simSwapButtonGroupPeer.buttons.get(i).setVisibility(i < size ? 0 : 8);
      simSwapButtonGroupPeer.buttons.get(i).setText(i < size ? Optional.of(simSwapButtonGroupPeer.states.get(i).label).get() : null);
    }
    // The same view is read as a LinearLayout, which MaterialButtonToggleGroup extends, and its
    // layout params must be LinearLayout params to pass the cast.
    LinearLayout linearLayout = simSwapButtonGroupPeer.fragment.getView().findViewById(2131428495);
    android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) linearLayout.getLayoutParams();
    // Two or fewer accounts get weight 4; three or more get 20.
    layoutParams.weight = ((float) (size <= 2 ? 4 : 20));
    linearLayout.setLayoutParams(layoutParams);
    materialButtonToggleGroup.b();
    // The old selection is kept only if the new list still contains it. Otherwise the first button
    // is checked, and with no accounts no button is checked here.
    if (selectedAccount.isPresent() && this.peer.states.contains(selectedAccount.get())) {
      final SimSwapButtonGroupPeer simSwapButtonGroupPeer2 = this.peer;
      VoicemailAccount selected = (VoicemailAccount) selectedAccount.get();
      // Find the button that shows the previously selected account.
      Optional selectedButton = Optional.empty();
      for (int i = 0; i < simSwapButtonGroupPeer2.buttons.size(); i++) {
        if (Optional.of(selected).equals(simSwapButtonGroupPeer2.getState(i))) {
          selectedButton = Optional.of(simSwapButtonGroupPeer2.buttons.get(i));
          break;
        }
      }
      selectedButton.ifPresent(new ButtonIdSelector(materialButtonToggleGroup));
    } else if (!newAccounts.isEmpty()) {
      materialButtonToggleGroup.a(this.peer.buttons.get(0).getId());
    }
    SimSwapButtonGroupPeer simSwapButtonGroupPeer3 = this.peer;
    DataSourceSubscriptions futures = simSwapButtonGroupPeer3.futures;
    VoicemailDataService dataSource = simSwapButtonGroupPeer3.dataSource;
    // Each account is wrapped in Optional for MergedEntriesFunction; an empty list instead loads
    // voicemails for an empty account list.
    ImmutableList accountOptionals = (ImmutableList) simSwapButtonGroupPeer3.states.stream().map(Optional::of).collect(CollectorUtils.LIST_COLLECTOR);
    SubscribableDataSource entriesSource;
    if (accountOptionals.isEmpty()) {
      entriesSource = ((VoicemailDataServiceImpl) dataSource).loadVoicemailsForAccounts(ImmutableList.of());
    } else {
      VoicemailDataServiceImpl dataSourceImpl = (VoicemailDataServiceImpl) dataSource;
      entriesSource = new MappedDataSource(dataSourceImpl.loadVoicemails(Optional.empty(), false), new MergedEntriesFunction(dataSourceImpl, accountOptionals), dataSourceImpl.executor);
    }
    // Subscribes the entries source through the peer's futures, and UnreadCountCallback receives
    // the results.
    futures.b(entriesSource, new UnreadCountCallback(simSwapButtonGroupPeer3));
  }

  @Override
  public final void c() {
  }
}
