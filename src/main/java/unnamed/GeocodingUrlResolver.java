/*
 * Rewrites a URL through UrlRewriteRules built from the context's content resolver and turns the
 * result into a java.net.URL. It returns null when the rules yield null or the rewritten text
 * cannot be parsed. redactUrl builds a masked copy of a URL, and that copy is what the
 * parse-failure log receives.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.net.MalformedURLException;
import java.net.URL;

public final class GeocodingUrlResolver {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/geocoding/HttpFetcher");
    private final Context context;

    public GeocodingUrlResolver(Context context) {
        this.context = context;
    }

    // Builds a copy of the URL with sensitive query parameters masked.
    private static String redactUrl(String url) {
        Uri uri = Uri.parse(url);
        Uri.Builder builder = new Uri.Builder().scheme(uri.getScheme()).authority(uri.getAuthority()).path(uri.getPath());
        for (String name : uri.getQueryParameterNames()) {
            if ("access_token".equals(name)) {
                builder.appendQueryParameter(name, "token");
            } else {
                String queryParameter = uri.getQueryParameter(name);
                if ("".equals(name)) {
                    if (queryParameter == null) {
                        queryParameter = null;
                    } else {
                        StringBuilder sb = new StringBuilder();
                        // Masking keeps '-', '@' and '.' and turns every other char into 'x', so
                        // "ab.c@d-e" becomes "xx.x@x-x" and the value keeps its shape.
                        for (int i = 0; i < queryParameter.length(); i++) {
                            char charAt = queryParameter.charAt(i);
                            if (charAt == '-' || charAt == '@' || charAt == '.') {
                                sb.append(charAt);
                            } else {
                                sb.append('x');
                            }
                        }
                        queryParameter = sb.toString();
                    }
                }
                builder.appendQueryParameter(name, queryParameter);
            }
        }
        return builder.toString();
    }

    public final URL rewriteUrl(String url) {
        String rewritten = UrlRewriteRules.b(context.getContentResolver()).a(url).a(url);
        if (rewritten == null) {
            redactUrl(url);
            return null;
        }
        redactUrl(rewritten);
        if (!rewritten.equals(url)) {
            redactUrl(url);
            redactUrl(rewritten);
        }
        try {
            // Reached for both unchanged and rewritten text; a MalformedURLException is logged
            // with the original url in redacted form.
            return new URL(rewritten);
        } catch (MalformedURLException e) {
            LogBuilder logBuilder = (LogBuilder) LOGGER.atSevere();
            logBuilder.withCause(e);
            logBuilder.withInjectedLogSite("com/android/dialer/geocoding/HttpFetcher", "reWriteUrl",
                    231, "HttpFetcher.java");
            logBuilder.log("failed to parse url: %s", redactUrl(url));
            return null;
        }
    }
}
