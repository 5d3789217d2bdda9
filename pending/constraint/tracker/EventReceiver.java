package constraint.tracker;

// The third-party receivers (Firebase Messaging's connectivity receiver, Play services ads,
// AltBeacon) that were merged into EventReceiver; the SDK's push kinds 2, 4, 5 and 11 are in
// src/main/java/constraint/tracker/EventReceiver.java. Their libraries register their own.

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.data.AbstractPushHandler;
import app.data.AppLogger;
import app.data.CycledLeScanner;
import app.data.CycledLeScannerForLollipop;
import app.data.ImageConverter;
import app.data.PushNotification;
import app.data.PushNotificationHandler;
import app.data.PushNotificationHandler2;

import com.google.android.gms.internal.ads.IF;
import com.google.android.gms.internal.ads.Jb;
import com.google.android.gms.internal.ads.MF;
import com.google.android.gms.internal.ads.Oo;
import com.google.android.gms.internal.ads.Q4;
import com.google.android.gms.internal.ads.Tq;
import com.google.android.gms.internal.ads.YC;
import com.google.android.gms.internal.ads.m_2;
import com.google.android.gms.internal.ads.mo;
import com.google.android.gms.internal.ads.s5;
import com.google.android.gms.internal.ads.su;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.torrerio.sdk.y3_2;

import screen.ScreenStateListener;

import tasks.ActionTask;

/**
 * One receiver class serving many uses; kind picks the onReceive branch and target must be of the
 * type that branch casts to.
 */
public final class EventReceiver extends BroadcastReceiver {
    // Selects which behaviour onReceive runs for this instance.
    public final int kind;
    public Object target;

    /**
     * Gives kind 10 with a null target; target must be set to an m_2 before
     * registerConnectivityReceiver runs.
     */
    public EventReceiver() {
        this.kind = 10;
    }

    /**
     * Level 3 is Log.DEBUG. The receiver registered here unregisters itself in the kind 10 branch
     * once its task is ready.
     */
    public void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) ((m_2) this.target).d;

        firebaseMessaging.b.registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Kinds 0 to 12 have branches; any other value takes the default branch.
        switch (this.kind) {
            case 0:
                ((IntentHandler) this.target).handleIntent(intent);
                return;
            case 1:
                AppLogger.logVerbose("CycledLeScanner", "User switch detected.  Cancelling alarm to prevent potential crash.");
                ((CycledLeScanner) this.target).a();
                return;
            case 3:
                CycledLeScannerForLollipop cycledLeScannerForLollipop = (CycledLeScannerForLollipop) this.target;
                // When C is unset the branch only logs; otherwise p() runs and then n(), in that
                // order.
                if (!cycledLeScannerForLollipop.C) {
                    AppLogger.logDebug("CycledLeScannerForLollipop", "Screen has gone off while outside the main scan cycle on Samsung.  We will do nothing.");
                } else {
                    AppLogger.logDebug("CycledLeScannerForLollipop", "Screen has gone off while using a wildcard scan filter on Samsung.  Restarting scanner with non-empty filters.");
                    cycledLeScannerForLollipop.p();
                    cycledLeScannerForLollipop.n();
                }
                return;
            case 6:
                ((Q4) target).c();
                return;
            case 7:
                ((s5) target).c(3);
                return;
            case 8:
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Network type code; stays 0 when it cannot be determined.
                int networkType = 0;
                // The label lets a SecurityException skip classification and leave the code at 0.
                detect:
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        break detect;
                    }
                    // A null or disconnected active network gives 1.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        int type = activeNetworkInfo.getType();
                        // Types 0, 4 and 5 are classified by subtype; every other connected type
                        // by type alone.
                        if (type == 0 || type == 4 || type == 5) {
                            int subtype = activeNetworkInfo.getSubtype();
                            if (subtype != 20) {
                                // Subtypes 1 and 2 give 3; 3 to 12, 14, 15 and 17 give 4; 13 gives
                                // 5; 18 gives 2; anything else, such as 16 or 19, gives 6.
                                switch (subtype) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                            } else {
                                // Subtype 20 gives 9 only when Tq.a is at least 29, otherwise 0.
                                networkType = Tq.a >= 29 ? 9 : 0;
                            }
                        } else {
                            // Type 1 gives 2, 6 gives 5, 9 gives 7, any other type 8.
                            networkType = type != 1 ? type != 6 ? type != 9 ? 8 : 7 : 5 : 2;
                        }
                    } else {
                        networkType = 1;
                    }
                }
                int sdkVersion = Tq.a;
                Oo monitor = (Oo) this.target;
                // Only a code of 5 with Tq.a at least 31 goes through the telephony callback;
                // every other result reaches Oo.h directly.
                if (sdkVersion >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        if (telephonyManager == null) {
                            // Throwing null raises a NullPointerException, a RuntimeException, so
                            // a missing TelephonyManager also falls back to reporting 5.
                            throw null;
                        }
                        mo callback = new mo(monitor);
                        // The callback is registered and then unregistered straight away, on the
                        // main executor.
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException unused) {
                        // Any failure of the callback path still reports 5.
                        Oo.h(monitor, 5);
                    }
                } else {
                    Oo.h(monitor, networkType);
                }
                return;
            case 9:
                // Skips the sticky broadcast replayed at registration, so only later changes reach
                // j.
                if (isInitialStickyBroadcast()) {
                    return;
                }
        
                Jb owner = (Jb) this.target;
                
                owner.j(IF.c(context, intent, (YC) owner.i, (MF) owner.h));
            return;
            case 10:
                m_2 task = (m_2) this.target;
                // A null target or a task whose a() is false leaves the receiver registered for
                // the next change.
                if (task != null && task.a()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    m_2 scheduledTask = (m_2) this.target;
                    ((FirebaseMessaging) scheduledTask.d).getClass();
                    // Schedules with zero delay.
                    FirebaseMessaging.b(scheduledTask, 0L);
                    m_2 finishedTask = (m_2) this.target;
                    ((FirebaseMessaging) finishedTask.d).b.unregisterReceiver(this);
                    // With target null, any later broadcast falls into the null check above and
                    // does nothing.
                    this.target = null;
                    return;
                }
                return;
            case 12:
                su manager = (su) target;
                // Matches are copied to a list first, so a receiver that changes d during its
                // onReceive cannot disturb the map iteration. The monitor is held during dispatch.
                synchronized (manager) {
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) manager.d).entrySet()) {
                        // Receivers are matched on the action only; entries whose keys are no
                        // longer referenced may already have left the weak map.
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        ((BroadcastReceiver) arrayList.get(index)).onReceive(context, intent);
                    }
                }
                return;
            default:
                // USER_PRESENT sets userPresent and SCREEN_OFF clears it; other actions leave it
                // unchanged.
                if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                    ((ScreenStateListener) this.target).userPresent = true;
                } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    ((ScreenStateListener) this.target).userPresent = false;
                }
            }
    }

    /**
     * kind and target must agree; a mismatched pair fails with ClassCastException on the first
     * broadcast.
     */
    public EventReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
