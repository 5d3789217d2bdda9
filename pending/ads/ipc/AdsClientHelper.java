/*
 * Multi-purpose helper whose two untyped fields, primary and secondary, take their meaning from
 * the constructor that built the instance. Each method casts these fields to the types it needs,
 * so a method works only on an instance whose fields hold those types. For example, the int
 * constructor with 12 builds maps for registerPrimitive, and the Context constructor builds an
 * ApiClient for getTask. The IBinder constructor picks either a platform messenger or a compat
 * messenger. Other methods send a geofencing request over binder, buffer an offline ping row,
 * report a mediation load failure, or provide small collection utilities.
 */
package ads.ipc;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;

import app.bridge.TaggedDelegate;
import client.ApiClient;
import client.SharedClient;
import common.Checks;
import common.ServiceClient;
import config.ClientOptions;
import db.DatabaseFunction;
import internal.AdUtil;
import internal.ClientLog;
import internal.OfflinePingService;
import ipc.RemoteProxy;
import lists.ListWrapper;
import location.LocationClient;
import location.LocationServiceProxy;
import location.ParcelHelper;
import location.TaskCallback;
import logging.AdLogger;
import messaging.MessengerCompat;
import provider.TaskProvider;
import remote.RemoteCall;
import request.GeofencingRequest;
import runtime.AdComponents;
import tasks.LocationTask;
import tasks.TaskExecutors;
import tasks.TaskSource;
import wrap.WrappedObject;

