/*
 * Runs fragment transactions and drives fragment lifecycles for one host. A commit queues its
 * transaction in the pending list, and the list is drained either by a runnable posted to the host
 * handler or by an explicit execute call. Draining runs executeOps, which applies the add, remove
 * and replace ops, records back-stack entries, and calls moveToState on every changed fragment.
 * moveToState brings each fragment to the highest level that curState and its added, removing and
 * back-stack flags allow. The host's dispatch methods move curState and walk all active fragments;
 * saveAllState and restoreSaveState convert fragments, their added order, the back stack and
 * launched requests to and from a ParcelableState. Nothing executes until attachController has set
 * hostState, and the executing flag keeps transactions from running inside one another.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Fragment manager of one activity, or of one fragment's children. It runs the transactions
 * committed to it, moves its fragments through their lifecycle with its host, keeps the back stack
 * that a back press pops, and saves its fragments so that they are made again after a recreation.
 */
public class FragmentActivityHost {
  /** The fragments this manager holds. */
  public final FragmentStore fragmentManager = new FragmentStore();
  /** Passes the fragments' lifecycle events to the registered callbacks, the parent's first. */
  final FragmentCallbackDispatcher callbackDispatcher = new FragmentCallbackDispatcher(this);
  /** The hosting activity; null until attached. */
  public HostActivity hostState;
  /** The fragment whose children this manager holds; null for an activity's manager. */
  public Fragment2 parentFragment;
  /** Where the container views of the fragments are looked up. */
  FragmentContainer container;

  /** Activities started for a result by the fragments, oldest first. */
  public final ArrayDeque<PendingFragmentIntent> launchedFragments = new ArrayDeque<>();
  /** Permission requests made by the fragments, oldest first. */
  public final ArrayDeque<PendingFragmentIntent> q = new ArrayDeque<>();
  /** Intent senders started for a result by the fragments, oldest first. */
  public final ArrayDeque<PendingFragmentIntent> pendingIntentSenders = new ArrayDeque<>();
  /** Back-press handler: pops the back stack; enabled while the back stack has entries. */
  public final OnBackPressedCallback e = new FragmentBackPressHandler(this);
  /** The host's back-press dispatcher. */
  public OnBackPressedDispatcher d;

  /** Animations and transitions still running on the fragments' views, per fragment. */
  public final HashMap<Fragment2, HashSet<ListenerValue>> fragmentListeners = new HashMap<>();

  /**
   * Used by restoreSaveState to make the saved fragments again from their class names.
   */
  private final FragmentFactory fragmentFactory = new FragmentFactory();
  /**
   * Committed transactions not yet run, in commit order; executePendingActions empties it.
   */
  private final ArrayList<FragmentTransaction> pendingActions = new ArrayList<>();
  /**
   * Executed transactions that asked for the back stack, oldest first; an entry's position is the
   * index that enqueueAction returned for it, provided nothing is popped before it runs.
   */
  private final ArrayList<FragmentTransaction> backStack = new ArrayList<>();
  /** The primary navigation fragment, whose own back stack a plain pop empties first; none unless set. */
  public Fragment2 primaryFragment;
  /**
   * One shared instance, so that removeCallbacks can cancel an earlier post before a new one is
   * made or once the queue has been drained directly.
   */
  private final Runnable executeCommit = () -> executePendingActions(true);
  private ActivityResultLauncher startActivityForResult;
  private ActivityResultLauncher requestPermissions;
  /**
   * The level the host has reached; moveToState never raises a fragment above it.
   */
  private int curState = Fragment2.INITIALIZING;
  /**
   * Set by saveAllState; cleared by the create, activity-created, start and resume dispatches and
   * by noteStateNotSaved.
   */
  private boolean stateSaved;
  /**
   * True while ops or a state change run; executePendingActions returns at once while it is set,
   * so transactions committed from fragment callbacks wait in the queue.
   */
  private boolean executing;
  /**
   * Set by dispatchDestroy and cleared by attachController.
   */
  private boolean destroyed;

