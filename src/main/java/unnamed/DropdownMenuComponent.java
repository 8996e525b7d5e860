/*
 * Component interface through which the dropdown menu gets its metrics logger, feature flags,
 * action factory and recording-related services; the menu reaches it through
 * CallScreenComponents.getVoiceAudioDemo.
 */
package unnamed;

import java.util.Optional;

public interface DropdownMenuComponent {
    ContactEventLogger getMetricsLogger();

    Optional getOptionalCallRecording();

    BindingProvider getTranscriptEnabled();

    GatedFeature getRecordingSupplier();

    BindingProvider getSpamFeatureEnabled();

    ConversationHistoryActionProvider getActionFactory();

    CallLabelFormatter getContactsLookup();

    CallDetailsProtoBuilder getRecordingUi();

    /** Supplies the service that keeps call screen recordings and their transcripts. */
    java.util.function.Supplier<RecordingTtsService> recordingTtsServiceProvider();
}
