package unnamed;

final class AudioMessagesConfigSchema {
    static final tpz SCHEMA = tpz.a(trw.INT32, 0, trw.STRING, "");
}
