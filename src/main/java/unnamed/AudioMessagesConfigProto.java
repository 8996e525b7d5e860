package unnamed;

public final class AudioMessagesConfigProto extends tox implements tqg {
    public static final AudioMessagesConfigProto DEFAULT_INSTANCE = new AudioMessagesConfigProto();
    private static volatile tql PARSER;
    // Field names are resolved reflectively by the proto runtime.
    private tqa d = tqa.b;
    public String a = "";
    public String b = "";

    static {
        tox.q(AudioMessagesConfigProto.class, DEFAULT_INSTANCE);
    }

    private AudioMessagesConfigProto() {
    }

    @Override
    protected final Object a(int operation, Object fields) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", AudioMessagesConfigSchema.SCHEMA, ""};
                return tox.r(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AudioMessagesConfigProto();
            case 4:
                return new tos(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                tql parser = PARSER;
                if (parser == null) {
                    synchronized (AudioMessagesConfigProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tot(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                return null;
        }
    }

}
