package unnamed;

/** A run of stack-trace lines in a text: the text, and where the run starts and ends. */
final class LineMatch {
  String text;
  int start;
  int end;
}
