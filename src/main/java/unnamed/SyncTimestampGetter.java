/*
 * Extracts the stored timestamp, substituting Timestamp.DEFAULT_INSTANCE when it is unset, so
 * SendRecordsFunction always gets a non-null value it can compare. One stateless INSTANCE is
 * shared.
 */
package unnamed;

final class SyncTimestampGetter implements
    Function {
  static final Function INSTANCE =
      new SyncTimestampGetter();

      private SyncTimestampGetter() {
      }


  @Override
  public final Object apply(Object value) {
    SyncTimestampProto obj = (SyncTimestampProto)value;
    Timestamp timestamp = obj.timestamp;
    return timestamp != null ? timestamp : Timestamp.DEFAULT_INSTANCE;
  }
}
