package net.torrerio.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs the traceroute binary bundled as an asset. Each hop line ("N  ip  t ms") goes to the
 * handler as a "hop" parcel; a message without one ends the trace.
 */
final class ContextHelper {
    /**
     * Copies the "traceroute" asset to the path and makes it executable.
     */
    static void extractBinary(Context context, String path) {
        try (InputStream in = context.getAssets().open("traceroute");
             OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            new File(path).setExecutable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void trace(String host, Map options, Handler handler) {
        List<String> command = new ArrayList<>();
        command.add(TaskExecutor.binaryPath);
        for (Object key : options.keySet()) {
            command.add((String) key);
            if (!((String) options.get(key)).isEmpty()) {
                command.add((String) options.get(key));
            }
        }
        command.add(host);
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] parts = line.trim().split("\\s+");
                    if (parts.length >= 2 && parts[0].matches("\\d+")) {
                        float delay = parts.length >= 3 && parts[2].matches("[0-9.]+") ? Float.parseFloat(parts[2]) : 0;
                        Bundle data = new Bundle();
                        data.putParcelable("hop", new TracerouteHop(Integer.parseInt(parts[0]), parts[1], delay));
                        Message message = handler.obtainMessage();
                        message.setData(data);
                        handler.sendMessage(message);
                    }
                }
            } finally {
                process.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.sendMessage(handler.obtainMessage());
    }
}
