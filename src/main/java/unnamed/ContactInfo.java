package unnamed;

public final class ContactInfo extends tox implements tqg {
  private static volatile tql PARSER;
  public static final ContactInfo DEFAULT_INSTANCE = new ContactInfo();
  public int bitField0;
  public boolean isSpam;
  public String label = "";
  public String accountId = "";
  public String normalizedNumber = "";

  static {
    tox.q(ContactInfo.class, DEFAULT_INSTANCE);
  }

  private ContactInfo() {}

  @Override
  protected final Object a(int method, Object other) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        {
          Object[] objects = new Object[] {"", "", "", "", ""};
          String info = "";
          return tox.r(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new ContactInfo();
      case 4:
        return new tos(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          tql p = PARSER;
          if (p == null) {
            synchronized (ContactInfo.class) {
              p = PARSER;
              if (p == null) {
                p = new tot(DEFAULT_INSTANCE);
                PARSER = p;
              }
            }
          }
          return p;
        }
    }
    return null;
  }
}
