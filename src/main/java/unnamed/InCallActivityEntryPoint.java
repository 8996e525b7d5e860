package unnamed;

/** Implemented by the in-call activity's component: fills in the activity's dependencies. */
public interface InCallActivityEntryPoint {
  void injectInCallActivity();
}
