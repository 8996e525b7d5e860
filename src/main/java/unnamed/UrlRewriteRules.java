package unnamed;

import android.content.ContentResolver;

/**
 * Stand-in for Play services' URL rewriting rules, read from its settings provider: b() gives
 * the rules, a(url) the rule that matches a URL, and the rule's a(url) the URL to use, or null for
 * a blocked URL. The provider isn't there, so there are no rules and every URL is kept.
 */
public final class UrlRewriteRules {
  private static final Rule KEEP = new Rule();

  private UrlRewriteRules() {}

  /** The rules of the device's settings. */
  public static UrlRewriteRules b(ContentResolver resolver) {
    return new UrlRewriteRules();
  }

  /** The rule for the URL; with no rules loaded, the one that keeps it. */
  public Rule a(String url) {
    return KEEP;
  }

  /** A rewriting rule. */
  public static final class Rule {
    Rule() {}

    /** The URL after this rule: unchanged. */
    public String a(String url) {
      return url;
    }
  }
}
