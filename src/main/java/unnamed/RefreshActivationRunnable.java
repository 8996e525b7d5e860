package unnamed;

import com.android.voicemail.impl.RefreshActivationStateJobService;

/** Refreshes the visual voicemail activation of every account, from the refresh job. */
public final class RefreshActivationRunnable implements Runnable {
  private final RefreshActivationStateJobService service;

  public RefreshActivationRunnable(RefreshActivationStateJobService service) {
    this.service = service;
  }

  @Override
  public void run() {
    VvmActivator.activateAccounts(service.context);
  }
}
