package unnamed;

import android.view.View;

/**
 * Measures a list's children along its layout direction (top to bottom, or start to end), so
 * anchor code reads the same in either orientation.
 */
abstract class OrientationHelper {
  /** The end of the list's space, less its end padding. */
  abstract int a();

  /** The start of the list's space, after its start padding. */
  abstract int d();

  /** The child's size along the layout direction, with its decorations and margins. */
  abstract int e(View view);

  /** Where the child ends, with its decorations and margins. */
  abstract int g(View view);

  /** Where the child starts, with its decorations and margins. */
  abstract int h(View view);

  /** How much the list's space changed since the last layout. */
  abstract int o();
}
