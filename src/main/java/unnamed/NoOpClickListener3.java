/*
 * Shared view click listener that does nothing, for an action that needs one.
 */
package unnamed;

import android.view.View;

final class NoOpClickListener3 implements View.OnClickListener {

  static final View.OnClickListener INSTANCE = new NoOpClickListener3();

  private NoOpClickListener3() {}

  @Override
  public final void onClick(View view) {}
}
