package unnamed;

import java.util.Optional;

/**
 * The caller text of a call notification: its title and text, the title shown on a secure lock
 * screen (the caller's name only), and the kind of caller information it came from
 * ({@link #content}), by which the most trusted text is picked.
 */
public final class CallerInfoFactory {
  public final CallerInfoType content;
  public final Optional<CharSequence> title;
  public final CharSequence text;
  public final Optional publicTitle;

  CallerInfoFactory(CallerInfoBuilder builder) {
    this.content = builder.type;
    this.title = builder.primaryText;
    this.text = builder.secondaryText;
    this.publicTitle = builder.name;
  }

  public static CallerInfoBuilder newBuilder() {
    return new CallerInfoBuilder();
  }
}
