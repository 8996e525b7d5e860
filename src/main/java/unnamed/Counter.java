package unnamed;

public final class Counter extends Codec
    implements MessageLiteOrBuilder {
  private Counter() {
  }
  public int bitField0_;
  public long timestamp_;
  public int count_;
  public int level_;
  public static final Counter DEFAULT_INSTANCE;
  static {
    Counter defaultInstance = new Counter();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(Counter.class, defaultInstance);
  }
  @Override
  protected final Object a(
      int method,
      Object arg) {
    // Operation code minus one: 0 initialized state, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser; any other code stores the initialized state.
    switch (method - 1) {
      case 3: {
        return new Counter();
      }
      case 4: {
        return new MessageBuilder(
            DEFAULT_INSTANCE);
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
            "",
          };
          java.lang.String info = "";
          return Codec.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Counter.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultParser(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case 0: {
        return memoizedIsInitialized;
      }
      default: {
        memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
        return null;
      }
    }
  }
  private byte memoizedIsInitialized = 2;
  private static volatile Parser PARSER;

  // The metrics registry's counters share this class's name (two pieces merged into one class):
  // a named counter keyed by the values of its fields, made by StreamzRegistry.newCounter.

  /** The counter's name and the fields its counts are keyed by; null for the message. */
  public String name;
  public java.util.List<MetricField> fields;
  private final java.util.Map<java.util.List<Object>, Long> counts = new java.util.HashMap<>();
  private boolean initialized;

  public Counter(String name, MetricField... fields) {
    this.name = name;
    this.fields = java.util.Arrays.asList(fields);
  }

  /** Makes the counter live in its registry. */
  public final synchronized void init() {
    initialized = true;
  }

  /** Adds one to the count kept for these field values, one value for each field. */
  public final synchronized void increment(Object... fieldValues) {
    if (fieldValues.length != fields.size()) {
      throw new IllegalArgumentException(
          name + " takes " + fields.size() + " field values, not " + fieldValues.length);
    }
    counts.merge(java.util.Arrays.asList(fieldValues), 1L, Long::sum);
  }
}