  public FragmentActivityHost() {}

  /** Ties this manager to its host before any fragment is added to it. */
  void attachController(HostActivity host, FragmentContainer container, Fragment2 parent) {
    this.hostState = host;
    this.container = container;
    this.parentFragment = parent;
    this.d = host.cq();
    this.destroyed = false;
    // Only an activity's manager registers the back-press handler with the host dispatcher.
    if (parent == null) {
      d.addCallback(e);
    }
    ActivityResultRegistry registry = host.cr();
    startActivityForResult =
        registry.registerForActivityResult(new FragmentActivityResultCallback(this));
    requestPermissions = registry.registerForPermissions(new FragmentPermissionCallback(this));
    // enqueueAction posts only when hostState is set, so transactions committed before attaching
    // were never posted; this post runs them.
    if (!pendingActions.isEmpty()) {
      host.handler.post(executeCommit);
    }
  }

  void detachController() {
    // A manager that was never attached, or is already detached, is left as it is.
    if (hostState == null) {
      return;
    }
    hostState.handler.removeCallbacks(executeCommit);
    d.removeCallback(e);
    startActivityForResult.a();
    requestPermissions.a();
    // With hostState null, executePendingActions does nothing and enqueueAction no longer posts,
    // so commits wait for the next attach.
    hostState = null;
    container = null;
    parentFragment = null;
  }

  public FragmentTransaction beginTransaction() {
    return new FragmentTransaction(this);
  }

  public FragmentFactory getFragmentFactory() {
    return fragmentFactory;
  }

  /** The fragment in (or added with) this container id, the most recently added first. */
  public Fragment2 findFragmentById(int id) {
    ArrayList<Fragment2> added = fragmentManager.added;
    for (int i = added.size() - 1; i >= 0; i--) {
      if (added.get(i).fragmentId == id) {
        return added.get(i);
      }
    }
    // Falls back to active fragments that are not added, such as removed ones kept for the back
    // stack, in the map's iteration order.
    for (Fragment2 fragment : fragmentManager.active.values()) {
      if (fragment.fragmentId == id) {
        return fragment;
      }
    }
    return null;
  }

  public Fragment2 findFragmentByTag(String tag) {
    // A null tag finds nothing; it is not matched against untagged fragments.
    if (tag == null) {
      return null;
    }
    ArrayList<Fragment2> added = fragmentManager.added;
    for (int i = added.size() - 1; i >= 0; i--) {
      if (tag.equals(added.get(i).tag)) {
        return added.get(i);
      }
    }
    for (Fragment2 fragment : fragmentManager.active.values()) {
      if (tag.equals(fragment.tag)) {
        return fragment;
      }
    }
    return null;
  }

  public boolean isStateSaved() {
    return stateSaved;
  }

  public void noteStateNotSaved() {
    stateSaved = false;
    // Recurses only through the child managers of added fragments.
    for (Fragment2 fragment : fragmentManager.added) {
      fragment.childManager.noteStateNotSaved();
    }
  }

  /** Whether the manager's host has been destroyed. */
  public boolean isDestroyed() {
    return destroyed;
  }

  /** Runs the committed transactions now; true if there were any. */
  public boolean executePendingTransactions() {
    return executePendingActions(true);
  }

  /**
   * The result predicts the entry's back-stack index: the current size plus the pending back-stack
   * commits ahead of it. With 2 entries and one pending back-stack commit, this one gets 3.
   * Commits not headed for the back stack get -1.
   */
  int enqueueAction(FragmentTransaction transaction) {
    int index = backStack.size();
    for (FragmentTransaction pending : pendingActions) {
      if (pending.addToBackStack) {
        index++;
      }
    }
    pendingActions.add(transaction);
    // One post drains the whole queue, so only the first pending transaction posts; removing first
    // avoids a duplicate post.
    if (hostState != null && pendingActions.size() == 1) {
      hostState.handler.removeCallbacks(executeCommit);
      hostState.handler.post(executeCommit);
    }
    return transaction.addToBackStack ? index : -1;
  }

