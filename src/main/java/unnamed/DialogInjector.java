/*
 * Injects a DebugReceiver passed as a Fragment2, casting first so any other type throws
 * ClassCastException. It sets four fields from the screen component, among them a one-entry map
 * from the GM dialog UI type to a SwitchingProvider that is created on first use and then kept on
 * the component.
 */
package unnamed;

final class DialogInjector implements MembersInjector<Fragment2> {

  public DialogInjector(CallScreenComponent context) {
    this.context = context;
  }

  @Override
  public final void inject(Fragment2 instance) {
    DebugReceiver dependencyProvider = (DebugReceiver) instance;
    CallScreenComponent screenComponent = this.context;
    ValueLookup uiType = ValueLookup.UITYPE_GM_DIALOG;
    BindingProvider cronetEngineProvider = screenComponent.cronetEngineProvider;
    if (cronetEngineProvider == null) {
      cronetEngineProvider = new SwitchingProvider(screenComponent, 374);
      screenComponent.cronetEngineProvider = cronetEngineProvider;
    }
    dependencyProvider.flags = ImmutableMap.of(uiType, cronetEngineProvider);
    dependencyProvider.deviceInfo = context.getDeviceInfo();
    dependencyProvider.loggerBridge = context.provideLoggerBridge();
    dependencyProvider.settingsProvider = context.getSettingsProvider();
  }

  final CallScreenComponent context;
}
