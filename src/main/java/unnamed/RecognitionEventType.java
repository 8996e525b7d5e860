/*
 * Tags that group queued listener tasks by event kind, so tasks of one kind can be cancelled
 * together.
 */
package unnamed;

enum RecognitionEventType {
    PARTIAL,
    FINAL,
    ERROR,
    AUDIO_LEVEL
}
