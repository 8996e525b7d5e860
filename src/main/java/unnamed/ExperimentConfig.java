/*
 * Holds an experiment record with network detail, experiment detail, task type, network event and
 * business name. It is built on the extendable base, so its builder is an ExtendableBuilder. The
 * registered default instance and the dispatch in a supply field info, instances, builders and a
 * parser created on first use. ExperimentFieldVerifier is passed in the field-info array.
 */
package unnamed;

public final class ExperimentConfig extends ExtendableCodec
    implements MessageLiteOrBuilder {
  public static final ExperimentConfig DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int bitField0_;
  public NetworkDetail networkDetail_;
  public ExperimentDetail detail_;
  public int taskType_;
  public NetworkEvent networkEvent_;
  /**
   * Starts at 2 and becomes 0 or 1 only when the default branch of a runs, with a null or a
   * non-null arg respectively.
   */
  private byte memoizedIsInitialized = (byte) 2;
  public String businessName_ = "";
  public boolean active;
  public ExperimentRange range;

  static {
    ExperimentConfig experimentConfig = new ExperimentConfig();
    DEFAULT_INSTANCE = experimentConfig;
    Codec.registerDefaultInstance(ExperimentConfig.class, experimentConfig);
  }

  private ExperimentConfig() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int i;
    switch (methodToInvoke - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        Object[] objs =
            {
              "",
              "",
              "",
              "",
              ExperimentFieldVerifier.INSTANCE,
              "",
              ""
            };
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objs);
      case 3:
        return new ExperimentConfig();
      case 4:
        return new ExtendableBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ExperimentConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        if (arg == null) {
          i = 0;
        } else {
          i = 1;
        }
        memoizedIsInitialized = (byte) i;
        return null;
    }
  }
}
