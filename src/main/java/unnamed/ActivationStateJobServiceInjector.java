package unnamed;

import com.android.voicemail.impl.RefreshActivationStateJobService;

/** Injects the job service that refreshes the voicemail activation state. */
public interface ActivationStateJobServiceInjector {
  void injectActivationStateJobService(RefreshActivationStateJobService service);
}
