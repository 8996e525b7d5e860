/*
 * Fragment base that performs injection when VisualVoicemailFragment attaches. Both onAttach
 * overloads call inject, which acts only while contextWrapper is null. On that first run it wraps
 * the context, gets the component from a FragmentComponentManager created lazily under
 * double-checked locking, and calls onEvent on it as a PromoListener. Before injecting, the
 * Activity overload uses Preconditions3.checkState to require that a repeat attach reports the
 * same activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class VisualVoicemailFragmentBase extends Fragment2 implements GeneratedComponentManager {
   /**
    * Null until the first inject; until then, VisualVoicemailFragment.getContext returns null.
    */
   public ContextWrapper contextWrapper;
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();

   public VisualVoicemailFragmentBase() {
   }

   private final void inject() {
      if(this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         Object component = this.generatedComponent();
         // Fails fast when this base is used by any other fragment.
         VisualVoicemailFragment fragment = (VisualVoicemailFragment)this;
         ((PromoListener)component).onEvent();
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean valid;
      // Passes on the first attach or on a repeat attach to the same activity. Attaching to a
      // different activity fails Preconditions3.checkState.
      if(this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
         valid = false;
      } else {
         valid = true;
      }

      Preconditions3.checkState(valid, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
      this.inject();
   }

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

   /**
    * VisualVoicemailFragment overrides this with FragmentComponentManager.forFragment; the base
    * version throws a NullPointerException.
    */
   protected FragmentComponentManager createComponentManager() {
      throw null;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.inject();
   }
}
