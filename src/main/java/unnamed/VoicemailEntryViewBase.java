/*
 * LinearLayout base whose four constructors each end by calling inject. inject takes the component
 * from a ViewComponentManager, which is created on first use and reused afterwards. It then calls
 * refresh on that component as a VoicemailEntryViewRefreshable.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.android.dialer.voicemail.tab.impl.ui.VoicemailEntryView;

public class VoicemailEntryViewBase extends LinearLayout implements GeneratedComponentManager {
   private ViewComponentManager componentManager;

   public VoicemailEntryViewBase(Context context) {
      super(context);
      this.inject();
   }

   public VoicemailEntryViewBase(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.inject();
   }

   public VoicemailEntryViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.inject();
   }

   public VoicemailEntryViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.inject();
   }

   protected final void inject() {
      // A ClassCastException is thrown here if the component does not implement
      // VoicemailEntryViewRefreshable.
      VoicemailEntryViewRefreshable refreshable = (VoicemailEntryViewRefreshable)this.generatedComponent();
      // Fails fast when this base is used by any other view.
      VoicemailEntryView view = (VoicemailEntryView)this;
      refreshable.refresh();
   }

   @Override
   public final Object generatedComponent() {
      // The first call comes from inject during construction, which creates the manager; every
      // later call returns a component from that same manager.
      if(this.componentManager == null) {
         this.componentManager = new ViewComponentManager(this);
      }

      return this.componentManager.generatedComponent();
   }
}
