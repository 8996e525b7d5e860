/*
 * Supplies the collaborators that ConversationHistoryViewHolder fetches once, in its constructor,
 * through ComponentLocator; each getter feeds one of its fields.
 */
package unnamed;

public interface ConversationHistoryComponent {
  ListeningExecutorService getExecutorService();
  ContactPhotoBinder getContactPhotoLoader();
  ConversationHistoryActionProvider getActionFactory();
  ContactEventLogger getLogger();
  CallLabelFormatter getTextFormatter();
  CallEventReporter getCallHandler();
  CallDetailsProtoBuilder getCallDetailsProvider();
  ContactsRepository getConversationHelper();
  GatedFeature getCallerIdFeedback();
}
