package unnamed;

/** Contacts services, looked up from a context. */
public interface ContactsComponent {
  ContactEventLogger contactEventLogger();
}