  /** Runs the pending transactions; true if there were any. */
  public boolean executePendingActions(boolean allowStateLoss) {
    if (executing || hostState == null) {
      return false;
    }
    boolean didSomething = false;
    // The queue is copied and cleared before it runs, so transactions committed by callbacks
    // during the run land in the emptied list and are picked up by the next pass of this loop.
    while (!pendingActions.isEmpty()) {
      ArrayList<FragmentTransaction> transactions = new ArrayList<>(pendingActions);
      pendingActions.clear();
      // This call already drains the queue, so the posted runnable is no longer needed.
      hostState.handler.removeCallbacks(executeCommit);
      executing = true;
      try {
        for (FragmentTransaction transaction : transactions) {
          executeOps(transaction, false);
        }
      } finally {
        executing = false;
      }
      didSomething = true;
    }
    return didSomething;
  }

  /**
   * Pops the back stack down to the entry with the given name, or else the given index (the value
   * commit returned), keeping that entry unless flags has 1 (inclusive); with neither given, pops
   * the top entry, or all of them when inclusive. Each popped entry is added to records with true
   * in isPop. False when nothing was popped.
   */
  public boolean filterContacts(ArrayList records, ArrayList isPop, String name, int id, int flags) {
    executePendingActions(true);
    boolean inclusive = (flags & 1) != 0;
    int keep;
    // With no name or id, a non-inclusive pop keeps all but the top entry: size 3 gives keep 1, so
    // index 2 is popped. Inclusive pops all of them. On an empty stack, max turns -2 into -1 and
    // nothing is popped.
    if (name == null && id < 0) {
      keep = inclusive ? -1 : Math.max(-1, backStack.size() - 2);
    } else {
      // Searches from the top for the most recent matching entry; if none matches, nothing is
      // popped.
      keep = backStack.size() - 1;
      while (keep >= 0 && !matches(backStack.get(keep), keep, name, id)) {
        keep--;
      }
      if (keep < 0) {
        return false;
      }
      // Inclusive also pops the match and any matching entries directly below it: names [a, b, b,
      // c] with name b give keep 2, then 1 matches, and 0 stops. keep is 0, so c, b and b are
      // popped.
      if (inclusive) {
        keep--;
        while (keep >= 0 && matches(backStack.get(keep), keep, name, id)) {
          keep--;
        }
      }
    }
    boolean popped = false;
    // Each call to e pops and undoes the top entry, so records receives entries top first.
    while (backStack.size() - 1 > keep) {
      records.add(backStack.get(backStack.size() - 1));
      isPop.add(true);
      e();
      popped = true;
    }
    return popped;
  }

  private static boolean matches(FragmentTransaction entry, int index, String name, int id) {
    return (name != null && name.equals(entry.name)) || (id >= 0 && id == index);
  }

  /** Pops the top back-stack entry at once; false if the back stack is empty. */
  public boolean e() {
    executePendingActions(true);
    if (backStack.isEmpty()) {
      return false;
    }
    // The entry leaves the back stack before its ops are undone, so the back-press flag set at the
    // end of executeOps sees the new size.
    FragmentTransaction transaction = backStack.remove(backStack.size() - 1);
    // Transactions committed by callbacks during the pop stay queued instead of running inside it.
    executing = true;
    try {
      executeOps(transaction, true);
    } finally {
      executing = false;
    }
    return true;
  }

