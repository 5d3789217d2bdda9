/*
 * Serves a fixed set of String values through one shared instance, one getter per value, where
 * each value is built on first request by a Kotlin lazy delegate and then cached. Each of the 188
 * public static Lazy fields wraps the INSTANCE of its own initializer object, and a getter calls
 * getValue() on one of those fields and casts the result to String. Loading the class only creates
 * the Lazy wrappers. The first getter call for a value runs its initializer, and later calls
 * return the stored result. The getters are instance methods reached through INSTANCE, but every
 * field they read is static, so the object holds no state of its own.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Final with a private constructor, so code outside the class can neither subclass it nor make a
 * second instance; the delegates it exposes are shared by all callers in the process.
 */
public final class JSonKeys {
	/**
	 * Static initialization runs in field order, so INSTANCE is built while every delegate field
	 * below is still null. That is harmless only because the constructor is empty. Code added to
	 * the constructor must not read a delegate or call a getter, or it would meet a null field.
	 */
	public static final JSonKeys INSTANCE = new JSonKeys();

	/**
	 * LazyKt.lazy given only an initializer uses the synchronized mode. If two threads ask for the
	 * same value at once, the initializer runs on one of them, and the other waits and then
	 * receives the same stored result. Building the Lazy here just keeps the initializer
	 * reference; nothing is computed until getValue().
	 */
	public static final Lazy command$delegate = LazyKt.lazy(JSonKeys$COMMAND$2.INSTANCE);
	/**
	 * Each field has its own Lazy with its own lock and cached result, so contention and first-use
	 * cost are per value. Calling one getter does not build any other field's value, and the order
	 * in which getters are first called leaves earlier results untouched.
	 */
	public static final Lazy deviceId$delegate = LazyKt.lazy(JSonKeys$DEVICE_ID$2.INSTANCE);
	/**
	 * Because these fields are public, other code can call isInitialized() on a delegate to learn
	 * whether its value has been built without building it. It can also call getValue() directly
	 * and skip the String cast the getters apply.
	 */
	public static final Lazy licenceKey$delegate = LazyKt.lazy(JSonKeys$LICENCE_KEY$2.INSTANCE);
	/**
	 * licenceKeys and licenceKey differ by one letter but use distinct initializer objects and
	 * distinct caches. A change to what one returns is made in that field's own initializer
	 * object, not here.
	 */
	public static final Lazy licenceKeys$delegate = LazyKt.lazy(JSonKeys$LICENCE_KEYS$2.INSTANCE);
	public static final Lazy sdkVersion$delegate = LazyKt.lazy(JSonKeys$SDK_VERSION$2.INSTANCE);
	public static final Lazy appUid$delegate = LazyKt.lazy(JSonKeys$APP_UID$2.INSTANCE);
	public static final Lazy appUids$delegate = LazyKt.lazy(JSonKeys$APP_UIDS$2.INSTANCE);
	public static final Lazy appCode$delegate = LazyKt.lazy(JSonKeys$APP_CODE$2.INSTANCE);
	/**
	 * lat and lon are separate delegates, so a caller that needs both triggers two first-time
	 * initializations, one through getLAT and one through getLON.
	 */
	public static final Lazy lat$delegate = LazyKt.lazy(JSonKeys$LAT$2.INSTANCE);
	public static final Lazy lon$delegate = LazyKt.lazy(JSonKeys$LON$2.INSTANCE);
	public static final Lazy isMock$delegate = LazyKt.lazy(JSonKeys$IS_MOCK$2.INSTANCE);
	public static final Lazy sourceAlgorithm$delegate = LazyKt.lazy(JSonKeys$SOURCE_ALGORITHM$2.INSTANCE);
	public static final Lazy batteryLevel$delegate = LazyKt.lazy(JSonKeys$BATTERY_LEVEL$2.INSTANCE);
	public static final Lazy isUserActive$delegate = LazyKt.lazy(JSonKeys$IS_USER_ACTIVE$2.INSTANCE);
	public static final Lazy at$delegate = LazyKt.lazy(JSonKeys$AT$2.INSTANCE);
	public static final Lazy ty$delegate = LazyKt.lazy(JSonKeys$TY$2.INSTANCE);
	public static final Lazy isoCountryCode$delegate = LazyKt.lazy(JSonKeys$ISO_COUNTRY_CODE$2.INSTANCE);
	public static final Lazy geoCountryCode$delegate = LazyKt.lazy(JSonKeys$GEO_COUNTRY_CODE$2.INSTANCE);
	public static final Lazy roaming$delegate = LazyKt.lazy(JSonKeys$ROAMING$2.INSTANCE);
	public static final Lazy isBackgroundRestricted$delegate = LazyKt.lazy(JSonKeys$IS_BACKGROUND_RESTRICTED$2.INSTANCE);
	public static final Lazy dataConnectionType$delegate = LazyKt.lazy(JSonKeys$DATA_CONNECTION_TYPE$2.INSTANCE);
	/**
	 * timestamp and timezone, like every other field here, hold one String fixed after first use.
	 * The values are computed once per class load and are not recomputed later, whatever the clock
	 * or zone is at that time.
	 */
	public static final Lazy timestamp$delegate = LazyKt.lazy(JSonKeys$TIMESTAMP$2.INSTANCE);
	public static final Lazy timezone$delegate = LazyKt.lazy(JSonKeys$TIMEZONE$2.INSTANCE);
	public static final Lazy altitude$delegate = LazyKt.lazy(JSonKeys$ALTITUDE$2.INSTANCE);
	public static final Lazy locationSpeed$delegate = LazyKt.lazy(JSonKeys$LOCATION_SPEED$2.INSTANCE);
	public static final Lazy locationAccuracy$delegate = LazyKt.lazy(JSonKeys$LOCATION_ACCURACY$2.INSTANCE);
	public static final Lazy state$delegate = LazyKt.lazy(JSonKeys$STATE$2.INSTANCE);
	public static final Lazy city$delegate = LazyKt.lazy(JSonKeys$CITY$2.INSTANCE);
	public static final Lazy postalCode$delegate = LazyKt.lazy(JSonKeys$POSTAL_CODE$2.INSTANCE);
	public static final Lazy availableMemory$delegate = LazyKt.lazy(JSonKeys$AVAILABLE_MEMORY$2.INSTANCE);
	public static final Lazy usedMemory$delegate = LazyKt.lazy(JSonKeys$USED_MEMORY$2.INSTANCE);
	public static final Lazy availableStorage$delegate = LazyKt.lazy(JSonKeys$AVAILABLE_STORAGE$2.INSTANCE);
	public static final Lazy usedStorage$delegate = LazyKt.lazy(JSonKeys$USED_STORAGE$2.INSTANCE);
	public static final Lazy msisdn$delegate = LazyKt.lazy(JSonKeys$MSISDN$2.INSTANCE);
	public static final Lazy imei$delegate = LazyKt.lazy(JSonKeys$IMEI$2.INSTANCE);
	public static final Lazy imsi$delegate = LazyKt.lazy(JSonKeys$IMSI$2.INSTANCE);
	public static final Lazy eventId$delegate = LazyKt.lazy(JSonKeys$EVENT_ID$2.INSTANCE);
	public static final Lazy action$delegate = LazyKt.lazy(JSonKeys$ACTION$2.INSTANCE);
	public static final Lazy transactionId$delegate = LazyKt.lazy(JSonKeys$TRANSACTION_ID$2.INSTANCE);
	public static final Lazy testType$delegate = LazyKt.lazy(JSonKeys$TEST_TYPE$2.INSTANCE);
	public static final Lazy testUrl$delegate = LazyKt.lazy(JSonKeys$TEST_URL$2.INSTANCE);
	public static final Lazy playList$delegate = LazyKt.lazy(JSonKeys$PLAY_LIST$2.INSTANCE);
	public static final Lazy neighbors$delegate = LazyKt.lazy(JSonKeys$NEIGHBORS$2.INSTANCE);
	public static final Lazy isFromWorker$delegate = LazyKt.lazy(JSonKeys$IS_FROM_WORKER$2.INSTANCE);
	public static final Lazy dataUsageAccepted$delegate = LazyKt.lazy(JSonKeys$DATA_USAGE_ACCEPTED$2.INSTANCE);
	public static final Lazy activityList$delegate = LazyKt.lazy(JSonKeys$ACTIVITY_LIST$2.INSTANCE);
	public static final Lazy userActivity$delegate = LazyKt.lazy(JSonKeys$USER_ACTIVITY$2.INSTANCE);
	public static final Lazy weather$delegate = LazyKt.lazy(JSonKeys$WEATHER$2.INSTANCE);
	public static final Lazy playItem$delegate = LazyKt.lazy(JSonKeys$PLAY_ITEM$2.INSTANCE);
	public static final Lazy deviceToken$delegate = LazyKt.lazy(JSonKeys$DEVICE_TOKEN$2.INSTANCE);
	public static final Lazy regionId$delegate = LazyKt.lazy(JSonKeys$REGION_ID$2.INSTANCE);
	public static final Lazy offerStatusType$delegate = LazyKt.lazy(JSonKeys$OFFER_STATUS_TYPE$2.INSTANCE);
	public static final Lazy status$delegate = LazyKt.lazy(JSonKeys$STATUS$2.INSTANCE);
	public static final Lazy vlxTransactionId$delegate = LazyKt.lazy(JSonKeys$VLX_TRANSACTION_ID$2.INSTANCE);
	public static final Lazy error$delegate = LazyKt.lazy(JSonKeys$ERROR$2.INSTANCE);
	/**
	 * mcc and mnc are two separate delegates here, and operatorCode and connectedOperatorCode
	 * further down are two more. Each of the four reads as its own cached value, and none of their
	 * getters combines another field's value.
	 */
	public static final Lazy mcc$delegate = LazyKt.lazy(JSonKeys$MCC$2.INSTANCE);
	public static final Lazy mnc$delegate = LazyKt.lazy(JSonKeys$MNC$2.INSTANCE);
	public static final Lazy mobileDataStatus$delegate = LazyKt.lazy(JSonKeys$MOBILE_DATA_STATUS$2.INSTANCE);
	public static final Lazy wifiSlow$delegate = LazyKt.lazy(JSonKeys$WIFI_SLOW$2.INSTANCE);
	public static final Lazy testIsInDoor$delegate = LazyKt.lazy(JSonKeys$TEST_IS_IN_DOOR$2.INSTANCE);
	public static final Lazy testNetworkType$delegate = LazyKt.lazy(JSonKeys$TEST_NETWORK_TYPE$2.INSTANCE);
	/**
	 * The four tx/rx fields on this and the next three lines pair an app form with a total form.
	 * Each of the four has its own initializer object, so getTEST_APP_TX_DATA and
	 * getTEST_TOTAL_TX_DATA never share a cache.
	 */
	public static final Lazy testAppTxData$delegate = LazyKt.lazy(JSonKeys$TEST_APP_TX_DATA$2.INSTANCE);
	public static final Lazy testAppRxData$delegate = LazyKt.lazy(JSonKeys$TEST_APP_RX_DATA$2.INSTANCE);
	public static final Lazy testTotalTxData$delegate = LazyKt.lazy(JSonKeys$TEST_TOTAL_TX_DATA$2.INSTANCE);
	public static final Lazy testTotalRxData$delegate = LazyKt.lazy(JSonKeys$TEST_TOTAL_RX_DATA$2.INSTANCE);
	public static final Lazy testSampleDuration$delegate = LazyKt.lazy(JSonKeys$TEST_SAMPLE_DURATION$2.INSTANCE);
	public static final Lazy networkStatsInfoList$delegate = LazyKt.lazy(JSonKeys$NETWORK_STATS_INFO_LIST$2.INSTANCE);
	public static final Lazy testSignInfoList$delegate = LazyKt.lazy(JSonKeys$TEST_SIGN_INFO_LIST$2.INSTANCE);
	public static final Lazy connectionChange$delegate = LazyKt.lazy(JSonKeys$CONNECTION_CHANGE$2.INSTANCE);
	public static final Lazy deviceType$delegate = LazyKt.lazy(JSonKeys$DEVICE_TYPE$2.INSTANCE);
	public static final Lazy postId$delegate = LazyKt.lazy(JSonKeys$POST_ID$2.INSTANCE);
	public static final Lazy infoList$delegate = LazyKt.lazy(JSonKeys$INFO_LIST$2.INSTANCE);
	public static final Lazy networkNodes$delegate = LazyKt.lazy(JSonKeys$NETWORK_NODES$2.INSTANCE);
	public static final Lazy pingResults$delegate = LazyKt.lazy(JSonKeys$PING_RESULTS$2.INSTANCE);
	public static final Lazy pingUrl$delegate = LazyKt.lazy(JSonKeys$PING_URL$2.INSTANCE);
	public static final Lazy averagePingDelay$delegate = LazyKt.lazy(JSonKeys$AVERAGE_PING_DELAY$2.INSTANCE);
	public static final Lazy sampleCount$delegate = LazyKt.lazy(JSonKeys$SAMPLE_COUNT$2.INSTANCE);
	public static final Lazy threadCount$delegate = LazyKt.lazy(JSonKeys$THREAD_COUNT$2.INSTANCE);
	public static final Lazy testDuration$delegate = LazyKt.lazy(JSonKeys$TEST_DURATION$2.INSTANCE);
	public static final Lazy speedResults$delegate = LazyKt.lazy(JSonKeys$SPEED_RESULTS$2.INSTANCE);
	public static final Lazy averageSpeed$delegate = LazyKt.lazy(JSonKeys$AVERAGE_SPEED$2.INSTANCE);
	public static final Lazy totalData$delegate = LazyKt.lazy(JSonKeys$TOTAL_DATA$2.INSTANCE);
	public static final Lazy ipAddress$delegate = LazyKt.lazy(JSonKeys$IP_ADDRESS$2.INSTANCE);
	public static final Lazy hostName$delegate = LazyKt.lazy(JSonKeys$HOST_NAME$2.INSTANCE);
	public static final Lazy timeInMs$delegate = LazyKt.lazy(JSonKeys$TIME_IN_MS$2.INSTANCE);
	public static final Lazy ttl$delegate = LazyKt.lazy(JSonKeys$TTL$2.INSTANCE);
	public static final Lazy hop$delegate = LazyKt.lazy(JSonKeys$HOP$2.INSTANCE);
	public static final Lazy uploadUrl$delegate = LazyKt.lazy(JSonKeys$UPLOAD_URL$2.INSTANCE);
	public static final Lazy onTime$delegate = LazyKt.lazy(JSonKeys$ON_TIME$2.INSTANCE);
	public static final Lazy speed$delegate = LazyKt.lazy(JSonKeys$SPEED$2.INSTANCE);
	public static final Lazy dataSize$delegate = LazyKt.lazy(JSonKeys$DATA_SIZE$2.INSTANCE);
	public static final Lazy traceResults$delegate = LazyKt.lazy(JSonKeys$TRACE_RESULTS$2.INSTANCE);
	/**
	 * Seven BLE fields run from here to the bleExitUdid line: one results field and then enter and
	 * exit triples. Swapping an enter getter for its exit counterpart in a caller compiles cleanly
	 * and silently reads the other value.
	 */
	public static final Lazy bleProximityResults$delegate = LazyKt.lazy(JSonKeys$BLE_PROXIMITY_RESULTS$2.INSTANCE);
	public static final Lazy bleEnterMajor$delegate = LazyKt.lazy(JSonKeys$BLE_ENTER_MAJOR$2.INSTANCE);
	public static final Lazy bleEnterMinor$delegate = LazyKt.lazy(JSonKeys$BLE_ENTER_MINOR$2.INSTANCE);
	public static final Lazy bleEnterUdid$delegate = LazyKt.lazy(JSonKeys$BLE_ENTER_UDID$2.INSTANCE);
	public static final Lazy bleExitMajor$delegate = LazyKt.lazy(JSonKeys$BLE_EXIT_MAJOR$2.INSTANCE);
	public static final Lazy bleExitMinor$delegate = LazyKt.lazy(JSonKeys$BLE_EXIT_MINOR$2.INSTANCE);
	public static final Lazy bleExitUdid$delegate = LazyKt.lazy(JSonKeys$BLE_EXIT_UDID$2.INSTANCE);
	public static final Lazy feature$delegate = LazyKt.lazy(JSonKeys$FEATURE$2.INSTANCE);
	public static final Lazy isEnabled$delegate = LazyKt.lazy(JSonKeys$IS_ENABLED$2.INSTANCE);
	public static final Lazy extraData$delegate = LazyKt.lazy(JSonKeys$EXTRA_DATA$2.INSTANCE);
	public static final Lazy data$delegate = LazyKt.lazy(JSonKeys$DATA$2.INSTANCE);
	public static final Lazy advertisingId$delegate = LazyKt.lazy(JSonKeys$ADVERTISING_ID$2.INSTANCE);
	public static final Lazy applicationVersion$delegate = LazyKt.lazy(JSonKeys$APPLICATION_VERSION$2.INSTANCE);
	public static final Lazy carrier$delegate = LazyKt.lazy(JSonKeys$CARRIER$2.INSTANCE);
	public static final Lazy chipset$delegate = LazyKt.lazy(JSonKeys$CHIPSET$2.INSTANCE);
	public static final Lazy cpuArchitecture$delegate = LazyKt.lazy(JSonKeys$CPU_ARCHITECTURE$2.INSTANCE);
	public static final Lazy cpuModel$delegate = LazyKt.lazy(JSonKeys$CPU_MODEL$2.INSTANCE);
	public static final Lazy deviceModel$delegate = LazyKt.lazy(JSonKeys$DEVICE_MODEL$2.INSTANCE);
	public static final Lazy isFirstRegister$delegate = LazyKt.lazy(JSonKeys$IS_FIRST_REGISTER$2.INSTANCE);
	public static final Lazy isRooted$delegate = LazyKt.lazy(JSonKeys$IS_ROOTED$2.INSTANCE);
	public static final Lazy language$delegate = LazyKt.lazy(JSonKeys$LANGUAGE$2.INSTANCE);
	public static final Lazy osName$delegate = LazyKt.lazy(JSonKeys$OS_NAME$2.INSTANCE);
	public static final Lazy osVersion$delegate = LazyKt.lazy(JSonKeys$OS_VERSION$2.INSTANCE);
	public static final Lazy servingNetworkType$delegate = LazyKt.lazy(JSonKeys$SERVING_NETWORK_TYPE$2.INSTANCE);
	public static final Lazy tac$delegate = LazyKt.lazy(JSonKeys$TAC$2.INSTANCE);
	public static final Lazy simCount$delegate = LazyKt.lazy(JSonKeys$SIM_COUNT$2.INSTANCE);
	public static final Lazy totalMemory$delegate = LazyKt.lazy(JSonKeys$TOTAL_MEMORY$2.INSTANCE);
	public static final Lazy externalStorage$delegate = LazyKt.lazy(JSonKeys$EXTERNAL_STORAGE$2.INSTANCE);
	public static final Lazy screenSize$delegate = LazyKt.lazy(JSonKeys$SCREEN_SIZE$2.INSTANCE);
	public static final Lazy permissions$delegate = LazyKt.lazy(JSonKeys$PERMISSIONS$2.INSTANCE);
	public static final Lazy uidName$delegate = LazyKt.lazy(JSonKeys$UID_NAME$2.INSTANCE);
	public static final Lazy applicationLabel$delegate = LazyKt.lazy(JSonKeys$APPLICATION_LABEL$2.INSTANCE);
	public static final Lazy speedInfo$delegate = LazyKt.lazy(JSonKeys$SPEED_INFO$2.INSTANCE);
	public static final Lazy info$delegate = LazyKt.lazy(JSonKeys$INFO$2.INSTANCE);
	public static final Lazy startTime$delegate = LazyKt.lazy(JSonKeys$START_TIME$2.INSTANCE);
	public static final Lazy endTime$delegate = LazyKt.lazy(JSonKeys$END_TIME$2.INSTANCE);
	public static final Lazy locationInfo$delegate = LazyKt.lazy(JSonKeys$LOCATION_INFO$2.INSTANCE);
	public static final Lazy wifiInfo$delegate = LazyKt.lazy(JSonKeys$WIFI_INFO$2.INSTANCE);
	public static final Lazy mobileInfo$delegate = LazyKt.lazy(JSonKeys$MOBILE_INFO$2.INSTANCE);
	public static final Lazy activeSessionDuration$delegate = LazyKt.lazy(JSonKeys$ACTIVE_SESSION_DURATION$2.INSTANCE);
	public static final Lazy isGsm$delegate = LazyKt.lazy(JSonKeys$IS_GSM$2.INSTANCE);
	public static final Lazy networkType$delegate = LazyKt.lazy(JSonKeys$NETWORK_TYPE$2.INSTANCE);
	public static final Lazy prevNetworkType$delegate = LazyKt.lazy(JSonKeys$PREV_NETWORK_TYPE$2.INSTANCE);
	public static final Lazy countryIso$delegate = LazyKt.lazy(JSonKeys$COUNTRY_ISO$2.INSTANCE);
	public static final Lazy operatorCode$delegate = LazyKt.lazy(JSonKeys$OPERATOR_CODE$2.INSTANCE);
	public static final Lazy rssi$delegate = LazyKt.lazy(JSonKeys$RSSI$2.INSTANCE);
	public static final Lazy asu$delegate = LazyKt.lazy(JSonKeys$ASU$2.INSTANCE);
	public static final Lazy mobileNeighbors$delegate = LazyKt.lazy(JSonKeys$MOBILE_NEIGHBORS$2.INSTANCE);
	public static final Lazy servumscid$delegate = LazyKt.lazy(JSonKeys$SERVUMSCID$2.INSTANCE);
	public static final Lazy lac$delegate = LazyKt.lazy(JSonKeys$LAC$2.INSTANCE);
	public static final Lazy psc$delegate = LazyKt.lazy(JSonKeys$PSC$2.INSTANCE);
	public static final Lazy rnc$delegate = LazyKt.lazy(JSonKeys$RNC$2.INSTANCE);
	public static final Lazy sigInfo$delegate = LazyKt.lazy(JSonKeys$SIG_INFO$2.INSTANCE);
	/**
	 * The twelve signal fields from here to lteCqi are plain delegates like the rest. Nothing in
	 * this class groups them or checks that a caller uses the GSM, CDMA, EVDO or LTE ones
	 * together.
	 */
	public static final Lazy gsmSignalStrength$delegate = LazyKt.lazy(JSonKeys$GSM_SIGNAL_STRENGTH$2.INSTANCE);
	public static final Lazy gsmBitErrorRate$delegate = LazyKt.lazy(JSonKeys$GSM_BIT_ERROR_RATE$2.INSTANCE);
	public static final Lazy cdmaDbm$delegate = LazyKt.lazy(JSonKeys$CDMA_DBM$2.INSTANCE);
	public static final Lazy cdmaEcio$delegate = LazyKt.lazy(JSonKeys$CDMA_ECIO$2.INSTANCE);
	public static final Lazy evdoDbm$delegate = LazyKt.lazy(JSonKeys$EVDO_DBM$2.INSTANCE);
	public static final Lazy evdoEcio$delegate = LazyKt.lazy(JSonKeys$EVDO_ECIO$2.INSTANCE);
	public static final Lazy evdoSnr$delegate = LazyKt.lazy(JSonKeys$EVDO_SNR$2.INSTANCE);
	public static final Lazy lteSignalStrength$delegate = LazyKt.lazy(JSonKeys$LTE_SIGNAL_STRENGTH$2.INSTANCE);
	public static final Lazy lteRsrp$delegate = LazyKt.lazy(JSonKeys$LTE_RSRP$2.INSTANCE);
	public static final Lazy lteRsrq$delegate = LazyKt.lazy(JSonKeys$LTE_RSRQ$2.INSTANCE);
	public static final Lazy lteRssnr$delegate = LazyKt.lazy(JSonKeys$LTE_RSSNR$2.INSTANCE);
	public static final Lazy lteCqi$delegate = LazyKt.lazy(JSonKeys$LTE_CQI$2.INSTANCE);
	public static final Lazy dataChangeDurationDelta$delegate = LazyKt.lazy(JSonKeys$DATA_CHANGE_DURATION_DELTA$2.INSTANCE);
	public static final Lazy disConnDuration$delegate = LazyKt.lazy(JSonKeys$DIS_CONN_DURATION$2.INSTANCE);
	public static final Lazy dataChangeStatus$delegate = LazyKt.lazy(JSonKeys$DATA_CHANGE_STATUS$2.INSTANCE);
	public static final Lazy cellId$delegate = LazyKt.lazy(JSonKeys$CELL_ID$2.INSTANCE);
	public static final Lazy connectedOperatorCode$delegate = LazyKt.lazy(JSonKeys$CONNECTED_OPERATOR_CODE$2.INSTANCE);
	public static final Lazy ssid$delegate = LazyKt.lazy(JSonKeys$SSID$2.INSTANCE);
	public static final Lazy bssid$delegate = LazyKt.lazy(JSonKeys$BSSID$2.INSTANCE);
	public static final Lazy connected$delegate = LazyKt.lazy(JSonKeys$CONNECTED$2.INSTANCE);
	public static final Lazy mac$delegate = LazyKt.lazy(JSonKeys$MAC$2.INSTANCE);
	public static final Lazy wifiIp$delegate = LazyKt.lazy(JSonKeys$WIFI_IP$2.INSTANCE);
	public static final Lazy sigLevelValue$delegate = LazyKt.lazy(JSonKeys$SIG_LEVEL_VALUE$2.INSTANCE);
	public static final Lazy channel$delegate = LazyKt.lazy(JSonKeys$CHANNEL$2.INSTANCE);
	/**
	 * Each prev field is separate from its current counterpart (prevBssid and bssid, prevSsid and
	 * ssid, and further down prevSinr and sinr). Their getters return independently initialized
	 * values, and nothing here links a pair.
	 */
	public static final Lazy prevBssid$delegate = LazyKt.lazy(JSonKeys$PREV_BSSID$2.INSTANCE);
	public static final Lazy prevSsid$delegate = LazyKt.lazy(JSonKeys$PREV_SSID$2.INSTANCE);
	public static final Lazy wifiChangeDurationDelta$delegate = LazyKt.lazy(JSonKeys$WIFI_CHANGE_DURATION_DELTA$2.INSTANCE);
	public static final Lazy prevWifiSigLevelValue$delegate = LazyKt.lazy(JSonKeys$PREV_WIFI_SIG_LEVEL_VALUE$2.INSTANCE);
	public static final Lazy sinr$delegate = LazyKt.lazy(JSonKeys$SINR$2.INSTANCE);
	public static final Lazy prevSinr$delegate = LazyKt.lazy(JSonKeys$PREV_SINR$2.INSTANCE);
	public static final Lazy securityType$delegate = LazyKt.lazy(JSonKeys$SECURITY_TYPE$2.INSTANCE);
	public static final Lazy signalLevel$delegate = LazyKt.lazy(JSonKeys$SIGNAL_LEVEL$2.INSTANCE);
	public static final Lazy wifiSpeed$delegate = LazyKt.lazy(JSonKeys$WIFI_SPEED$2.INSTANCE);
	public static final Lazy scanResultList$delegate = LazyKt.lazy(JSonKeys$SCAN_RESULT_LIST$2.INSTANCE);
	public static final Lazy scanResult$delegate = LazyKt.lazy(JSonKeys$SCAN_RESULT$2.INSTANCE);
	public static final Lazy vscore$delegate = LazyKt.lazy(JSonKeys$VSCORE$2.INSTANCE);
	public static final Lazy confidenceLevel$delegate = LazyKt.lazy(JSonKeys$CONFIDENCE_LEVEL$2.INSTANCE);
	public static final Lazy riskClass$delegate = LazyKt.lazy(JSonKeys$RISK_CLASS$2.INSTANCE);
	public static final Lazy logDate$delegate = LazyKt.lazy(JSonKeys$LOG_DATE$2.INSTANCE);
	/**
	 * disableEncryption and enableSendRawData hold the same kind of lazily built String as every
	 * other field. This class reads no setting and switches no behaviour based on them.
	 */
	public static final Lazy disableEncryption$delegate = LazyKt.lazy(JSonKeys$DISABLE_ENCRYPTION$2.INSTANCE);
	public static final Lazy enableSendRawData$delegate = LazyKt.lazy(JSonKeys$ENABLE_SEND_RAW_DATA$2.INSTANCE);
	/**
	 * These last two fields use mixed-case initializer names, and their getters are getSegments
	 * and getCustomerId rather than the upper-case form used by the other 186. Code that derives a
	 * getter name from a rule must allow for these two.
	 */
	public static final Lazy segments$delegate = LazyKt.lazy(JSonKeys$Segments$2.INSTANCE);
	public static final Lazy customerId$delegate = LazyKt.lazy(JSonKeys$CustomerId$2.INSTANCE);

