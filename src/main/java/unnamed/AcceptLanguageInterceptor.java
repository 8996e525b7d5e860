/*
 * Adds an Accept-Language header to every outgoing call, taken from the JVM default locale when
 * the request headers are sent. Every other callback returns PROCEED and leaves the call
 * unchanged.
 */
package unnamed;

import java.util.Locale;

public final class AcceptLanguageInterceptor implements CallInterceptor {
    /**
     * The header value is a language tag, which is plain ASCII, so the ASCII string marshaller is
     * enough.
     */
    private static final Metadata.Key ACCEPT_LANGUAGE_HEADER = Metadata.Key.of("Accept-Language", Metadata.ASCII_STRING_MARSHALLER);

    @Override
    public final RequestAction onRequestHeaders(RequestHeaderContext chain) {
        // The default locale is read on each request rather than cached, so a locale change
        // applies from the next call on; toLanguageTag yields a tag such as en-US.
        chain.headers.put(ACCEPT_LANGUAGE_HEADER, Locale.getDefault().toLanguageTag());
        return RequestAction.PROCEED;
    }

    @Override
    public final RequestAction continueRequestHeaders(RequestHeaderContext chain) {
        return RequestAction.PROCEED;
    }

    @Override
    public final ResponseAction onResponseHeaders(ResponseHeaderContext request) {
        return ResponseAction.PROCEED;
    }

    @Override
    public final RequestAction onRequestMessage() {
        return RequestAction.PROCEED;
    }

    @Override
    public final RequestAction onRequestHalfClose() {
        return RequestAction.PROCEED;
    }

    @Override
    public final ResponseAction onResponseMessage() {
        return ResponseAction.PROCEED;
    }

    @Override
    public final ResponseAction onClose() {
        return ResponseAction.PROCEED;
    }
}
