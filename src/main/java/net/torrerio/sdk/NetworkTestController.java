package net.torrerio.sdk;

import android.content.Context;

import app.data.AppConstants;
import app.data.CoroutineScopes;
import app.data.DeviceStatusRequest;
import app.data.NetworkScanner;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NetworkTestController implements SdkEventListener {

  /**
   * volatile so the double-checked null test below sees a fully built instance.
   */
  private static volatile NetworkTestController instance;
  private final NetworkSpeedManager speedManager = new NetworkSpeedManager();
  private Context context;

  private NetworkTestController() {
  }

  public static Context getContext(NetworkTestController controller) {
    return controller.context;
  }

  public static NetworkSpeedManager getSpeedManager(NetworkTestController controller) {
    return controller.speedManager;
  }

  /**
   * Every call replaces the stored context, so the latest caller's context is used by all later
   * tests.
   */
  public static synchronized NetworkTestController getInstance(Context context) {
    if (instance == null) {
      synchronized (NetworkTestController.class) {
        if (instance == null) {
          instance = new NetworkTestController();
        }
      }
    }

    instance.context = context;
    return instance;
  }

  @Override
  public final void onResult(String testId, String testName, String result) {
    new AdWebView(this.context, testId, testName, result);
  }

  @Override
  public final void onStatus(String status) {
    int status_req_key = AppConstants.ZERO;
    Context context = this.context;
    BuildersKt.launch(CoroutineScopes.getDefaultScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT, new DeviceStatusRequest(context, null, status));
  }

  @Override
  public final void onSessionEvent(SpeedTestConfig testConfig, String testSessionId) {
    // A non-numeric testType throws NumberFormatException. Types not listed, such as 7 to 10, are
    // ignored.
    int testType = Integer.parseInt(testConfig.testType);
    switch (testType) {
      case 1: {
        this.speedManager.initNetworkTest(this.context, new DownloadTestTrigger(testSessionId, this, testConfig));
        break;
      }
      case 2: {
        this.speedManager.initNetworkTest(this.context, new UploadTestTrigger(testSessionId, this, testConfig));
        break;
      }
      case 3: {
        this.speedManager.initNetworkTest(this.context, new PingHostTrigger(testSessionId, this, testConfig));
        break;
      }
      case 4: {
        this.speedManager.initNetworkTest(this.context, new PingSettingsListener(testSessionId, this, testConfig));
        break;
      }
      case 5: {
        this.speedManager.initNetworkTest(this.context, new IspPingTrigger(testSessionId, this, testConfig));
        break;
      }
      case 6: {
        this.speedManager.initNetworkTest(this.context, new TraceRouteSettingsListener(testSessionId, this, testConfig));
        break;
      }
      // Type 11 skips the speed manager and scans the subnet directly.
      case 11: {
        NetworkScanner.scanSubnet(this.context, testSessionId);
        break;
      }
    }
  }

}
