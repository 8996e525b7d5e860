/*
 * Immutable wrapper that hands the application object to ApplicationComponentManager when the
 * manager is constructed.
 */
package unnamed;

public final class ApplicationHolder {
   public final DialerInjectingApplication application;

   public ApplicationHolder(DialerInjectingApplication application) {
      this.application = application;
   }
}
