package unnamed;

/** The voicemail fragment's registry of services; no members are asked of it here. */
public class ServiceRegistry {}
