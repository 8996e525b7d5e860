/*
 * Base fragment that supplies the component-aware context and lazily creates the component
 * manager. Both onAttach overloads call initializeContext, which wraps the framework context on
 * the first attach and reloads the component. generatedComponent builds the manager on first use
 * through createComponentManager, which the subclass overrides.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class VerifiedCallFragmentBase extends Fragment2 implements GeneratedComponentManager {
   public ContextWrapper contextWrapper;
   /**
    * volatile so that the double-checked creation in generatedComponent publishes a fully built
    * manager to other threads.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();

   public VerifiedCallFragmentBase() {
   }

   private final void initializeContext() {
      // Runs its body only once per instance; later attaches keep the first wrapper.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         Object component = this.generatedComponent();
         VerifiedCallAnswerFragment fragment = (VerifiedCallAnswerFragment)this;
         ((Reloadable)component).reload();
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A repeat attach is allowed only with the same activity the existing wrapper resolves to; a
      // different activity fails the check.
      Preconditions3.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
      this.initializeContext();
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the unlocked read skips the lock once the manager is set, and the
      // locked re-check stops two threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   protected FragmentComponentManager createComponentManager() {
      throw null;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeContext();
   }
}