  private void executeOps(FragmentTransaction transaction, boolean pop) {
    ArrayList<Fragment2> changed = new ArrayList<>();
    ArrayList<BackStackOp> ops = transaction.ops;
    if (!pop) {
      // A forward run turns each REPLACE into a REMOVE for every other added fragment in the same
      // container, followed by an ADD. The expanded list is written back into the transaction so
      // that a pop can undo each step. If container 5 holds A and B, replacing with C gives REMOVE
      // A, REMOVE B, ADD C.
      ArrayList<BackStackOp> expanded = new ArrayList<>();
      for (BackStackOp op : ops) {
        Fragment2 fragment = op.fragment;
        if (op.cmd == BackStackOp.REPLACE) {
          // Iterates over a copy because removeFragment shrinks the added list.
          for (Fragment2 old : new ArrayList<>(fragmentManager.added)) {
            if (old != fragment && old.containerId == fragment.containerId) {
              removeFragment(old);
              expanded.add(new BackStackOp(BackStackOp.REMOVE, old));
              changed.add(old);
            }
          }
          op.cmd = BackStackOp.ADD;
        }
        if (op.cmd == BackStackOp.ADD) {
          addFragment(fragment);
        } else {
          removeFragment(fragment);
        }
        expanded.add(op);
        changed.add(fragment);
      }
      ops.clear();
      ops.addAll(expanded);
      // Raising backStackNesting makes moveToState keep removed fragments at CREATED and in the
      // active map, so that a pop can add them back.
      if (transaction.addToBackStack) {
        for (BackStackOp op : ops) {
          op.fragment.backStackNesting++;
        }
        backStack.add(transaction);
      }
    } else {
      // A pop walks the ops backwards and swaps ADD and REMOVE; for the example above it removes
      // C, then adds B, then A.
      for (int i = ops.size() - 1; i >= 0; i--) {
        BackStackOp op = ops.get(i);
        op.fragment.backStackNesting--;
        if (op.cmd == BackStackOp.ADD) {
          removeFragment(op.fragment);
        } else {
          addFragment(op.fragment);
        }
        changed.add(op.fragment);
      }
    }
    // States move only after all ops are applied, so each fragment sees its final added and
    // removing flags; a fragment listed twice moves twice, and the second move changes nothing.
    for (Fragment2 fragment : changed) {
      moveToState(fragment);
    }
    // The back-press handler pops only while this flag is set, so it tracks whether the back stack
    // has entries.
    e.b = !backStack.isEmpty();
  }

  private void addFragment(Fragment2 fragment) {
    // Adding a fragment that is already added throws.
    if (fragmentManager.added.contains(fragment)) {
      throw new IllegalStateException("Fragment already added: " + fragment);
    }
    fragment.parentManager = this;
    fragmentManager.active.put(fragment.who, fragment);
    fragmentManager.added.add(fragment);
    fragment.added = true;
    // Clearing removing stops a re-added fragment from being torn down by moveToState.
    fragment.removing = false;
  }

  private void removeFragment(Fragment2 fragment) {
    // The fragment stays in the active map; moveToState decides whether it is dropped.
    fragmentManager.added.remove(fragment);
    fragment.added = false;
    fragment.removing = true;
  }

  /** Brings the fragment to the state its manager and its own add/remove allow. */
  public void moveToState(Fragment2 fragment) {
    // With curState RESUMED, a removed fragment with backStackNesting 1 targets CREATED and loses
    // only its view, while one with nesting 0 targets INITIALIZING and is detached. A fragment
    // that is neither added nor removing is held at CREATED or below.
    int target = curState;
    if (fragment.removing) {
      target =
          Math.min(target, fragment.backStackNesting > 0 ? Fragment2.CREATED : Fragment2.INITIALIZING);
    } else if (!fragment.added) {
      target = Math.min(target, Fragment2.CREATED);
    }
    moveToState(fragment, target);
    // A fragment leaves the active map only when it is fully detached and no back-stack entry
    // still refers to it.
    if (fragment.state == Fragment2.INITIALIZING
        && fragment.removing
        && fragment.backStackNesting <= 0) {
      fragmentManager.active.remove(fragment.who);
      fragment.parentManager = null;
    }
  }

