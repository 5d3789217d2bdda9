package app.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.core.TaskArgs;

/**
 * Downloads a push's image into the cache (its iconCachePath) and hands the bitmap to the callback;
 * null when none could be had.
 */
public final class BitmapLoadTask extends BaseAsyncTask<String, Void, Bitmap> {
    public final TaskArgs args;

    public BitmapLoadTask(TaskArgs args) {
        this.args = args;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(args.url).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            File file = File.createTempFile("vlx", ".img", args.context.getCacheDir());
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            args.notification.iconCachePath = file.getPath();
            return BitmapFactory.decodeFile(file.getPath());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        args.callback.onImageReady(args.context, args.notification, bitmap);
    }
}
