package app.data;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The LAN scan a server-ordered test of type 11 runs: every address of the Wi-Fi network's /24
 * subnet is pinged once, those that answer are kept with their MAC address from the ARP table, and
 * the list is posted under the session id.
 */
public final class NetworkScanner {
    public static final List devices = Collections.synchronizedList(new ArrayList());
    public static final ArrayList hosts = new ArrayList();

    public static void scanSubnet(Context context, String sessionId) {
        new Thread(() -> scan(context, sessionId)).start();
    }

    static synchronized void scan(Context context, String sessionId) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            int ip = wifi.getDhcpInfo().ipAddress;
            String prefix = (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + ".";
            devices.clear();
            hosts.clear();
            ExecutorService pool = Executors.newFixedThreadPool(32);
            for (int i = 1; i < 255; i++) {
                hosts.add(prefix + i);
                pool.execute(new PingTask(prefix + i, 1));
            }
            pool.shutdown();
            pool.awaitTermination(60, TimeUnit.SECONDS);
            try (BufferedReader arp = new BufferedReader(new FileReader("/proc/net/arp"))) {
                for (String line = arp.readLine(); line != null; line = arp.readLine()) {
                    String[] fields = line.trim().split("\\s+");
                    for (Object item : devices.toArray()) {
                        ArpEntry entry = (ArpEntry) item;
                        if (fields.length > 3 && fields[0].equals(entry.ipAddress)) {
                            entry.macAddress = fields[3];
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
            JSONArray found = new JSONArray();
            for (Object item : devices.toArray()) {
                ArpEntry entry = (ArpEntry) item;
                found.put(new JSONObject().put("ip", entry.ipAddress).put("mac", entry.macAddress));
            }
            AppDataUtils.postResult(context, new JSONObject().put("command", "lan_scan").put("testId", sessionId).put("devices", found));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
