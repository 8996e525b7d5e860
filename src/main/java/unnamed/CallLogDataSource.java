package unnamed;

/**
 * The call log's source of caller names: the name that the lookup record of a call log row
 * holds. The providers give the call log data, its sources and its records.
 */
public final class CallLogDataSource implements CallLogRowDecorator {
  public final BindingProvider callLogDataProvider;
  public final BindingProvider callLogSourceProvider;
  public final BindingProvider callLogRecordProvider;

  public CallLogDataSource(BindingProvider callLogDataProvider, BindingProvider callLogSourceProvider, BindingProvider callLogRecordProvider) {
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
