package unnamed;

/** Work that a {@link LogHandler} hands on with a record through {@link LogDispatcher}. */
public interface LogRecordTask {}
