/*
 * Injection hook on the generated component, called from the base fragment on first attach.
 */
package unnamed;

public abstract interface ContactsRefreshListener {
   public abstract void inject();
}
