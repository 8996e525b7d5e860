/*
 * Holds a repeated module_ list, with AppInfo.class named in its field-info array. The list starts
 * as the shared ProtoArrayList.EMPTY, so ensureModuleIsMutable must run before any change to
 * module_. That method swaps in a copy made by Codec.mutableCopy only when the current list is not
 * modifiable.
 */
package unnamed;

public final class ExtensionList extends Codec
    implements MessageLiteOrBuilder {

  public static final ExtensionList DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  private byte memoizedIsInitialized = (byte) 2;
  public ProtoList module_ = ProtoArrayList.EMPTY;

  static {
    ExtensionList extensionList = new ExtensionList();
    DEFAULT_INSTANCE = extensionList;
    Codec.registerDefaultInstance(ExtensionList.class, extensionList);
  }

  private ExtensionList() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
		int i;
    switch (methodToInvoke - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        Object[] objects =
            new Object[] {
              "",
              AppInfo.class
            };
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ExtensionList();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ExtensionList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
				// A non-null arg stores 1 and a null arg stores 0.
				i = 1;
        memoizedIsInitialized = (arg == null ? (byte) 0 : (byte) i);
        return null;
    }
  }

  public final void ensureModuleIsMutable() {
    ProtoList list = this.module_;
    // A list that is already modifiable is kept as it is, so repeated calls copy at most once.
    if (!list.isModifiable()) {
      this.module_ = Codec.mutableCopy(list);
    }
  }
}
