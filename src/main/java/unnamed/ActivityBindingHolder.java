package unnamed;

import java.util.Set;

/**
 * An activity component that holds the activity's bindings: the hooks that the activities'
 * injectors call on it (none of the activities here keeps injected fields, so they inject nothing),
 * and the activity-scoped bindings that the activity's presenters and listeners are made with.
 */
public interface ActivityBindingHolder {
  void onAttached();

  void onDetached();

  void onStarted();

  void onStopped();

  void reload();

  void injectMembers();

  void onPaused();

  void onResumed();

  void onShown();

  void onHidden();

  void onReady();

  void onCleared();

  void injectViews();

  /** The activity's bound set that is empty in this build. */
  Set getEmptySet();

  ResultDispatcher getResultDispatcher();

  ActivityConfig getActivityConfig();

  ActivityPeerProvider createPeerProvider();
}
