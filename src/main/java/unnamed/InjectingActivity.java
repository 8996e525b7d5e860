package unnamed;

import android.os.Bundle;

import com.android.incallui.callrecording.impl.history.CallRecordingSessionActivity;

public class InjectingActivity extends BaseActivity implements ComponentSupplier {
   private volatile ComponentManager component;
   private final Object componentLock = new Object();

   @Override
   public final Object getComponent() {
      if (this.component == null) {
         synchronized (this.componentLock) {
            if (this.component == null) {
               this.component = this.createComponent();
            }
         }
      }

      return this.component.getComponent();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      ActivityInjector injector = (ActivityInjector)this.getComponent();
      CallRecordingSessionActivity activity = (CallRecordingSessionActivity)this;
      injector.inject();
      super.onCreate(savedInstanceState);
   }

   protected ComponentManager createComponent() {
      throw null;
   }
}