  private void moveToState(Fragment2 fragment, int target) {
    // Each step runs only if the one before reached its level: going up, the state is set before
    // the perform call; going down, after it. CREATED with target STARTED passes through
    // VIEW_CREATED and ACTIVITY_CREATED and stops at STARTED.
    if (fragment.state < target) {
      if (fragment.state == Fragment2.INITIALIZING) {
        fragment.performAttach(hostState, this, parentFragment);
        fragment.state = Fragment2.ATTACHED;
      }
      if (fragment.state == Fragment2.ATTACHED && target > Fragment2.ATTACHED) {
        fragment.state = Fragment2.CREATED;
        fragment.performCreate(fragment.savedFragmentState);
      }
      if (fragment.state == Fragment2.CREATED && target > Fragment2.CREATED) {
        fragment.state = Fragment2.VIEW_CREATED;
        fragment.performCreateView(findContainer(fragment), fragment.savedFragmentState);
      }
      if (fragment.state == Fragment2.VIEW_CREATED && target > Fragment2.VIEW_CREATED) {
        fragment.state = Fragment2.ACTIVITY_CREATED;
        fragment.performActivityCreated(fragment.savedFragmentState);
        // The saved bundle is used for create, view creation and activity creation, then cleared,
        // so a view made again later does not see it.
        fragment.savedFragmentState = null;
      }
      if (fragment.state == Fragment2.ACTIVITY_CREATED && target > Fragment2.ACTIVITY_CREATED) {
        fragment.state = Fragment2.STARTED;
        fragment.performStart();
      }
      if (fragment.state == Fragment2.STARTED && target > Fragment2.STARTED) {
        fragment.state = Fragment2.RESUMED;
        fragment.performResume();
      }
    } else if (fragment.state > target) {
      if (fragment.state == Fragment2.RESUMED) {
        fragment.performPause();
        fragment.state = Fragment2.STARTED;
      }
      if (fragment.state == Fragment2.STARTED && target < Fragment2.STARTED) {
        fragment.performStop();
        fragment.state = Fragment2.ACTIVITY_CREATED;
      }
      // Using >= also takes down the view of a fragment at VIEW_CREATED or ACTIVITY_CREATED;
      // saveViewState is called before performDestroyView.
      if (fragment.state >= Fragment2.VIEW_CREATED && target < Fragment2.VIEW_CREATED) {
        fragment.saveViewState();
        fragment.performDestroyView();
        fragment.state = Fragment2.CREATED;
      }
      if (fragment.state == Fragment2.CREATED && target < Fragment2.CREATED) {
        fragment.performDestroy();
        fragment.state = Fragment2.ATTACHED;
      }
      if (fragment.state == Fragment2.ATTACHED && target < Fragment2.ATTACHED) {
        fragment.performDetach();
        fragment.state = Fragment2.INITIALIZING;
      }
    }
  }

  /** Takes down the fragment's view now, keeping its view state. */
  public void destroyView(Fragment2 fragment) {
    // Leaves the fragment at CREATED whatever curState is, without going through moveToState; only
    // pause and stop for the states it was in are called.
    if (fragment.state >= Fragment2.VIEW_CREATED) {
      if (fragment.state == Fragment2.RESUMED) {
        fragment.performPause();
      }
      if (fragment.state >= Fragment2.STARTED) {
        fragment.performStop();
      }
      fragment.saveViewState();
      fragment.performDestroyView();
      fragment.state = Fragment2.CREATED;
    }
  }

  private ViewGroup findContainer(Fragment2 fragment) {
    // Container id 0 means the fragment has no container, so its view gets a null parent.
    if (fragment.containerId == 0) {
      return null;
    }
    View view = container.a(fragment.containerId);
    // A missing id and a view that is not a ViewGroup both throw; container must be set, so the
    // manager must be attached.
    if (!(view instanceof ViewGroup)) {
      throw new IllegalArgumentException(
          "No view found for id 0x" + Integer.toHexString(fragment.containerId)
              + " for fragment " + fragment);
    }
    return (ViewGroup) view;
  }

  private void dispatchStateChange(int state) {
    curState = state;
    executing = true;
    try {
      // Iterates over a copy because moveToState may drop fragments from the active map.
      // Transactions committed from callbacks wait until the walk ends and then run.
      for (Fragment2 fragment : new ArrayList<>(fragmentManager.active.values())) {
        moveToState(fragment);
      }
    } finally {
      executing = false;
    }
    executePendingActions(true);
  }

