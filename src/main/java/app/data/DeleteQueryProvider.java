package app.data;

public final class DeleteQueryProvider extends androidx.room.SharedSQLiteStatement {
    public final int queryType;

    public DeleteQueryProvider(androidx.room.RoomDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        String query;
        switch(queryType) {
            case 0:
                query = "DELETE FROM APP_INFO WHERE UID_NAME = ?";
                break;
            case 1:
                query = "DELETE FROM ALL_STAT";
                break;
            case 2:
                query = "DELETE FROM APP_INFO";
                break;
            case 3:
                query = "DELETE FROM BACKGROUND_SYNC_EVENT";
                break;
            case 4:
                query = "DELETE FROM AGGREGATED_SPEED_STAT WHERE ID = ?";
                break;
            case 5:
                query = "DELETE FROM WEB_SERVICE";
                break;
            case 6:
                query = "DELETE FROM AGGREGATED_SPEED_STAT";
                break;
            // The by-id statements of DaoHolder and DaoRepository. Kinds 12, 23 to 25, 27 and 28,
            // which the DAO bodies also build, are never acquired, so their text is never asked for.
            case 22:
                query = "DELETE FROM OFFLINE WHERE ID = ?";
                break;
            case 29:
                query = "DELETE FROM AGGREGATED_APPLICATIONS_SPEEDS WHERE ID = ?";
                break;
            default:
                query = "DELETE FROM APPLICATIONS_SPEEDS";
        }

        return query;
    }
}
