package unnamed;

/** The store of the speak easy feature; no members are asked of it here. */
public class SpeakEasyStore {}
