/*
 * Accessor pair that supplies a ContactEventLogger and a BindingProvider for notifier state.
 */
package unnamed;

public interface NotifierStateDependencies {
  ContactEventLogger getLogger();

  BindingProvider getNotifierStateProvider();

}
