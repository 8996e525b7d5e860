package unnamed;

/**
 * The call log's source of caller names: the name that the lookup record of a call log row
 * holds. The providers give the call log data, its sources and its records.
 */
public final class CallLogDataSource implements CallLogRowDecorator {
  public final uzm callLogDataProvider;
  public final uzm callLogSourceProvider;
  public final uzm callLogRecordProvider;

  public CallLogDataSource(uzm callLogDataProvider, uzm callLogSourceProvider, uzm callLogRecordProvider) {
    this.callLogDataProvider = callLogDataProvider;
    this.callLogSourceProvider = callLogSourceProvider;
    this.callLogRecordProvider = callLogRecordProvider;
  }

  /** The caller's name in the lookup record, or null when it names none. */
  public CharSequence formatName(PhoneLookupRecord lookupRecord) {
    String name = lookupRecord.displayName;
    return name == null || name.isEmpty() ? null : name;
  }
}
