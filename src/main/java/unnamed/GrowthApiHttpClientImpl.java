/*
 * Builds an HTTPS POST to the /v1/getpromos path on the configured host and port. The body is the
 * serialized GetPromosRequest, and the headers are certificate, package, API key and, for a
 * signed-in account, a Bearer token. The GnpHttpClient response is passed through ResponseParser
 * on executor to become a GetPromosResponse. HttpPromoCallback then logs the result and counts OK
 * or ERROR.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public final class GrowthApiHttpClientImpl implements GrowthApiClient {
    static final GnpHttpHeader apiKeyHeader = GnpHttpHeader.of("X-Goog-Api-Key");
    static final GnpHttpHeader certHeader = GnpHttpHeader.of("X-Android-Cert");
    static final GnpHttpHeader packageHeader = GnpHttpHeader.of("X-Android-Package");
    static final GnpHttpHeader authHeader = GnpHttpHeader.of("Authorization");
    public static final GrowthKitLogger logger = new GrowthKitLogger();
    private final ListeningExecutorService executor;
    private final String androidCert;
    public final String androidPackage;
    private final Maybe apiKeySupplier;
    private final String host;
    /**
     * java.net.URL treats port -1 as the protocol default, so -1 means the standard HTTPS port.
     */
    private final int port;
    /**
     * Yields the GnpHttpClient that executes the built request; it is read per request.
     */
    private final Maybe clientSupplier;
    private final AuthTokenProvider tokenGetter;
    /**
     * Supplies the GrowthKitMetrics that HttpPromoCallback increments under androidPackage.
     */
    public final DuoClientProvider httpClientProvider;

    public GrowthApiHttpClientImpl(ListeningExecutorService executorService, String str, String str2, Maybe apiKey, String str3, int i, Maybe httpClient, AuthTokenProvider authTokenProvider, DuoClientProvider metricsProvider) {
        this.executor = executorService;
        this.androidCert = str;
        this.androidPackage = str2;
        this.apiKeySupplier = apiKey;
        this.host = str3;
        this.port = i;
        this.clientSupplier = httpClient;
        this.tokenGetter = authTokenProvider;
        this.httpClientProvider = metricsProvider;
    }

    @Override
    public final ListenableFuture fetchPromos(GetPromosRequest request, String accountName) {
        // Always fails: no GnpHttpClient is bound for this implementation.
        Checks.checkState(false, "GnpHttpClient not provided for GrowthApiHttpClientImpl");
        try {
            logger.logProto(request, "RPC Request");
            GnpHttpRequestBuilder builder = GnpHttpRequest.builder();
            // A MalformedURLException from this constructor is caught at the bottom and returned
            // as a failed future, not thrown.
            builder.url = new URL("https", this.host, this.port, "/v1/getpromos");
            builder.usePost();
            builder.body = request.toByteArray();
            builder.addHeader(certHeader, this.androidCert);
            builder.addHeader(packageHeader, this.androidPackage);
            // The API key is taken from apiKeySupplier on every request.
            builder.addHeader(apiKeyHeader, (String) ((Maybe) this.apiKeySupplier).get());
            // A null accountName means a signed-out user, so the request goes out with no
            // Authorization header.
            if (accountName != null) {
                try {
                    GnpHttpHeader header = authHeader;
                    // String.valueOf turns a null token into the text "null"; the scope requested
                    // is the mobile user preferences one.
                    String token = String.valueOf(this.tokenGetter.getToken(accountName, "oauth2:https://www.googleapis.com/auth/mobile_user_preferences"));
                    // Token "abc" yields "Bearer abc"; an empty token yields just "Bearer ".
                    builder.addHeader(header, token.length() != 0 ? "Bearer ".concat(token) : new String("Bearer "));
                } catch (AuthTokenException | IOException e2) {
                    // A token failure is logged and returned as a failed future before any request
                    // is built or sent.
                    logger.error(e2, "Could not get authorization token for account");
                    return Futures.immediateFailedFuture(e2);
                }
            }
            GnpHttpRequest httpRequest = builder.build();
            // ResponseParser runs on executor and turns the HTTP response into a parsed
            // GetPromosResponse or a failed future.
            ListenableFuture future = FutureChains.transformAsync(ChainedFuture.from(((GnpHttpClient) this.clientSupplier.get()).execute(httpRequest)), ResponseParser.instance, this.executor);
            // The callback runs on the completing thread and sees the parsed response, not the raw
            // HTTP one.
            Futures.addCallback(future, new HttpPromoCallback(this, accountName), DirectExecutor.INSTANCE);
            return future;
        } catch (MalformedURLException e3) {
            return Futures.immediateFailedFuture(e3);
        }
    }
}
