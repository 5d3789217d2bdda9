/*
 * Downloads the text at the request's tag URL with an HTTP GET in the background and stores it on
 * the request. On the main thread it then passes that text, with the request's context and config,
 * to the request's callback. The request object holds the shared state between the two phases.
 */
package app.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ConfigDownloadTask extends BaseAsyncTask {

    public final ImageConverter request;


    public ConfigDownloadTask(ImageConverter loaderTask) {
        this.request = loaderTask;
    }

    @Override
    public final Object doInBackground(Object[] parameters) {
        ImageConverter loaderTask = this.request;

        HttpURLConnection connection = null;
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            // A malformed URL throws MalformedURLException, which is an IOException, so it is
            // caught below like any network failure.
            URL url = new URL(loaderTask.tag);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // Both limits are 30000 ms, that is 30 seconds for connecting and 30 seconds for each
            // read.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setDoInput(true);
            connection.connect();

            inputStream = connection.getInputStream();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            // On success lastOutput is the page. On failure it keeps whatever value it held before.
            StringBuilder page = new StringBuilder();
            for (String line; (line = bufferedReader.readLine()) != null; ) {
                // A newline is appended after every line, so the result always ends with one. For
                // example, a body of "a\r\nb" becomes "a\nb\n".
                page.append(line).append('\n');
            }
            loaderTask.lastOutput = page.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }


        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        ImageConverter loaderTask = this.request;

        PushHandler pushHandler = loaderTask.callback;
        String lastOutput = loaderTask.lastOutput;

        // handle is called after every run, whether or not the download succeeded.
        pushHandler.handle(loaderTask.context, loaderTask.config, lastOutput);
    }

    @Override
    public final void onPreExecute() {
        int flag = ImageConverter.defaultFlag;
        String tag = this.request.tag;
    }
}
