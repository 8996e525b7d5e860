package unnamed;

final class du extends yd {

  final eg a;

  public du(eg manager) {
    super();
    this.a = manager;
  }

  /**
   * Calls ag(true) first, then e() when e.b is set, otherwise d.b().
   */
  @Override
  public final void a() {
    eg manager = this.a;
    manager.ag(true);
    if (manager.e.b) {
      manager.e();
      return;
    }
    manager.d.b();
  }
}
