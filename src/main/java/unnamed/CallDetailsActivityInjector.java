package unnamed;

/** Injects the call details activity's members before it is created. */
public interface CallDetailsActivityInjector {
  void inject();
}