	/**
	 * The only instance comes from the static initializer of INSTANCE. Since the getters touch
	 * only static fields, the instance just gives them a receiver.
	 */
	private JSonKeys() {
	}

	/**
	 * Getters follow case-sensitive alphabetical order of their names, not the order of the fields
	 * above. Adding a value therefore takes both a new field in the list and a new getter placed
	 * by name. Most getter names are the field's value name in upper case with underscores, for
	 * example action$delegate behind getACTION.
	 */
	public final String getACTION() {
		// If the initializer throws, the synchronized lazy stores nothing and the exception leaves
		// through this getter. The next call runs the initializer again instead of returning a
		// cached failure.
		Object value = action$delegate.getValue();
		// getValue() returns Object, so this cast is checked only at run time. A non-String result
		// throws ClassCastException here, on each call, rather than when the delegate was built. A
		// null result passes the cast and is returned as null.
		return (String) value;
	}

	public final String getACTIVE_SESSION_DURATION() {
		Object value = activeSessionDuration$delegate.getValue();
		return (String) value;
	}

	public final String getACTIVITY_LIST() {
		Object value = activityList$delegate.getValue();
		return (String) value;
	}

	public final String getADVERTISING_ID() {
		Object value = advertisingId$delegate.getValue();
		return (String) value;
	}

