/*
 * Update function that returns a copy of a ContactsList with one entry added or replaced. The
 * record is merged into a builder, and the key and value given at construction are put into its
 * items map; an existing key has its value overwritten.
 */
package unnamed;

public final class ProtoMapEntryPutter implements Function {
  private final long key;
  private final PullVerificationResult value;

  public ProtoMapEntryPutter(long key, PullVerificationResult value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final Object apply(Object object) {
    long key = this.key;
    PullVerificationResult value = this.value;
    Codec record = (ContactsList)object;
    MessageBuilder builder = (MessageBuilder)record.dynamicMethod(
        5);
    builder.mergeFrom(record);
    // A null value throws NullPointerException here, before the builder is touched.
    value.getClass();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ContactsList contactsList = (ContactsList)builder.message;
    ContactsList instance = ContactsList.DEFAULT_INSTANCE;
    contactsList.getItems().put(key, value);

    return (ContactsList)builder.build();
  }
}
