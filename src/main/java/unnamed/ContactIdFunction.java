/*
 * Maps a Cp2PhoneEntry to its contactId. ContactMergeCallable uses INSTANCE to gather the ids it
 * filters by account type.
 */
package unnamed;

import java.util.function.Function;

final class ContactIdFunction implements Function {
  static final Function INSTANCE = new ContactIdFunction();

  private ContactIdFunction() {}

  @Override
  public final Object apply(Object p1) {
    Cp2PhoneEntry phoneEntry = ((Cp2PhoneEntry) p1);
    return  phoneEntry.contactId;
  }
}