	public final String getALTITUDE() {
		Object value = altitude$delegate.getValue();
		return (String) value;
	}

	public final String getAPPLICATION_LABEL() {
		Object value = applicationLabel$delegate.getValue();
		return (String) value;
	}

	public final String getAPPLICATION_VERSION() {
		Object value = applicationVersion$delegate.getValue();
		return (String) value;
	}

	public final String getAPP_CODE() {
		Object value = appCode$delegate.getValue();
		return (String) value;
	}

	public final String getAPP_UID() {
		Object value = appUid$delegate.getValue();
		return (String) value;
	}

	public final String getAPP_UIDS() {
		Object value = appUids$delegate.getValue();
		return (String) value;
	}

	public final String getASU() {
		Object value = asu$delegate.getValue();
		return (String) value;
	}

	public final String getAT() {
		Object value = at$delegate.getValue();
		return (String) value;
	}

	public final String getAVAILABLE_MEMORY() {
		Object value = availableMemory$delegate.getValue();
		return (String) value;
	}

	public final String getAVAILABLE_STORAGE() {
		Object value = availableStorage$delegate.getValue();
		return (String) value;
	}

	public final String getAVERAGE_PING_DELAY() {
		Object value = averagePingDelay$delegate.getValue();
		return (String) value;
	}

