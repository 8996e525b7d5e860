/*
 * Base activity that builds its dependency component lazily and injects the activity before the
 * framework's onCreate runs.
 */
package unnamed;

import android.os.Bundle;

import com.android.incallui.callrecording.impl.history.CallRecordingSessionActivity;

public class InjectingActivity extends BaseActivity implements GeneratedComponentManager {
   private volatile ActivityComponentManager component;
   private final Object componentLock = new Object();

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the second
      // check inside the lock keeps two threads from both creating a component.
      if (this.component == null) {
         synchronized (this.componentLock) {
            if (this.component == null) {
               this.component = this.createComponent();
            }
         }
      }

      return this.component.generatedComponent();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      ActivityInjector injector = (ActivityInjector)this.generatedComponent();
      CallRecordingSessionActivity activity = (CallRecordingSessionActivity)this;
      // Injection happens before super.onCreate, so injected fields are already set while the base
      // class's onCreate runs.
      injector.inject();
      super.onCreate(savedInstanceState);
   }

   protected ActivityComponentManager createComponent() {
      throw null;
   }
}
