package unnamed;

/**
 * Task lifecycle. A new task always starts as INITIALIZED.
 */
enum TaskState {
    STARTED,
    STOPPED,
    CANCELED,
    INITIALIZED
}
