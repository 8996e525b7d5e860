/*
 * Implements CalleeIdDao over a database table that maps each call creation time to a serialized
 * callee ID message. Reads and deletes build an IN (...) clause sized to the requested list and
 * bind each time in list order. Inserts go through CalleeIdInsertAdapter. Both write paths run
 * their work inside a try whose finally calls database.i. Rows whose blob cannot be parsed come
 * back with the default message instead of failing the read.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class CalleeIdDao_Impl
        implements CalleeIdDao {
    private final GeneratedRoomDatabase database;
    private final GeneratedInsertionAdapter insertionAdapter;

    public CalleeIdDao_Impl(GeneratedRoomDatabase roomDatabase) {
        database = roomDatabase;
        insertionAdapter = new CalleeIdInsertAdapter(
                roomDatabase);
    }

    @Override
    public final List getCalleeIdData(List list) {
        StringBuilder queryBuilder = RoomDatabaseUtil.q();
        queryBuilder.append("SELECT * FROM CalleeIdData WHERE callCreationTimeMillis IN (");
        // The same size sets both the IN clause and the query's argument count, so both must match
        // the number of values bound below.
        int size = list.size();
        RoomDatabaseUtil.r(queryBuilder, size);
        queryBuilder.append(")");
        String query = queryBuilder.toString();
        RoomSQLiteQuery roomSqlStatement = RoomSQLiteQuery.a(query, size);
        // Bind indexes start at 1, so list position k binds argument k. Null elements take the f
        // branch and all other elements take g.
        int argIndex = 1;
        for (Long arg : (List<Long>) list) {
            if (arg == null) {
                roomSqlStatement.f(argIndex);
            } else {
                roomSqlStatement.g(argIndex, arg);
            }
            argIndex++;
        }
        database.f();
        Cursor cursor = RoomDatabaseUtil.s(database, roomSqlStatement, false, null);
        List arrayList;
        try {
            int columnIndexOrThrow = FormatUtils.getColumnIndexOrThrow(cursor, "callCreationTimeMillis");
            int columnIndexOrThrow2 = FormatUtils.getColumnIndexOrThrow(cursor, "calleeId");
            // Rows are added in cursor order. The result is not re-sorted to match the input list,
            // and a requested time with no row is simply absent.
            arrayList = new ArrayList(cursor.getCount());
            for (; cursor.moveToNext(); ) {
                long robusta = cursor.getLong(columnIndexOrThrow);
                byte[] blob = cursor.getBlob(columnIndexOrThrow2);
                CalleeIdMessage deserialize;
                try {
                    // lets the compiler accept the catch of the checked parse exception
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    deserialize = (CalleeIdMessage) Codec.parseFrom(CalleeIdMessage.DEFAULT_INSTANCE,
                            blob);
                } catch (ProtoParseException e) {
                    // A parse failure is logged and replaced by the default message, so one bad
                    // row does not abort the rest of the read.
                    LogBuilder api = CalleeIdLogging.LOGGER.atSevere();
                    api.withCause(e);
                    api.X("com/android/dialer/calleeid/database/Converters", "fromBytes", 20, "Converters.java");
                    api.q("unable to deserialize callee id info");
                    deserialize = CalleeIdMessage.DEFAULT_INSTANCE;
                }
                CalleeIdData CalleeIdData = new CalleeIdData(robusta, deserialize);
                arrayList.add(CalleeIdData);
            }
        } finally {
            // The cursor is closed and c is called on the statement even when reading a row
            // throws.
            cursor.close();
            roomSqlStatement.c();
        }
        return arrayList;
    }

    @Override
    public final void insert(CalleeIdData CalleeIdData) {
        // j is reached only if the adapter call returns without throwing, while i runs in every
        // case.
        database.f();
        database.h();
        try {
            insertionAdapter.b(CalleeIdData);
            database.j();
        } finally {
            database.i();
        }
    }

    @Override
    public final int delete(List list) {
        database.f();
        StringBuilder queryBuilder = RoomDatabaseUtil.q();
        queryBuilder.append("DELETE FROM CalleeIdData WHERE callCreationTimeMillis IN (");
        // Unlike the read path, this statement is compiled by database.l from the finished SQL and
        // bound directly.
        RoomDatabaseUtil.r(queryBuilder, list.size());
        queryBuilder.append(")");
        String query = queryBuilder.toString();
        SqlStatement supportSqlStatement1 = database.l(query);
        int argIndex = 1;
        for (Long arg : (List<Long>) list) {
            if (arg == null) {
                supportSqlStatement1.f(argIndex);
            } else {
                supportSqlStatement1.g(argIndex, arg);
            }
            argIndex++;
        }
        database.h();
        int deletedRows;
        try {
            // The int result from a is kept as the return value. If a throws, the finally still
            // runs i and the exception propagates.
            deletedRows = supportSqlStatement1.a();
            database.j();
        } finally {
            database.i();
        }
        return deletedRows;
    }
}