import com.google.android.gms.internal.ads.Ah;
import com.google.android.gms.internal.ads.G3_2;
import com.google.android.gms.internal.ads.Ga;
import com.google.android.gms.internal.ads.Oo;
import com.google.android.gms.internal.ads.Ql;
import com.google.android.gms.internal.ads.Qz;
import com.google.android.gms.internal.ads.Ri;
import com.google.android.gms.internal.ads.Rl;
import com.google.android.gms.internal.ads.Sn;
import com.google.android.gms.internal.ads.Sz;
import com.google.android.gms.internal.ads.Tz;
import com.google.android.gms.internal.ads.ft;
import com.google.android.gms.internal.ads.ht;
import com.google.android.gms.internal.ads.ij;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.ot;
import com.google.android.gms.internal.ads.ud;
import com.google.android.gms.internal.ads.vd;
import com.google.android.gms.internal.ads.ya;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AdsClientHelper implements TaskProvider, RemoteCall, DatabaseFunction, ft, Ri, com.google.android.gms.internal.measurement.v_2 {

	public Object primary;
	public Object secondary;
	
	/**
	 * Created lazily by getInstance, which writes it only under the class lock.
	 */
	public static AdsClientHelper instance;
	/**
	 * Needs primary to be a ConcurrentHashMap, which only the two-Object constructor can supply.
	 * TextUtils.isEmpty treats null as empty, so a null or empty key or value is skipped. A
	 * repeated key replaces the earlier value.
	 */
	public void addNoticeParam(String property, String nameNotice) {
		if (!TextUtils.isEmpty(property) && !TextUtils.isEmpty(nameNotice)) {
			((ConcurrentHashMap) primary).put(property, nameNotice);
		}
	}

	@Override
	public com.google.firebase.messaging.m_2 h(com.google.android.gms.internal.measurement.o_2 data) {
		
		com.google.firebase.messaging.m_2 pendingResult = ((com.google.firebase.messaging.m_2) primary)
				.l();
		String content = (String) secondary;
		pendingResult.x(content, data);
		
		return pendingResult;
	}

	@Override
	public Object apply(Object obj) {
		SQLiteDatabase db = (SQLiteDatabase) obj;
		Sn sn = (Sn)primary;
			
		final ContentValues contentValues = new ContentValues();
		
			final G3_2 pingToOffline = (G3_2) secondary;
			contentValues.put("timestamp", Long.valueOf(pingToOffline.a));
			contentValues.put("gws_query_id", (String)pingToOffline.c);
			contentValues.put("url", (String)pingToOffline.d);
			// Stored one below b, so a b of 1 is saved as 0.
			contentValues.put("event_state", Integer.valueOf(pingToOffline.b - 1));
		
		db.insert("offline_buffered_pings", (String)null, contentValues);

		AdUtil adUtil = AdComponents.instance.adUtil;
		Context context = sn.a;
		// When no ping service is available, scheduling is skipped but the inserted row stays in
		// the table.
		OfflinePingService pingService = AdUtil.getPingService(context);
		if (pingService != null) {
			try {
				pingService.schedule(new WrappedObject(context));
			} catch (RemoteException e) {
				// A failed schedule is only logged; the row is kept and apply still returns null.
				ClientLog.warn("Failed to schedule offline ping sender.", e);
			}
		}
		
		return null;
	}

	/**
	 * Returns an immutable one-element set holding an ij built from entry and vd.f; toSingletonSet
	 * below does the same.
	 */
	public Set wrapInSet(Ah entry) {
		ud r = vd.f;
		Set set = Collections.singleton(new ij( entry,  r));
		return set;
	}

	public Set toSingletonSet(Ah entry) {
		ud r = vd.f;
		return Collections.singleton(new ij( entry,  r));
	}
	
	@Override
	public void k(Object obj) {
		// Expects primary to be an ht and secondary a Throwable. The ht's a (cast to kt) and b are
		// passed with the Throwable to z on the argument.
		ot oe = (ot) obj;
		ht htF = (ht) primary;
		oe.z((kt) htF.a, htF.b, (Throwable) secondary);
		
	}

	@Override
	public LocationTask getTask() {
		
		// Only works for the Context constructor, where primary is the ApiClient.
		// TaggedDelegate(28, this) is chained on TaskExecutors.DEFAULT, and the chained task is
		// returned instead of the original.
		final LocationTask locationTask = ((ApiClient) primary).getTask();
		final TaggedDelegate mv = new TaggedDelegate(28, this);
		return locationTask.continueWith(TaskExecutors.DEFAULT, mv);
	}

	@Override
	public void accept(Object clientObject, Object sourceObject) {
		ServiceClient client = (LocationClient) clientObject;
		TaskSource taskSource = (TaskSource) sourceObject;
		// Expects the request in primary and the PendingIntent in secondary. Both are checked
		// before a parcel is obtained, so a null fails before any transaction starts.
		GeofencingRequest request = (GeofencingRequest) primary;
		Checks.notNull(request, "geofencingRequest can't be null.");
		PendingIntent pendingIntent = (PendingIntent) secondary;
		Checks.notNull(pendingIntent, "PendingIntent must be specified.");
		RemoteProxy proxy = (LocationServiceProxy) client.getService();
		// A binder object holding taskSource, written into the request so the service side has
		// something to reply through.
		TaskCallback callback = new TaskCallback(0, taskSource);
		Parcel parcel = proxy.obtainRequestParcel();
		// A parcel is read back by position, so the order request, intent, callback binder must
		// match what the service expects for code 57.
		ParcelHelper.writeParcelable(parcel, request);
		ParcelHelper.writeParcelable(parcel, pendingIntent);
		ParcelHelper.writeBinder(parcel, callback);
		proxy.sendRequest(parcel, 57);
	}

	@Override
	public void x(Oo error) {
		// Matches the constructor taking a Ga adapter and a ya listener. The class name of the
		// adapter's a field starts the log line.
		ya x = (ya) primary;
		String mediationAdapterClassName = ((Ga) secondary).a.getClass().getCanonicalName();
		try {

			// 77 is only an initial capacity hint; the builder grows if the error fields are
			// longer.
			final StringBuilder sb = new StringBuilder(mediationAdapterClassName.length() + 77);
			sb.append(mediationAdapterClassName);
			sb.append("failed to load mediation ad: ErrorCode = ");
			sb.append(error.b);
			sb.append(". ErrorMessage = ");
			sb.append((String)error.c);
			sb.append(". ErrorDomain = ");
			sb.append((String)error.d);
			AdLogger.log(sb.toString());
			
			// The listener calls run in this order after logging. A RemoteException from any of
			// them skips the rest and is logged with an empty message.
			x.D3(error.c());
			x.j1(error.b, (String) error.c);
			x.w((int) error.b);
		} catch (RemoteException e) {
			AdLogger.logError("", (Throwable) e);
		}
		
	}

	// Counts the groups of at most "limit" elements needed for "total" elements.
	public static int countGroups(int total, int limit) {
        // For total 5 and limit 2, groups fill at the second and fourth elements, and the leftover
        // fifth element adds a third group, so the result is 3. A total of 0 gives 0.
        int groups = 0;
        int elementsInCurrentGroup = 0;
        for (int i = 0; i < total; i++) {
          elementsInCurrentGroup++;
          if (elementsInCurrentGroup == limit) {
            groups++;
            // Resetting to 0 on a full group keeps the trailing check from counting that group
            // twice, so total 4 with limit 2 gives exactly 2.
            elementsInCurrentGroup = 0;
          } else if (elementsInCurrentGroup > limit) {
            groups++;
            elementsInCurrentGroup = 1;
          }
        }
        if (elementsInCurrentGroup > 0) {
          groups++;
        }
        return groups;
      }

	/**
	 * Requires secondary to be an Rl. A new Ql built from this helper and 0 is passed to execute
	 * on its b field.
	 */
	public void runOnExecutor() {
        
		((Rl) secondary).b.execute(new Ql(this, 0));
    }

	/**
	 * Needs the instance built with kind 16. Only primary is cleared; secondary keeps its entries.
	 */
	public void clearCache() {
		((SparseIntArray) primary).clear();

	}

	/**
	 * Needs the maps from kind 12. Entries are keyed by an Sz built from the constructor's a and
	 * b, and the first registration for a key is kept. A later constructor equal to it in both
	 * directions is a no-op, and an unequal one throws without changing the map.
	 */
	public void registerPrimitive(Qz constructor) throws GeneralSecurityException {
		
		if (constructor == null) {
            throw new NullPointerException("primitive constructor must be non-null");
          }
          HashMap<Sz, Qz> map = (HashMap<Sz, Qz>) primary;
          Sz wrapperPair = new Sz(constructor.a, constructor.b);
          if (map.containsKey(wrapperPair)) {
            Qz existingConstructor = map.get(wrapperPair);
            if (!existingConstructor.equals(constructor) || !constructor.equals(existingConstructor)) {
              throw new GeneralSecurityException(
                  "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + wrapperPair);
            }
          } else {
            map.put(wrapperPair, constructor);
        }

	}

/**
 * Locking on the class means concurrent first calls build only one instance. Kind 0 takes the
 * default branch, so primary is a plain Object and secondary a ListWrapper.
 */
public static AdsClientHelper getInstance() {
	synchronized (AdsClientHelper.class) {
		if (instance == null) {
			instance = new AdsClientHelper(0);
		}

		return instance;
	}
}

public AdsClientHelper(Context context) {
	this.primary = new ApiClient(context, ClientOptions.DEFAULT);
	SharedClient shared;
	// The SharedClient is created once under its class lock from the application context rather
	// than the given context, and later calls reuse it.
	synchronized (SharedClient.class) {
		if (SharedClient.instance == null) {
			SharedClient.instance = new SharedClient(context.getApplicationContext(), 0);
		}
		shared = SharedClient.instance;
	}
	this.secondary = shared;
}

/**
 * Field order matches x(Oo): the listener goes in primary and the adapter in secondary.
 */
public AdsClientHelper(Ga mediationAdapter, ya listener) {
	primary = listener;
	secondary = mediationAdapter;
}

/**
 * Stores any two values as given; accept, apply and k rely on this form.
 */
public AdsClientHelper(Object req, Object string2) {
	primary = req;
	secondary = string2;
}

/**
 * Kind 12 builds the maps registerPrimitive uses, and 16 builds the sparse arrays clearCache uses.
 * Any other value, including the 0 from getInstance, gets a plain Object and a ListWrapper over a
 * new empty list.
 */
public AdsClientHelper(int kind) {
	switch (kind) {
		case 12:
			primary = new HashMap<>();
			secondary = new HashMap<>();
			return;
		case 16:
			primary = new SparseIntArray();
			secondary = new SparseIntArray();
			return;
		default:
			{
				primary = new Object();
				ArrayList list = new ArrayList<>();
				secondary = new ListWrapper(list);
				new ArrayList<>();
				return;
			}
	}
}

/**
 * Exactly one field ends up set. primary holds a Messenger for the android.os.IMessenger
 * descriptor, and secondary a MessengerCompat for the compat descriptor. Any other descriptor,
 * including null, is logged and rejected with RemoteException.
 */
public AdsClientHelper(IBinder binder) throws RemoteException {
	String interfaceDescriptor = binder.getInterfaceDescriptor();
	if ("android.os.IMessenger".equals(interfaceDescriptor)) {
		primary = new Messenger(binder);
		secondary = null;
		return;
	}
	if (!"com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
		String s = String.valueOf(interfaceDescriptor);
		Log.w("MessengerIpcClient",
				s.length() != 0 ? "Invalid interface descriptor: ".concat(s)
				: new String("Invalid interface descriptor: "));
		throw new RemoteException();
	}
	secondary = new MessengerCompat(binder);
	primary = null;
}

/**
 * Copies the two maps from tz, so later changes to either side do not reach the other; the copies
 * are shallow.
 */
public AdsClientHelper(Tz tz) {
	primary = new HashMap<>(tz.a);
	secondary = new HashMap<>(tz.b);
}

/**
 * Leaves both public fields null; they must be assigned before any method that reads them.
 */
public AdsClientHelper() {}

}
