/*
 * Entry point for the TtsSpanCache that CharSequenceMapper uses to build spannables.
 */
package unnamed;

public interface TextFormatterProvider {
  TtsSpanCache getTtsSpanCache();
}
