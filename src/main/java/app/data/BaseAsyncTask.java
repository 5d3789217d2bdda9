/*
 * Adds no members to AsyncTask; it only serves as a shared generic supertype.
 */
package app.data;

import android.os.AsyncTask;

public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
