package unnamed;

import android.content.Intent;
import android.os.Bundle;

/** Reads the results bundle of the contacts suggestions service. */
public final class SuggestionBundles {
  /** The key of the intent that opens the suggestions. */
  static final String SUGGESTION_INTENT_KEY =
      "com.google.android.contacts.suggestions.service.SUGGESTION_INTENT_KEY";

  private SuggestionBundles() {}

  /** The intent that opens the suggestions; an empty intent when the bundle has none. */
  public static Intent toIntent(Bundle results) {
    Intent intent = results == null ? null : results.getParcelable(SUGGESTION_INTENT_KEY);
    return intent == null ? new Intent() : intent;
  }
}
