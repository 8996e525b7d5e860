/*
 * A Callable that prepares a channel to the text-to-speech host for the synthesizer it was given.
 * It puts the config's API key into request metadata and adds the app's certificate fingerprint
 * and package name when a fingerprint can be read. It wraps that metadata as call credentials and
 * builds a channel through the process-wide ChannelProvider. The built channel is shut down at
 * once, the synthesizer's loaded flag is set to true, and call returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

final class ChannelCreator2 implements Callable {
    private final GCloudSpeechSynthesizer synthesizer;

    public ChannelCreator2(GCloudSpeechSynthesizer gCloudSpeechSynthesizer) {
        this.synthesizer = gCloudSpeechSynthesizer;
    }

    @Override
    public final Object call() {
        GCloudSpeechSynthesizer synthesizer = this.synthesizer;
        String host = "texttospeech.googleapis.com";
        String fingerprint;
        Metadata.Key credentialsKey;
        Metadata.Key headersKey;
        GCloudConfig configProducer = synthesizer.client.config;
        ArrayList credentialList = new ArrayList();
        Metadata credentials = new Metadata();
        // The API key always goes into the metadata, whether or not the fingerprint lookup below
        // succeeds.
        credentialsKey = Metadata.Key.of("x-goog-api-key", Metadata.ASCII_STRING_MARSHALLER);
        String apiKey = configProducer.apiKey;
        credentials.put(credentialsKey, apiKey);
        // The certificate and package headers are added only as a pair, and only when the
        // fingerprint is present.
        Optional vrLibHelperInterfaceOptional = GCloudUtils.getCertificateFingerprint(configProducer.context);
        if (vrLibHelperInterfaceOptional.isPresent()) {
            Object vrLibHelperInterface = vrLibHelperInterfaceOptional.get();
            fingerprint = (String) vrLibHelperInterface;
            headersKey = Metadata.Key.of("x-android-cert", Metadata.ASCII_STRING_MARSHALLER);
            credentials.put(headersKey, fingerprint);
            headersKey = Metadata.Key.of("x-android-package", Metadata.ASCII_STRING_MARSHALLER);
            String packageName = configProducer.context.getPackageName();
            credentials.put(headersKey, packageName);
        } else {
            // Without a fingerprint the call still goes on with the API key alone; only a warning
            // is logged.
            LogBuilder logBuilder = GCloudConfig.LOG.atWarning();
            String classname = "com/google/android/libraries/micore/telephony/common/app/GCloudUtils";
            logBuilder.withInjectedLogSite(classname, "createManagedChannelForApiUrl", 75, "GCloudUtils.java").log("Failed loading certificate fingerprint.");
        }
        CallCredentialsAdapter credentialsAdapter = CallCredentialsAdapter.of(credentials);
        credentialList.add(credentialsAdapter);
        // With no registered provider instance the call fails with ProviderNotFoundException
        // before any channel is built and before loaded is set.
        if (ChannelProvider.instance == null) {
            throw new ProviderNotFoundException();
        }
        ChannelHandle.Builder channelBuilder = ChannelProvider.instance.builderForTarget(host);
        // The credential list holds exactly one adapter, so every call on the channel carries the
        // metadata built above.
        channelBuilder.intercept(credentialList);
        channelBuilder.build().shutdown();
        AtomicBoolean atomicBoolean = synthesizer.loaded;
        // loaded is set only after the channel builds and shuts down without throwing.
        atomicBoolean.set(true);
        return null;
    }

}
