/*
 * A back press first runs the manager's pending actions, then goes to e() when manager.e.b is set,
 * else to d.b().
 */
package unnamed;

final class FragmentBackPressHandler extends OnBackPressedCallback {

  final FragmentActivityHost a;

  public FragmentBackPressHandler(FragmentActivityHost manager) {
    super();
    this.a = manager;
  }

  @Override
  public final void a() {
    FragmentActivityHost manager = this.a;
    manager.executePendingActions(true);
    if (manager.e.b) {
      manager.e();
      return;
    }
    manager.d.b();
  }
}
