package app.data;

public final class DeleteQueryProvider extends androidx.room.C_2 {
    public final int queryType;

    public DeleteQueryProvider(androidx.room.x_2 database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String t() {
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
            default:
                query = "DELETE FROM APPLICATIONS_SPEEDS";
        }

        return query;
    }
}
