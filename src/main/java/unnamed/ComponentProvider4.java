/*
 * Supplies shared dependencies through getters only; implementers decide how each instance is
 * created and whether it is shared.
 */
package unnamed;

/**
 * Provides shared dependencies.
 */
public interface ComponentProvider4 {

  ContactEventLogger getEventLogger();

  DuoManager getDuoManager();

  ContactPhotoBinder getContactPhotoBinder();

  ContactsRepository getContactsRepository();

  SortOrderProvider getSortOrderProvider();

  FlagReader getSpeedDialDataSource();
}
