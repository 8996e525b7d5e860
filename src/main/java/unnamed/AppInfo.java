/*
 * Holds one message record of app, build, device, network and OS values, with nested
 * ConnectionInfo2, RequestOptions, OsInfo and HostInfo records. A single DEFAULT_INSTANCE is built
 * and registered when the class loads. Every other operation goes through the numbered dispatch in
 * a, which returns the field-info table, fresh instances, builders, the shared default or a parser
 * made on first use. The memoized initialization byte is read and written only through that
 * dispatch.
 */
package unnamed;

public final class AppInfo extends Codec implements MessageLiteOrBuilder {

  public static final AppInfo DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

	public int flags_;

	public int abi_;

	public int appBuild_;
	public int buildType_;
	public int versionCode_;

	public int deviceDensity_;

	public int memoryClass_;
	public ConnectionInfo2 connectionInfo_;
	public int ramClass_;
	public RequestOptions reqOpts_;

	public long startupTime_;
	public int rawCpuLevel_;
	public int screenDensity_;
	public int deviceBrand_;
	public int platformType_;
	public OsInfo osInfo_;
	public HostInfo hostInfo_;
  /**
   * 2 means no initialization state has been recorded yet; the default branch of a overwrites it
   * with 0 or 1.
   */
  private byte memoizedIsInitialized = (byte) 2;

	public String version_ = "";

	public String arch_ = "";
	public String osVersion_ = "";

	public String region_;
	public IntList random_;
	public String deviceModel_;

  static {
    AppInfo appInfo = new AppInfo();
    DEFAULT_INSTANCE = appInfo;
    Codec.registerDefaultInstance(AppInfo.class, appInfo);
  }

  private AppInfo() {
    ProtoArrayList emptyList = ProtoArrayList.EMPTY;
    // region_ and deviceModel_ have no field initializer, so they are null until these assignments
    // run.
    region_ = "";
    random_ = IntArrayList.EMPTY;
    deviceModel_ = "";
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // The switch works on methodToInvoke minus one, so a request of 1 lands on case 0 and a
    // request of 7 on case 6. A request of 2, or any value outside 1 to 7, falls to default.
    switch (methodToInvoke - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        Object[] objects =
            new Object[] {
              "", "", "", "", "", "", "", "", "",
              AppInfoFieldVerifier.INSTANCE,
              "", "", "", "",
              ReasonVerifier.INSTANCE,
              "",
              NetworkErrorVerifier.INSTANCE,
              "", "", "", "", "", "", "",
              NetworkStackType.internalGetVerifier(),
              "", ""
            };

        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new AppInfo();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile field is read once without locking, then rechecked under the class lock, so
        // concurrent first callers all get the one parser stored in PARSER.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (AppInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // A null arg records 0 and any other arg records 1; for example, a(2, null) stores 0,
        // after which a(1, x) returns 0.
        memoizedIsInitialized = (arg == null ? (byte) 0 : (byte) 1);
        return null;
    }
  }
}
