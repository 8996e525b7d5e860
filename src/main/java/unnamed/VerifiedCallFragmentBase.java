package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class VerifiedCallFragmentBase extends BaseFragment implements txz {
   public ContextWrapper contextWrapper;
   private volatile txq componentManager;
   private final Object componentManagerLock = new Object();

   public VerifiedCallFragmentBase() {
   }

   private final void initializeContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = txq.g(super.E(), this);
         Object component = this.ch();
         VerifiedCallAnswerFragment fragment = (VerifiedCallAnswerFragment)this;
         ((VerifiedCallAnswerFragment_GeneratedInjector)component).reload();
      }
   }

   @Override
   public void ae(Activity activity) {
      super.ae(activity);
      ContextWrapper wrapper = this.contextWrapper;
      tya.b(wrapper == null || txq.f(wrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
      this.initializeContext();
   }

   @Override
   public final Object ch() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager.ch();
   }

   protected txq createComponentManager() {
      throw null;
   }

   @Override
   public void j(Context context) {
      super.j(context);
      this.initializeContext();
   }
}
