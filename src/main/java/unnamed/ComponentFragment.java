/*
 * Base for a preference screen that swaps in a component-aware context and injects its own
 * dependencies once. On the first attach, injectIfNeeded wraps the platform context through
 * FragmentComponentManager, takes the lazily built component and uses it to inject this instance
 * as a SettingsVoiceFragment. Later attaches find the wrapper already set and skip injection.
 * getContext returns that wrapper, so it is null until onAttach has run, and onGetLayoutInflater
 * builds inflaters through the same manager so inflated views see the component context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class ComponentFragment extends PreferenceFragmentCompat implements GeneratedComponentManager {
   private ContextWrapper componentContext;
   /**
    * Volatile so that the unlocked first check in generatedComponent sees a fully constructed
    * manager without taking the lock.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock;

   public ComponentFragment() {
      this.componentLock = new Object();
   }

   private final void injectIfNeeded() {
      // The null check on componentContext also serves as the injected-once flag, because the
      // wrapper is set before injection runs.
      if (this.componentContext == null) {
         // super.getContext() is the platform context; this class's own getContext returns the
         // wrapper being built here.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         SettingsVoiceFragmentInjector injector = (SettingsVoiceFragmentInjector)this.generatedComponent();
         // The cast succeeds only when the concrete instance is a SettingsVoiceFragment; any other
         // subclass fails here with ClassCastException.
         SettingsVoiceFragment fragment = (SettingsVoiceFragment)this;

         injector.injectSettingsVoiceFragment(fragment);
      }
   }

   @Override
   public final Context getContext() {
      return this.componentContext;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameContext;
      // Passes when nothing is wrapped yet or the wrapped context resolves to this same activity;
      // reattaching to a different activity fails the state check below.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      String message = "onAttach called multiple times with different Context! Sting Fragments should not be retained.";
      Preconditions3.checkState(sameContext, message);
      this.injectIfNeeded();
   }

   @Override
   public final Object generatedComponent() {
      // Lazily creates the component manager with double-checked locking.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      Context context = FragmentComponentManager.createLayoutInflaterContext(getBaseLayoutInflater(), this);
      return LayoutInflater.from(context);
   }
}
