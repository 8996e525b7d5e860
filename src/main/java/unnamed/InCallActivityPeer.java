/*
 * Bundles the in-call activity with the collaborators its screens use: call features, settings,
 * logging, colors, preferences and the registry of activity locks. Each one comes in once through
 * the constructor and stays in a public final field. The class has no other method, so whoever
 * holds the peer reads the fields directly, and nothing here can swap them later.
 */
package unnamed;

import android.content.SharedPreferences;
import com.android.incallui.InCallActivity;
import java.util.Optional;

/**
 * The peer of the in-call activity: what the activity's screens work with, handed over by the
 * activity's component (the call, its screens' features, settings, logging and the activity
 * locks).
 */
public final class InCallActivityPeer {
  public final InCallActivity activity;
  /**
   * A raw Optional, so the peer fixes no type for what it may hold.
   */
  public final Optional inCallOptional;
  public final FlagReader callResources;
  public final Clock activityTracker;
  public final CallScreenIntents intents;
  public final CancellableTask task;
  public final MetricEvents diagnostics;
  public final CallStateProcessor callStateProcessor;
  /**
   * Seven fields share the CallProvider type, so only the constructor's argument order tells them
   * apart; swapping two arguments still compiles but stores each provider under the other's name.
   */
  public final CallProvider screenFeature;
  public final CallProvider rttProvider;
  public final CallProvider callScreenProvider;
  public final CallProvider callRecordingProvider;
  public final CallRecordingSettings recordingSettings;
  public final ClientInfoUtils colorUtil;
  public final SharedPreferences preferences;
  public final CallProvider rttFeature;
  public final ContactEventLogger eventLogger;
  public final CallProvider voicemailProvider;
  public final CallProvider spamFeature;
  public final DualSimSelectionHandlerFactory dualSimFactory;
  public final ActivityLockRegistry lockRegistry;
  public final CallRecordingSettingsProvider recordingSettingsProvider;
  public final BindingProvider inCallDependencyProvider;
  public final FeatureState featureState;
  /**
   * This field and secondExtra are typed only as Object, so the peer says nothing of what they
   * are.
   */
  public final Object firstExtra;
  public final Object secondExtra;

  /**
   * Takes twenty-six arguments, one per field and in the fields' order.
   */
  public InCallActivityPeer(
      InCallActivity activity,
      Optional inCallOptional,
      FlagReader callResources,
      Clock activityTracker,
      CallScreenIntents intents,
      CancellableTask task,
      MetricEvents diagnostics,
      CallStateProcessor callStateProcessor,
      CallProvider screenFeature,
      CallProvider rttProvider,
      CallProvider callScreenProvider,
      CallProvider callRecordingProvider,
      CallRecordingSettings recordingSettings,
      ClientInfoUtils colorUtil,
      SharedPreferences preferences,
      CallProvider rttFeature,
      ContactEventLogger eventLogger,
      CallProvider voicemailProvider,
      CallProvider spamFeature,
      DualSimSelectionHandlerFactory dualSimFactory,
      ActivityLockRegistry lockRegistry,
      CallRecordingSettingsProvider recordingSettingsProvider,
      BindingProvider inCallDependencyProvider,
      FeatureState featureState,
      Object firstExtra,
      Object secondExtra) {
    // Every argument is stored as given, with no copying or null checks, so a null argument stays
    // null in its field.
    this.activity = activity;
    this.inCallOptional = inCallOptional;
    this.callResources = callResources;
    this.activityTracker = activityTracker;
    this.intents = intents;
    this.task = task;
    this.diagnostics = diagnostics;
    this.callStateProcessor = callStateProcessor;
    this.screenFeature = screenFeature;
    this.rttProvider = rttProvider;
    this.callScreenProvider = callScreenProvider;
    this.callRecordingProvider = callRecordingProvider;
    this.recordingSettings = recordingSettings;
    this.colorUtil = colorUtil;
    this.preferences = preferences;
    this.rttFeature = rttFeature;
    this.eventLogger = eventLogger;
    this.voicemailProvider = voicemailProvider;
    this.spamFeature = spamFeature;
    this.dualSimFactory = dualSimFactory;
    this.lockRegistry = lockRegistry;
    this.recordingSettingsProvider = recordingSettingsProvider;
    this.inCallDependencyProvider = inCallDependencyProvider;
    this.featureState = featureState;
    this.firstExtra = firstExtra;
    this.secondExtra = secondExtra;
  }
}
