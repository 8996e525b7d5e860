package unnamed;

/** Registers itself with its call when the call's scope is made. */
public interface CallRegistrable {
  void register();
}
