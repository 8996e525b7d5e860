package unnamed;

import java.util.Optional;

/**
 * What the feature demo screen gets from the application component: the hosts of its two demos,
 * each present only when its feature is built in.
 */
public interface FeatureDemoEntryPoint {
  /** The Call Screen demo's host (an AnimationDemoHost). */
  Optional firstDemo();

  /** The Revelio demo's host (an AnimationDemoHost). */
  Optional secondDemo();
}
