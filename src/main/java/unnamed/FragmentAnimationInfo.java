/*
 * Groups a fragment's animation values in package fields; g, h and i all start as Fragment2.e.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import java.util.ArrayList;

public final class FragmentAnimationInfo {
  View a;
  Animator b;
  int c;
  public int d;
  ArrayList e;
  ArrayList f;
  boolean j;
  boolean k;
  final Object g = Fragment2.e;
  final Object h = Fragment2.e;
  final Object i = Fragment2.e;
}
