package unnamed;

import java.util.Optional;

/**
 * Dependencies that bindDropdownMenu fetches through CallScreenComponents.getVoiceAudioDemo.
 */
public interface DropdownMenuComponent {
    ContactEventLogger getMetricsLogger();

    Optional getOptionalCallRecording();

    Provider2 getTranscriptEnabled();

    GatedFeature getRecordingSupplier();

    Provider2 getSpamFeatureEnabled();

    ConversationHistoryActionProvider getActionFactory();

    CallLabelFormatter getContactsLookup();

    CallDetailsProtoBuilder getRecordingUi();
}
