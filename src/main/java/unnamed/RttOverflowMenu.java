/*
 * Popup window that holds the RTT call's overflow actions. The constructor inflates the layout and
 * wires each entry. Add call and swap get listeners that call into callController or
 * chatController. Downgrade gets a listener and becomes visible only when carrier config allows
 * it. The audio, route, mute, hold and merge entries get a back reference to this menu.
 * RttChatFragmentPeer then drives entry visibility and checked state, and writes the swap and hold
 * flags that OverflowSwapListener and setGroupChecked read.
 */
package unnamed;

import android.content.Context;
import android.os.PersistableBundle;
import android.telephony.CarrierConfigManager;
import android.view.View;
import android.widget.PopupWindow;

import com.android.incallui.rtt.impl.RttCheckableButton;

public final class RttOverflowMenu extends PopupWindow implements MenuHost {
   private static final Logger5 LOG = Logger5.forClassName("com/android/incallui/rtt/impl/RttOverflowMenu");
   /**
    * True while the secondary call is on hold, as set by setSecondary. A swap click then shows the
    * swap options.
    */
   public boolean swapAvailable;
   /**
    * Set from setButtonEnabled. A swap click calls swap() only while this is true.
    */
   public boolean swapEnabled;
   /**
    * Set from setButtonEnabled. setGroupChecked does nothing while this is false.
    */
   public boolean holdEnabled;
   private final Context context;
   /**
    * The view that OverflowUpgradeListener posts its RttRequest against.
    */
   public final View anchorView;
   public final CallButtonHost callController;
   public final CallActions chatController;
   public final RttCheckableButton audioButton;
   public final RttCheckableButton routeButton;
   public final RttCheckableButton muteButton;
   public final RttCheckableButton addCallButton;
   public final RttCheckableButton swapButton;
   public final RttCheckableButton holdButton;
   private final RttCheckableButton downgradeButton;
   public final RttCheckableButton mergeButton;

   public RttOverflowMenu(Context context, View anchorView, CallButtonHost callController, CallActions chatController) {
      super(context, null, 0, 2132083140);
      this.context = context;
      this.anchorView = anchorView;
      this.callController = callController;
      this.chatController = chatController;
      View content = View.inflate(context, 2131624217, null);
      this.setContentView(content);
      this.setOnDismissListener(this::dismiss);
      // Focusable, so the popup window takes input focus while it is shown.
      this.setFocusable(true);
      this.setWidth(context.getResources().getDimensionPixelSize(2131165976));
      this.audioButton = (RttCheckableButton)content.findViewById(2131428075);
      this.audioButton.menu = this;
      this.routeButton = (RttCheckableButton)content.findViewById(2131428077);
      this.routeButton.menu = this;
      this.muteButton = (RttCheckableButton)content.findViewById(2131428073);
      this.muteButton.menu = this;
      this.addCallButton = (RttCheckableButton)content.findViewById(2131428066);
      this.addCallButton.setOnClickListener(new OverflowOptionListener(this));
      this.swapButton = (RttCheckableButton)content.findViewById(2131428078);
      this.swapButton.setOnClickListener(new OverflowSwapListener(this));
      this.holdButton = (RttCheckableButton)content.findViewById(2131428072);
      this.holdButton.menu = this;
      this.downgradeButton = (RttCheckableButton)content.findViewById(2131428071);
      // The downgrade option is only shown when the carrier supports leaving RTT.
      PersistableBundle config = context.getSystemService(CarrierConfigManager.class).getConfig();
      // PersistableBundle.getBoolean returns false for a missing key, so a missing or false flag
      // leaves the downgrade entry untouched. Only when both flags are true does the entry get a
      // listener and become VISIBLE.
      if (!config.getBoolean("rtt_supported_bool")) {
         LogBuilder logBuilder = LOG.atInfo();
         logBuilder.withInjectedLogSite("com/android/incallui/rtt/impl/RttOverflowMenu", "carrierSupportsRttDowngrade", 207, "RttOverflowMenu.java");
         logBuilder.log("RTT not supported at all");
      } else {
         boolean downgradeSupported = config.getBoolean("rtt_downgrade_supported_bool");
         LogBuilder logBuilder = LOG.atInfo();
         logBuilder.withInjectedLogSite("com/android/incallui/rtt/impl/RttOverflowMenu", "carrierSupportsRttDowngrade", 212, "RttOverflowMenu.java");
         logBuilder.log("RTT downgrade supported: %b", downgradeSupported);
         if (downgradeSupported) {
            this.downgradeButton.setOnClickListener(new OverflowDowngradeListener(this));
            this.downgradeButton.setVisibility(0);
         }
      }

      this.mergeButton = (RttCheckableButton)content.findViewById(2131428074);
      this.mergeButton.menu = this;
   }

   /**
    * Sets the hold entry's checked state together with a matching content description, so
    * accessibility reads the current hold state. It is called from setCallState and does nothing
    * until hold has been enabled.
    */
   final void setGroupChecked(boolean checked) {
      if (this.holdEnabled) {
         this.holdButton.setChecked(checked);
         RttCheckableButton button = this.holdButton;
         Context menuContext = this.context;
         int descriptionResId;
         if (true != checked) {
            descriptionResId = 2132017959;
         } else {
            descriptionResId = 2132017965;
         }

         button.setContentDescription(menuContext.getString(descriptionResId));
      }

   }
}