	public final String getAVERAGE_SPEED() {
		Object value = averageSpeed$delegate.getValue();
		return (String) value;
	}

	public final String getBATTERY_LEVEL() {
		Object value = batteryLevel$delegate.getValue();
		return (String) value;
	}

	public final String getBLE_ENTER_MAJOR() {
		Object value = bleEnterMajor$delegate.getValue();
		return (String) value;
	}

	public final String getBLE_ENTER_MINOR() {
		Object value = bleEnterMinor$delegate.getValue();
		return (String) value;
	}

	public final String getBLE_ENTER_UDID() {
		Object value = bleEnterUdid$delegate.getValue();
		return (String) value;
	}

	public final String getBLE_EXIT_MAJOR() {
		Object value = bleExitMajor$delegate.getValue();
		return (String) value;
	}

	public final String getBLE_EXIT_MINOR() {
		Object value = bleExitMinor$delegate.getValue();
		return (String) value;
	}

	public final String getBLE_EXIT_UDID() {
		Object value = bleExitUdid$delegate.getValue();
		return (String) value;
	}

	public final String getBLE_PROXIMITY_RESULTS() {
		Object value = bleProximityResults$delegate.getValue();
		return (String) value;
	}

	public final String getBSSID() {
		Object value = bssid$delegate.getValue();
		return (String) value;
	}

