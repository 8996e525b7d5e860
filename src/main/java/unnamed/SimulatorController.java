package unnamed;

import android.content.Context;
import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The simulator menu: its state, its helpers, and its tree of actions. A tree maps each id to an
 * action or to a subtree; a path of ids leads to one action.
 */
public class SimulatorController {
  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/simulator/impl/SimulatorImpl");

  public final Context context;
  public final SimulatorState state;
  public final SimulatorLogUtils logUtils;

  public SimulatorController(Context context, SimulatorState state, SimulatorLogUtils logUtils) {
    this.context = context;
    this.state = state;
    this.logUtils = logUtils;
  }

  /**
   * The simulator's action tree. Actions that need an activity are left out when there is none.
   */
  public Map<String, Object> buildActions(Activity2 activity) {
    Map<String, Object> voiceCalls = new LinkedHashMap<>();
    voiceCalls.put("incoming_call", new CallBrazilNumberAction(context));
    voiceCalls.put("incoming_call_with_check", new CallBrazilNumberWithCheckAction(context));
    voiceCalls.put("outgoing_call", new CallCaliforniaNumberAction(context));
    voiceCalls.put("international_call", new CallLondonNumberAction(context));
    voiceCalls.put("international_call_with_check", new CallLondonNumberWithCheckAction(context));
    voiceCalls.put("emergency_call", new CallEmergencyNumberWithCheckAction(context));
    voiceCalls.put("emergency_call_alt", new CallEmergencyNumberWithCheckAltAction(context));
    voiceCalls.put("incoming_call_with_presentation", new ReceiveCallWithPresentationAction(context));
    voiceCalls.put("outgoing_call_with_presentation", new InsertCallWithPresentationAction(context));
    voiceCalls.put("verification_message", new SendVerificationMessageAction(context));
    voiceCalls.put("missed_call_notification", new MissedCallNotifyAction(context));

    Map<String, Object> modes = new LinkedHashMap<>();
    modes.put("start_mode_one", new StartSimulatorModeOneAction(context));
    modes.put("start_mode_two", new StartSimulatorModeTwoAction(context));
    modes.put("run_mode_one", new RunSimulatorModeOneAction(context));
    modes.put("run_mode_two", new RunSimulatorModeTwoAction(context));
    modes.put("run_mode_three", new RunSimulatorModeThreeAction(context));
    modes.put("stop_mode_three", new StopSimulatorModeThreeAction(context));

    Map<String, Object> root = new LinkedHashMap<>();
    root.put("voice_call", voiceCalls);
    root.put("simulator_mode", modes);
    root.put("enable_simulator", new EnableSimulatorAction(this, context));
    root.put("disable_simulator", new DisableSimulatorAction(this, context));
    root.put("start_service", new StartSimulatorServiceAction(context));
    root.put("populate_databases", new PopulateDatabasesAction(this));
    root.put("enable_legacy_blocking", new EnableLegacyBlockingAction(this));
    if (activity != null) {
      root.put("first_dialog", new ShowFirstDialogAction(context, activity));
      root.put("second_dialog", new ShowSecondDialogAction(context, activity));
      root.put("share_log", new ShareLogAction(activity));
      root.put("mdd_debug", new OpenMddDebugAction(activity));
    }
    return root;
  }

  /**
   * Follows the ids from the given depth and performs the action they reach with the extras. A
   * path that ends at a subtree or at no entry is logged and does nothing.
   */
  public static void runActionAtPath(Map<String, Object> tree, String[] ids, int depth, Bundle extras) {
    Object node = tree;
    for (int i = depth; i < ids.length; i++) {
      if (!(node instanceof Map)) {
        break;
      }
      node = ((Map<?, ?>) node).get(ids[i]);
    }
    if (node instanceof BundleAction) {
      ((BundleAction) node).perform(extras);
    } else {
      logger.atWarning().log("no simulator action at the path");
    }
  }
}
