package unnamed;

/**
 * A layout element that only marks a line that others link to, and is never drawn. Links of the
 * other elements may reach its baseline anchors as well as its edges.
 */
public class TerminalRecord extends CallHistoryRecord {}
