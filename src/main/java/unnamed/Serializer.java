package unnamed;

/** Serializes values for the timeout producer; no members are asked of it here. */
public class Serializer {}
