package unnamed;

/** One operation of a {@link FragmentTransaction}: add, replace or remove one fragment. */
final class BackStackOp {
  static final int ADD = 1;
  static final int REPLACE = 2;
  static final int REMOVE = 3;

  int cmd;
  Fragment2 fragment;
  int enterAnim;
  int exitAnim;
  int popEnterAnim;
  int popExitAnim;
  ActivityComponentCallbacks.State oldState = ActivityComponentCallbacks.State.RESUMED;
  ActivityComponentCallbacks.State newState = ActivityComponentCallbacks.State.RESUMED;

  BackStackOp(int cmd, Fragment2 fragment) {
    this.cmd = cmd;
    this.fragment = fragment;
  }
}
