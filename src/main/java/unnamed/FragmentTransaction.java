package unnamed;

import java.util.ArrayList;

/**
 * Operations on the fragments of one {@link FragmentActivityHost}, committed together. Added to the
 * back stack, the transaction is undone by a back press. The fields that {@link BackStackState}
 * saves are kept here.
 */
public class FragmentTransaction {
  final FragmentActivityHost manager;
  final ArrayList<BackStackOp> ops = new ArrayList<>();
  boolean committed;
  boolean addToBackStack;
  String name;
  int transition;
  int popTransition;
  int titleRes;
  int shortTitleRes;
  CharSequence titleText;
  CharSequence shortTitleText;
  ArrayList<String> sharedNamesSource;
  ArrayList<String> sharedNamesTarget;
  boolean reorderingAllowed;

  FragmentTransaction(FragmentActivityHost manager) {
    this.manager = manager;
  }

  /** Adds the fragment into the container view with this id (0 for a fragment without a view). */
  public FragmentTransaction add(int containerId, Fragment2 fragment) {
    return doAddOp(containerId, fragment, null, BackStackOp.ADD);
  }

  public FragmentTransaction add(int containerId, Fragment2 fragment, String tag) {
    return doAddOp(containerId, fragment, tag, BackStackOp.ADD);
  }

  /** Adds a fragment that has no container view, found later by its tag. */
  public FragmentTransaction add(Fragment2 fragment, String tag) {
    return doAddOp(0, fragment, tag, BackStackOp.ADD);
  }

  /** Removes the fragments in the container view with this id and adds this one there. */
  public FragmentTransaction replace(int containerId, Fragment2 fragment) {
    return replace(containerId, fragment, null);
  }

  public FragmentTransaction replace(int containerId, Fragment2 fragment, String tag) {
    if (containerId == 0) {
      throw new IllegalArgumentException("Must use non-zero containerViewId");
    }
    return doAddOp(containerId, fragment, tag, BackStackOp.REPLACE);
  }

  public FragmentTransaction remove(Fragment2 fragment) {
    ops.add(new BackStackOp(BackStackOp.REMOVE, fragment));
    return this;
  }

  public FragmentTransaction setTransition(int transition) {
    this.transition = transition;
    return this;
  }

  /** Keeps this transaction on the back stack once committed, so that a back press undoes it. */
  public FragmentTransaction addToBackStack(String name) {
    this.addToBackStack = true;
    this.name = name;
    return this;
  }

  /** Schedules the transaction to run on the host's thread; returns its back-stack index or -1. */
  public int commit() {
    if (committed) {
      throw new IllegalStateException("commit already called");
    }
    committed = true;
    return manager.enqueueAction(this);
  }

  /** Runs the transaction at once. */
  public void commitNow() {
    commit();
    manager.executePendingActions(true);
  }

  private FragmentTransaction doAddOp(int containerId, Fragment2 fragment, String tag, int cmd) {
    if (fragment.parentManager != null && fragment.parentManager != manager) {
      throw new IllegalStateException(
          "Cannot add Fragment " + fragment + " to a manager other than the one it is attached to");
    }
    fragment.parentManager = manager;
    if (tag != null) {
      if (fragment.tag != null && !tag.equals(fragment.tag)) {
        throw new IllegalStateException(
            "Can't change tag of fragment " + fragment + ": was " + fragment.tag + " now " + tag);
      }
      fragment.tag = tag;
    }
    if (containerId != 0) {
      if (fragment.fragmentId != 0 && fragment.fragmentId != containerId) {
        throw new IllegalStateException(
            "Can't change container ID of fragment " + fragment + ": was " + fragment.fragmentId
                + " now " + containerId);
      }
      fragment.fragmentId = containerId;
      fragment.containerId = containerId;
    }
    ops.add(new BackStackOp(cmd, fragment));
    return this;
  }
}
