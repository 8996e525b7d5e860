package unnamed;

/** How uploading a recorded voicemail greeting to the carrier's mailbox ended. */
public enum UploadResult {
  CHANGE_GREETING_SUCCESS,
  CHANGE_GREETING_FAILED
}
