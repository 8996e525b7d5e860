package unnamed;

/** An activity component's entry point to the initializer that sets up the activity's tracing. */
public interface ActivityComponentEntryPoint {
  /** Sets the activity up; run once, before the activity's own onCreate work. */
  interface Initializer {
    void initialize();
  }

  Initializer lifecycleInitializer();
}