	public final String getCARRIER() {
		Object value = carrier$delegate.getValue();
		return (String) value;
	}

	public final String getCDMA_DBM() {
		Object value = cdmaDbm$delegate.getValue();
		return (String) value;
	}

	public final String getCDMA_ECIO() {
		Object value = cdmaEcio$delegate.getValue();
		return (String) value;
	}

	public final String getCELL_ID() {
		Object value = cellId$delegate.getValue();
		return (String) value;
	}

	public final String getCHANNEL() {
		Object value = channel$delegate.getValue();
		return (String) value;
	}

	public final String getCHIPSET() {
		Object value = chipset$delegate.getValue();
		return (String) value;
	}

	public final String getCITY() {
		Object value = city$delegate.getValue();
		return (String) value;
	}

	/**
	 * After the first call, this and every other getter hands back the same String object stored
	 * in its delegate. Repeated calls cost a lock-free read of the stored value plus the cast, not
	 * a new computation.
	 */
	public final String getCOMMAND() {
		Object value = command$delegate.getValue();
		return (String) value;
	}

	public final String getCONFIDENCE_LEVEL() {
		Object value = confidenceLevel$delegate.getValue();
		return (String) value;
	}

	public final String getCONNECTED() {
		Object value = connected$delegate.getValue();
		return (String) value;
	}

