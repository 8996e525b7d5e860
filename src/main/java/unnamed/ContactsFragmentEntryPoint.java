/*
 * Lets the fragment obtain its peer from the generated component.
 */
package unnamed;

public abstract interface ContactsFragmentEntryPoint {
   public abstract ContactsFragmentPeer contactsFragmentPeer();
}
