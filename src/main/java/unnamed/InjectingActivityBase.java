/*
 * Activity base that creates its component manager lazily, using double-checked locking on a
 * volatile field and a private lock, and delegates generatedComponent to it. onCreate fetches the
 * component as an ArchivedVoicemailListener and calls onBannerDismissed before the superclass
 * onCreate runs.
 */
package unnamed;

import android.os.Bundle;

import com.android.dialer.voicemail.tab.impl.ui.ArchivedVisualVoicemailActivity;

public class InjectingActivityBase extends BaseActivity implements GeneratedComponentManager {
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock = new Object();

   @Override
   public final Object generatedComponent() {
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public void onCreate(Bundle bundle) {
      ArchivedVoicemailListener listener = (ArchivedVoicemailListener)this.generatedComponent();
      // Fails fast when this base is used by any other activity.
      ArchivedVisualVoicemailActivity activity = (ArchivedVisualVoicemailActivity)this;
      listener.onBannerDismissed();
      super.onCreate(bundle);
   }

   /**
    * Subclasses must override this; the base version throws a NullPointerException, which
    * generatedComponent would pass on to its caller.
    */
   protected ActivityComponentManager createComponentManager() {
      throw null;
   }
}
