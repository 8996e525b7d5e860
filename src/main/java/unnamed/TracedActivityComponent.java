package unnamed;

/**
 * An activity's component that has work to run once the activity is created and traced (its
 * eager bindings and startup listeners).
 */
public interface TracedActivityComponent {

  /** Runs the component's startup work. */
  interface Initializer {
    void initialize();
  }

  Initializer initializer();
}