  void dispatchCreate() {
    // The host is active again, so saving state no longer blocks; the pause, stop and destroy-view
    // dispatches leave this flag unchanged.
    stateSaved = false;
    dispatchStateChange(Fragment2.CREATED);
  }

  void dispatchActivityCreated() {
    stateSaved = false;
    dispatchStateChange(Fragment2.ACTIVITY_CREATED);
  }

  void dispatchStart() {
    stateSaved = false;
    dispatchStateChange(Fragment2.STARTED);
  }

  void dispatchResume() {
    stateSaved = false;
    dispatchStateChange(Fragment2.RESUMED);
  }

  /** Tells every added fragment, and their children, that multi-window mode changed. */
  void dispatchMultiWindowModeChanged(boolean isInMultiWindowMode) {
    for (Fragment2 fragment : new ArrayList<>(fragmentManager.added)) {
      fragment.onMultiWindowModeChanged(isInMultiWindowMode);
      fragment.childManager.dispatchMultiWindowModeChanged(isInMultiWindowMode);
    }
  }

  void dispatchPause() {
    // Lowering curState to STARTED makes moveToState pause resumed fragments.
    dispatchStateChange(Fragment2.STARTED);
  }

  void dispatchStop() {
    dispatchStateChange(Fragment2.ACTIVITY_CREATED);
  }

  void dispatchDestroyView() {
    dispatchStateChange(Fragment2.CREATED);
  }

  void dispatchDestroy() {
    // Pending transactions run before every fragment is taken down to INITIALIZING. Removed
    // fragments still counted by the back stack are detached but stay in the active map.
    destroyed = true;
    executePendingActions(true);
    dispatchStateChange(Fragment2.INITIALIZING);
    detachController();
  }

  void launchStartActivityForResult(Fragment2 fragment, Intent intent, int requestCode) {
    // The fragment's who and request code are queued before the launch, in launch order.
    launchedFragments.addLast(new PendingFragmentIntent(fragment.who, requestCode));
    startActivityForResult.b(intent);
  }

  void launchRequestPermissions(Fragment2 fragment, String[] permissions, int requestCode) {
    q.addLast(new PendingFragmentIntent(fragment.who, requestCode));
    requestPermissions.b(permissions);
  }

  /** The state of all fragments, their back stack and pending launches; null when there are none. */
  ParcelableState saveAllState() {
    // Pending transactions run first so that the saved state includes them.
    executePendingActions(true);
    // stateSaved is set even when there is nothing to save.
    stateSaved = true;
    if (fragmentManager.active.isEmpty()) {
      return null;
    }
    ParcelableState state = new ParcelableState();
    state.fragments = new ArrayList<FragmentState>();
    for (Fragment2 fragment : fragmentManager.active.values()) {
      FragmentState fragmentState = new FragmentState(fragment);
      // Fragments past INITIALIZING save their state now; detached ones keep the bundle they
      // already hold.
      fragmentState.savedFragmentState =
          fragment.state > Fragment2.INITIALIZING
              ? fragment.performSaveInstanceState()
              : fragment.savedFragmentState;
      state.fragments.add(fragmentState);
    }
    state.fragmentTags = new ArrayList<String>();
    // The added order is stored as who strings; restoreSaveState rebuilds the added list in this
    // order.
    for (Fragment2 fragment : fragmentManager.added) {
      state.fragmentTags.add(fragment.who);
    }
    if (!backStack.isEmpty()) {
      state.backStackStates = new BackStackState[backStack.size()];
      for (int i = 0; i < backStack.size(); i++) {
        state.backStackStates[i] = new BackStackState(backStack.get(i));
      }
    }
    state.currentIndex = backStack.size();
    // Only started activities are saved; the permission and intent-sender queues are not.
    state.extraItems = new ArrayList<>(launchedFragments);
    return state;
  }

