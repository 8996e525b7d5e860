/*
 * Supplies the insert SQL and binds one CalleeIdData row to it. Because of OR REPLACE, a row that
 * conflicts on a unique key replaces the old one instead of failing.
 */
package unnamed;

final class CalleeIdInsertAdapter extends GeneratedInsertionAdapter {
    public CalleeIdInsertAdapter(GeneratedRoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String a() {
        return "INSERT OR REPLACE INTO `CalleeIdData` (`callCreationTimeMillis`,`calleeId`) VALUES (?,?)";
    }

    @Override
    public final void c(SqlStatement supportSqlStatement, Object obj) {
        CalleeIdData data = (CalleeIdData) obj;
        supportSqlStatement.g(1, data.callCreationTimeMillis);
        // The message is stored as its serialized bytes in column 2. A null array takes the f
        // branch.
        byte[] record = data.calleeIdInfo.toByteArray();
        if (record == null) supportSqlStatement.f(2);
        else {
            supportSqlStatement.j(2, record);
        }
    }
}
