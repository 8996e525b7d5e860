/*
 * Holds a ComponentName together with an IBinder in two final fields that are set once by the
 * constructor.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

final class ComponentBinderPair {
  public ComponentBinderPair(ComponentName componentName, IBinder binder) {
    this.componentName = componentName;
    this.binder = binder;
  }
  final ComponentName componentName;
  final IBinder binder;
}