	public final String getCONNECTED_OPERATOR_CODE() {
		Object value = connectedOperatorCode$delegate.getValue();
		return (String) value;
	}

	public final String getCONNECTION_CHANGE() {
		Object value = connectionChange$delegate.getValue();
		return (String) value;
	}

	public final String getCOUNTRY_ISO() {
		Object value = countryIso$delegate.getValue();
		return (String) value;
	}

	public final String getCPU_ARCHITECTURE() {
		Object value = cpuArchitecture$delegate.getValue();
		return (String) value;
	}

	public final String getCPU_MODEL() {
		Object value = cpuModel$delegate.getValue();
		return (String) value;
	}

	/**
	 * The mixed-case name sorts by character code. The P (80) in getCPU_MODEL is lower than the u
	 * (117) here, so this getter follows getCPU_MODEL, and C before D puts it ahead of getDATA.
	 */
	public final String getCustomerId() {
		Object value = customerId$delegate.getValue();
		return (String) value;
	}

	public final String getDATA() {
		Object value = data$delegate.getValue();
		return (String) value;
	}

	public final String getDATA_CHANGE_DURATION_DELTA() {
		Object value = dataChangeDurationDelta$delegate.getValue();
		return (String) value;
	}

	public final String getDATA_CHANGE_STATUS() {
		Object value = dataChangeStatus$delegate.getValue();
		return (String) value;
	}

	public final String getDATA_CONNECTION_TYPE() {
		Object value = dataConnectionType$delegate.getValue();
		return (String) value;
	}

	public final String getDATA_SIZE() {
		Object value = dataSize$delegate.getValue();
		return (String) value;
	}

	public final String getDATA_USAGE_ACCEPTED() {
		Object value = dataUsageAccepted$delegate.getValue();
		return (String) value;
	}

	public final String getDEVICE_ID() {
		Object value = deviceId$delegate.getValue();
		return (String) value;
	}

	public final String getDEVICE_MODEL() {
		Object value = deviceModel$delegate.getValue();
		return (String) value;
	}

	public final String getDEVICE_TOKEN() {
		Object value = deviceToken$delegate.getValue();
		return (String) value;
	}

	public final String getDEVICE_TYPE() {
		Object value = deviceType$delegate.getValue();
		return (String) value;
	}

	/**
	 * Returns text only. Whether anything is encrypted is decided by the code that uses this
	 * value, not by this getter.
	 */
	public final String getDISABLE_ENCRYPTION() {
		Object value = disableEncryption$delegate.getValue();
		return (String) value;
	}

	public final String getDIS_CONN_DURATION() {
		Object value = disConnDuration$delegate.getValue();
		return (String) value;
	}

	public final String getENABLE_SEND_RAW_DATA() {
		Object value = enableSendRawData$delegate.getValue();
		return (String) value;
	}

	public final String getEND_TIME() {
		Object value = endTime$delegate.getValue();
		return (String) value;
	}

	public final String getERROR() {
		Object value = error$delegate.getValue();
		return (String) value;
	}

	public final String getEVDO_DBM() {
		Object value = evdoDbm$delegate.getValue();
		return (String) value;
	}

	public final String getEVDO_ECIO() {
		Object value = evdoEcio$delegate.getValue();
		return (String) value;
	}

	public final String getEVDO_SNR() {
		Object value = evdoSnr$delegate.getValue();
		return (String) value;
	}

	public final String getEVENT_ID() {
		Object value = eventId$delegate.getValue();
		return (String) value;
	}

	public final String getEXTERNAL_STORAGE() {
		Object value = externalStorage$delegate.getValue();
		return (String) value;
	}

	public final String getEXTRA_DATA() {
		Object value = extraData$delegate.getValue();
		return (String) value;
	}

	public final String getFEATURE() {
		Object value = feature$delegate.getValue();
		return (String) value;
	}

	public final String getGEO_COUNTRY_CODE() {
		Object value = geoCountryCode$delegate.getValue();
		return (String) value;
	}

	public final String getGSM_BIT_ERROR_RATE() {
		Object value = gsmBitErrorRate$delegate.getValue();
		return (String) value;
	}

	public final String getGSM_SIGNAL_STRENGTH() {
		Object value = gsmSignalStrength$delegate.getValue();
		return (String) value;
	}

	public final String getHOP() {
		Object value = hop$delegate.getValue();
		return (String) value;
	}

	public final String getHOST_NAME() {
		Object value = hostName$delegate.getValue();
		return (String) value;
	}

	public final String getIMEI() {
		Object value = imei$delegate.getValue();
		return (String) value;
	}

	public final String getIMSI() {
		Object value = imsi$delegate.getValue();
		return (String) value;
	}

	public final String getINFO() {
		Object value = info$delegate.getValue();
		return (String) value;
	}

	public final String getINFO_LIST() {
		Object value = infoList$delegate.getValue();
		return (String) value;
	}

	public final String getIP_ADDRESS() {
		Object value = ipAddress$delegate.getValue();
		return (String) value;
	}

	public final String getISO_COUNTRY_CODE() {
		Object value = isoCountryCode$delegate.getValue();
		return (String) value;
	}

	public final String getIS_BACKGROUND_RESTRICTED() {
		Object value = isBackgroundRestricted$delegate.getValue();
		return (String) value;
	}

	public final String getIS_ENABLED() {
		Object value = isEnabled$delegate.getValue();
		return (String) value;
	}

	public final String getIS_FIRST_REGISTER() {
		Object value = isFirstRegister$delegate.getValue();
		return (String) value;
	}

	public final String getIS_FROM_WORKER() {
		Object value = isFromWorker$delegate.getValue();
		return (String) value;
	}

	public final String getIS_GSM() {
		Object value = isGsm$delegate.getValue();
		return (String) value;
	}

