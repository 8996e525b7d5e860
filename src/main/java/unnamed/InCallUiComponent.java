package unnamed;

import android.content.Context;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

/** What the in-call service takes from the app's component when it binds. */
public interface InCallUiComponent {

  static InCallUiComponent get(Context context) {
    return ComponentLocator.get(context, InCallUiComponent.class);
  }

  CallAddedTracker callAddedTracker();

  CallProvider callProvider();

  Object configProvider();

  FeatureFlags featureFlags();

  ContactEventLogger metricsLogger();

  ContactEventLogger impressionLogger();

  Object callObserver();

  Executor backgroundExecutor();

  Executor uiExecutor();

  CallListener callListObserver();

  CallListener callStateObserver();

  /** The tasks run once the in-call UI is set up. */
  Runnable startupTasks();

  Optional atlasUiController();

  /** Gives the handler of incoming calls, when one is installed. */
  Supplier<Optional> incomingCallHandler();

  /**
   * Reads the data that an app placing an auto-assisted emergency call (a car crash) puts in the
   * call's extras; while present, the in-call UI hears when calls disconnect.
   */
  Optional<SafetyHubAutoAssistedEmergencyCallDataParser> autoAssistedEmergencyCallDataParser();
}
