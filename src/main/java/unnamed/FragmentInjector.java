package unnamed;

// Injector for LoggerBridgeFragment
final class FragmentInjector implements FragmentMembersInjector {
  final CallScreenComponent component;
  
  public FragmentInjector(CallScreenComponent component) {
    this.component = component;
  }

  @Override
  public final void injectMembers(Fragment2 instance) {
    LoggerBridgeFragment fragment = (LoggerBridgeFragment) instance;
    fragment.loggerBridge = this.component.provideLoggerBridge();
    fragment.fragmentStore = CallScreenComponent.createFragmentStore();
    fragment.globalProviders = this.component.getGlobalProviders();
  }
}