	public final String getIS_MOCK() {
		Object value = isMock$delegate.getValue();
		return (String) value;
	}

	public final String getIS_ROOTED() {
		Object value = isRooted$delegate.getValue();
		return (String) value;
	}

	public final String getIS_USER_ACTIVE() {
		Object value = isUserActive$delegate.getValue();
		return (String) value;
	}

	public final String getLAC() {
		Object value = lac$delegate.getValue();
		return (String) value;
	}

	public final String getLANGUAGE() {
		Object value = language$delegate.getValue();
		return (String) value;
	}

	public final String getLAT() {
		Object value = lat$delegate.getValue();
		return (String) value;
	}

	/**
	 * getLICENCE_KEY and getLICENCE_KEYS on the next getter read different delegates. A caller
	 * that picks the wrong one still gets a valid String, so a mix-up shows up only in the data it
	 * produces.
	 */
	public final String getLICENCE_KEY() {
		Object value = licenceKey$delegate.getValue();
		return (String) value;
	}

	public final String getLICENCE_KEYS() {
		Object value = licenceKeys$delegate.getValue();
		return (String) value;
	}

	public final String getLOCATION_ACCURACY() {
		Object value = locationAccuracy$delegate.getValue();
		return (String) value;
	}

	public final String getLOCATION_INFO() {
		Object value = locationInfo$delegate.getValue();
		return (String) value;
	}

	public final String getLOCATION_SPEED() {
		Object value = locationSpeed$delegate.getValue();
		return (String) value;
	}

	public final String getLOG_DATE() {
		Object value = logDate$delegate.getValue();
		return (String) value;
	}

	public final String getLON() {
		Object value = lon$delegate.getValue();
		return (String) value;
	}

	public final String getLTE_CQI() {
		Object value = lteCqi$delegate.getValue();
		return (String) value;
	}

	public final String getLTE_RSRP() {
		Object value = lteRsrp$delegate.getValue();
		return (String) value;
	}

	public final String getLTE_RSRQ() {
		Object value = lteRsrq$delegate.getValue();
		return (String) value;
	}

	public final String getLTE_RSSNR() {
		Object value = lteRssnr$delegate.getValue();
		return (String) value;
	}

	public final String getLTE_SIGNAL_STRENGTH() {
		Object value = lteSignalStrength$delegate.getValue();
		return (String) value;
	}

	public final String getMAC() {
		Object value = mac$delegate.getValue();
		return (String) value;
	}

	public final String getMCC() {
		Object value = mcc$delegate.getValue();
		return (String) value;
	}

	public final String getMNC() {
		Object value = mnc$delegate.getValue();
		return (String) value;
	}

	public final String getMOBILE_DATA_STATUS() {
		Object value = mobileDataStatus$delegate.getValue();
		return (String) value;
	}

	public final String getMOBILE_INFO() {
		Object value = mobileInfo$delegate.getValue();
		return (String) value;
	}

	public final String getMOBILE_NEIGHBORS() {
		Object value = mobileNeighbors$delegate.getValue();
		return (String) value;
	}

	public final String getMSISDN() {
		Object value = msisdn$delegate.getValue();
		return (String) value;
	}

	public final String getNEIGHBORS() {
		Object value = neighbors$delegate.getValue();
		return (String) value;
	}

	public final String getNETWORK_NODES() {
		Object value = networkNodes$delegate.getValue();
		return (String) value;
	}

	public final String getNETWORK_STATS_INFO_LIST() {
		Object value = networkStatsInfoList$delegate.getValue();
		return (String) value;
	}

	public final String getNETWORK_TYPE() {
		Object value = networkType$delegate.getValue();
		return (String) value;
	}

	public final String getOFFER_STATUS_TYPE() {
		Object value = offerStatusType$delegate.getValue();
		return (String) value;
	}

	public final String getON_TIME() {
		Object value = onTime$delegate.getValue();
		return (String) value;
	}

	public final String getOPERATOR_CODE() {
		Object value = operatorCode$delegate.getValue();
		return (String) value;
	}

	public final String getOS_NAME() {
		Object value = osName$delegate.getValue();
		return (String) value;
	}

	public final String getOS_VERSION() {
		Object value = osVersion$delegate.getValue();
		return (String) value;
	}

	public final String getPERMISSIONS() {
		Object value = permissions$delegate.getValue();
		return (String) value;
	}

	public final String getPING_RESULTS() {
		Object value = pingResults$delegate.getValue();
		return (String) value;
	}

	public final String getPING_URL() {
		Object value = pingUrl$delegate.getValue();
		return (String) value;
	}

	public final String getPLAY_ITEM() {
		Object value = playItem$delegate.getValue();
		return (String) value;
	}

	public final String getPLAY_LIST() {
		Object value = playList$delegate.getValue();
		return (String) value;
	}

	public final String getPOSTAL_CODE() {
		Object value = postalCode$delegate.getValue();
		return (String) value;
	}

	public final String getPOST_ID() {
		Object value = postId$delegate.getValue();
		return (String) value;
	}

	public final String getPREV_BSSID() {
		Object value = prevBssid$delegate.getValue();
		return (String) value;
	}

	public final String getPREV_NETWORK_TYPE() {
		Object value = prevNetworkType$delegate.getValue();
		return (String) value;
	}

	public final String getPREV_SINR() {
		Object value = prevSinr$delegate.getValue();
		return (String) value;
	}

	public final String getPREV_SSID() {
		Object value = prevSsid$delegate.getValue();
		return (String) value;
	}

	public final String getPREV_WIFI_SIG_LEVEL_VALUE() {
		Object value = prevWifiSigLevelValue$delegate.getValue();
		return (String) value;
	}

	public final String getPSC() {
		Object value = psc$delegate.getValue();
		return (String) value;
	}

	public final String getREGION_ID() {
		Object value = regionId$delegate.getValue();
		return (String) value;
	}

	public final String getRISK_CLASS() {
		Object value = riskClass$delegate.getValue();
		return (String) value;
	}

	public final String getRNC() {
		Object value = rnc$delegate.getValue();
		return (String) value;
	}

	public final String getROAMING() {
		Object value = roaming$delegate.getValue();
		return (String) value;
	}

	public final String getRSSI() {
		Object value = rssi$delegate.getValue();
		return (String) value;
	}

	public final String getSAMPLE_COUNT() {
		Object value = sampleCount$delegate.getValue();
		return (String) value;
	}

	public final String getSCAN_RESULT() {
		Object value = scanResult$delegate.getValue();
		return (String) value;
	}

	public final String getSCAN_RESULT_LIST() {
		Object value = scanResultList$delegate.getValue();
		return (String) value;
	}

	public final String getSCREEN_SIZE() {
		Object value = screenSize$delegate.getValue();
		return (String) value;
	}

