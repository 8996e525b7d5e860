package unnamed;

public final class VoicePrefixes {
    static final scb CLOUD_PREFIXES = scb.h("cloud-");
}
