/*
 * LinearLayout base that runs inject at the end of each of its four constructors. inject takes the
 * component from a ViewComponentManager created on first use, casts it to ErrorBannerListener and
 * calls onBannerAction.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.android.dialer.voicemail.tab.impl.ui.ErrorBannerView;

public class ErrorBannerViewBase extends LinearLayout implements GeneratedComponentManager {
   private ViewComponentManager componentManager;

   public ErrorBannerViewBase(Context context) {
      super(context);
      this.inject();
   }

   public ErrorBannerViewBase(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.inject();
   }

   public ErrorBannerViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.inject();
   }

   public ErrorBannerViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.inject();
   }

   /**
    * Runs once per construction; a ClassCastException is thrown if the component is not an
    * ErrorBannerListener.
    */
   protected final void inject() {
      ErrorBannerListener listener = (ErrorBannerListener)this.generatedComponent();
      // Fails fast when this base is used by any other view.
      ErrorBannerView view = (ErrorBannerView)this;
      listener.onBannerAction();
   }

   @Override
   public final Object generatedComponent() {
      // Created on the first call, which comes from inject during construction; later calls reuse
      // the same manager.
      if(this.componentManager == null) {
         this.componentManager = new ViewComponentManager(this);
      }

      return this.componentManager.generatedComponent();
   }
}