	public final String getSDK_VERSION() {
		Object value = sdkVersion$delegate.getValue();
		return (String) value;
	}

	public final String getSECURITY_TYPE() {
		Object value = securityType$delegate.getValue();
		return (String) value;
	}

	public final String getSERVING_NETWORK_TYPE() {
		Object value = servingNetworkType$delegate.getValue();
		return (String) value;
	}

	public final String getSERVUMSCID() {
		Object value = servumscid$delegate.getValue();
		return (String) value;
	}

	public final String getSIGNAL_LEVEL() {
		Object value = signalLevel$delegate.getValue();
		return (String) value;
	}

	public final String getSIG_INFO() {
		Object value = sigInfo$delegate.getValue();
		return (String) value;
	}

	public final String getSIG_LEVEL_VALUE() {
		Object value = sigLevelValue$delegate.getValue();
		return (String) value;
	}

	public final String getSIM_COUNT() {
		Object value = simCount$delegate.getValue();
		return (String) value;
	}

	public final String getSINR() {
		Object value = sinr$delegate.getValue();
		return (String) value;
	}

	public final String getSOURCE_ALGORITHM() {
		Object value = sourceAlgorithm$delegate.getValue();
		return (String) value;
	}

	public final String getSPEED() {
		Object value = speed$delegate.getValue();
		return (String) value;
	}

	public final String getSPEED_INFO() {
		Object value = speedInfo$delegate.getValue();
		return (String) value;
	}

	public final String getSPEED_RESULTS() {
		Object value = speedResults$delegate.getValue();
		return (String) value;
	}

	public final String getSSID() {
		Object value = ssid$delegate.getValue();
		return (String) value;
	}

	public final String getSTART_TIME() {
		Object value = startTime$delegate.getValue();
		return (String) value;
	}

	public final String getSTATE() {
		Object value = state$delegate.getValue();
		return (String) value;
	}

	public final String getSTATUS() {
		Object value = status$delegate.getValue();
		return (String) value;
	}

	/**
	 * Its place follows the same character-code rule: the T (84) in getSTATUS sorts before the e
	 * (101) here, and S before T puts this ahead of getTAC.
	 */
	public final String getSegments() {
		Object value = segments$delegate.getValue();
		return (String) value;
	}

	public final String getTAC() {
		Object value = tac$delegate.getValue();
		return (String) value;
	}

	public final String getTEST_APP_RX_DATA() {
		Object value = testAppRxData$delegate.getValue();
		return (String) value;
	}

	public final String getTEST_APP_TX_DATA() {
		Object value = testAppTxData$delegate.getValue();
		return (String) value;
	}

	public final String getTEST_DURATION() {
		Object value = testDuration$delegate.getValue();
		return (String) value;
	}

	public final String getTEST_IS_IN_DOOR() {
		Object value = testIsInDoor$delegate.getValue();
		return (String) value;
	}

	public final String getTEST_NETWORK_TYPE() {
		Object value = testNetworkType$delegate.getValue();
		return (String) value;
	}

	public final String getTEST_SAMPLE_DURATION() {
		Object value = testSampleDuration$delegate.getValue();
		return (String) value;
	}

	public final String getTEST_SIGN_INFO_LIST() {
		Object value = testSignInfoList$delegate.getValue();
		return (String) value;
	}

	public final String getTEST_TOTAL_RX_DATA() {
		Object value = testTotalRxData$delegate.getValue();
		return (String) value;
	}

	public final String getTEST_TOTAL_TX_DATA() {
		Object value = testTotalTxData$delegate.getValue();
		return (String) value;
	}

	public final String getTEST_TYPE() {
		Object value = testType$delegate.getValue();
		return (String) value;
	}

	public final String getTEST_URL() {
		Object value = testUrl$delegate.getValue();
		return (String) value;
	}

	public final String getTHREAD_COUNT() {
		Object value = threadCount$delegate.getValue();
		return (String) value;
	}

	public final String getTIMESTAMP() {
		Object value = timestamp$delegate.getValue();
		return (String) value;
	}

	public final String getTIMEZONE() {
		Object value = timezone$delegate.getValue();
		return (String) value;
	}

	public final String getTIME_IN_MS() {
		Object value = timeInMs$delegate.getValue();
		return (String) value;
	}

	public final String getTOTAL_DATA() {
		Object value = totalData$delegate.getValue();
		return (String) value;
	}

	public final String getTOTAL_MEMORY() {
		Object value = totalMemory$delegate.getValue();
		return (String) value;
	}

	public final String getTRACE_RESULTS() {
		Object value = traceResults$delegate.getValue();
		return (String) value;
	}

	public final String getTRANSACTION_ID() {
		Object value = transactionId$delegate.getValue();
		return (String) value;
	}

	public final String getTTL() {
		Object value = ttl$delegate.getValue();
		return (String) value;
	}

	public final String getTY() {
		Object value = ty$delegate.getValue();
		return (String) value;
	}

	public final String getUID_NAME() {
		Object value = uidName$delegate.getValue();
		return (String) value;
	}

	public final String getUPLOAD_URL() {
		Object value = uploadUrl$delegate.getValue();
		return (String) value;
	}

	public final String getUSED_MEMORY() {
		Object value = usedMemory$delegate.getValue();
		return (String) value;
	}

	public final String getUSED_STORAGE() {
		Object value = usedStorage$delegate.getValue();
		return (String) value;
	}

	public final String getUSER_ACTIVITY() {
		Object value = userActivity$delegate.getValue();
		return (String) value;
	}

	public final String getVLX_TRANSACTION_ID() {
		Object value = vlxTransactionId$delegate.getValue();
		return (String) value;
	}

	public final String getVSCORE() {
		Object value = vscore$delegate.getValue();
		return (String) value;
	}

	public final String getWEATHER() {
		Object value = weather$delegate.getValue();
		return (String) value;
	}

	public final String getWIFI_CHANGE_DURATION_DELTA() {
		Object value = wifiChangeDurationDelta$delegate.getValue();
		return (String) value;
	}

	public final String getWIFI_INFO() {
		Object value = wifiInfo$delegate.getValue();
		return (String) value;
	}

	public final String getWIFI_IP() {
		Object value = wifiIp$delegate.getValue();
		return (String) value;
	}

	public final String getWIFI_SLOW() {
		Object value = wifiSlow$delegate.getValue();
		return (String) value;
	}

	/**
	 * Last in the alphabetical run. Fields and getters both number 188, a count worth rechecking
	 * after adding or removing a value, since a field without a getter is still reachable only
	 * through its public Lazy.
	 */
	public final String getWIFI_SPEED() {
		Object value = wifiSpeed$delegate.getValue();
		return (String) value;
	}
}
