package net.torrerio.sdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import app.data.CoroutineScopes;
import app.data.WebService2;

import org.json.JSONArray;
import org.json.JSONObject;

/** The device's sensors: runCollection lists them, sendSensorData posts the list (w/device/sensor-data). */
public final class SensorDataCollector {
    private final Context context;
    private final JSONArray sensors = new JSONArray();

    public SensorDataCollector(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void runCollection(SensorDataCollector collector) {
        SensorManager manager = (SensorManager) collector.context.getSystemService(Context.SENSOR_SERVICE);
        for (Sensor sensor : manager.getSensorList(Sensor.TYPE_ALL)) {
            collector.sensors.put(sensor.getName());
        }
    }

    public static void sendSensorData(SensorDataCollector collector, Context context) {
        try {
            JSONObject json = new JSONObject().put("command", "sensor_data").put("deviceID", Utils.loadDeviceId(context))
                    .put("sensors", collector.sensors);
            WebService2.postMessage(SdkPreferences.getInstance().getWebServiceEndpoint(context) + "w/device/sensor-data",
                    json.toString(), null, true, CoroutineScopes.getDefaultScope());
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