  /** Makes again the fragments and back stack saved by {@link #saveAllState}. */
  void restoreSaveState(Parcelable parcelable) {
    if (parcelable == null) {
      return;
    }
    ParcelableState state = (ParcelableState) parcelable;
    if (state.fragments == null) {
      return;
    }
    // Needs hostState, so the manager must be attached first; the host's class loader lets the
    // arguments and saved bundles load app classes.
    ClassLoader classLoader = hostState.context.getClassLoader();
    // The restored state replaces whatever fragments the manager held.
    fragmentManager.active.clear();
    fragmentManager.added.clear();
    for (Object item : state.fragments) {
      FragmentState fragmentState = (FragmentState) item;
      // Each restored fragment starts at INITIALIZING and is not marked added until its who
      // appears in the saved added list.
      Fragment2 fragment = fragmentFactory.instantiate(classLoader, fragmentState.className);
      fragment.who = fragmentState.who;
      fragment.fragmentId = fragmentState.fragmentId;
      fragment.containerId = fragmentState.containerId;
      fragment.tag = fragmentState.tag;
      fragment.removing = fragmentState.removing;
      if (fragmentState.arguments != null) {
        fragmentState.arguments.setClassLoader(classLoader);
      }
      fragment.arguments = fragmentState.arguments;
      if (fragmentState.savedFragmentState != null) {
        fragmentState.savedFragmentState.setClassLoader(classLoader);
      }
      fragment.savedFragmentState = fragmentState.savedFragmentState;
      fragment.parentManager = this;
      fragmentManager.active.put(fragment.who, fragment);
    }
    if (state.fragmentTags != null) {
      for (Object who : state.fragmentTags) {
        Fragment2 fragment = fragmentManager.active.get(who);
        if (fragment == null) {
          // A who in the added list with no saved fragment means the state is inconsistent, so
          // restoring throws.
          throw new IllegalStateException("No instantiated fragment for (" + who + ")");
        }
        fragment.added = true;
        fragmentManager.added.add(fragment);
      }
    }
    backStack.clear();
    if (state.backStackStates != null) {
      for (BackStackState backStackState : state.backStackStates) {
        // Back-stack entries are rebuilt after the active map because instantiate looks fragments
        // up by who.
        backStack.add(instantiate(backStackState));
      }
    }
    e.b = !backStack.isEmpty();
    launchedFragments.clear();
    if (state.extraItems != null) {
      for (Object item : state.extraItems) {
        launchedFragments.add((PendingFragmentIntent) item);
      }
    }
  }

  private FragmentTransaction instantiate(BackStackState state) {
    FragmentTransaction transaction = new FragmentTransaction(this);
    // Ops are packed five codes each: command, enter, exit, pop-enter and pop-exit animation, so
    // op 2 reads codes 10 to 14. oldStates and newStates hold enum ordinals.
    for (int i = 0; i < state.oldStates.length; i++) {
      Fragment2 fragment = fragmentManager.active.get((String) state.fragmentWhos.get(i));
      BackStackOp op = new BackStackOp(state.opCodes[i * 5], fragment);
      op.enterAnim = state.opCodes[i * 5 + 1];
      op.exitAnim = state.opCodes[i * 5 + 2];
      op.popEnterAnim = state.opCodes[i * 5 + 3];
      op.popExitAnim = state.opCodes[i * 5 + 4];
      op.oldState = ActivityComponentCallbacks.State.values()[state.oldStates[i]];
      op.newState = ActivityComponentCallbacks.State.values()[state.newStates[i]];
      // Restoring the nesting count keeps removed fragments alive for a later pop; an unknown who
      // leaves the op with a null fragment.
      if (fragment != null) {
        fragment.backStackNesting++;
      }
      transaction.ops.add(op);
    }
    transaction.name = state.name;
    transaction.transition = state.transition;
    transaction.popTransition = state.popTransition;
    // Rebuilt entries are marked as committed back-stack transactions, so they count as already
    // run.
    transaction.addToBackStack = true;
    transaction.committed = true;
    return transaction;
  }
}
