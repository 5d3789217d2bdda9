/*
 * Acts as the top-level table of command name strings that do not belong to the AppEvent, BLEvent,
 * DeviceEvent, FeatureLibs or UserEvent groups. Every entry follows one pattern: a public static
 * Lazy field built from a zero-argument function object's shared INSTANCE, plus a getter that
 * unwraps it. A value is computed on its first read through either the getter or the field, then
 * cached for every later read. Several getter names do not match their strings, for example
 * getEVENT_LIST gives "determine_rules" and getRTCO_NOTIFY gives "save_geofence_action", so read
 * each initializer before relying on a name.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Command {
    /**
     * INSTANCE is assigned before the Lazy fields below in static initialization, so the private
     * constructor must not read them; it reads none.
     */
    public static final Command INSTANCE = 
    new Command();

    /**
     * LazyKt.lazy with no mode argument uses synchronized initialization, so concurrent first
     * reads still run each initializer once and all see the same String.
     */
    public static final Lazy activationStatus = 
    LazyKt.lazy(Command$ACTIVATION_STATUS.INSTANCE);

    public static final Lazy awareness = 
    LazyKt.lazy(Command$AWARENESS.INSTANCE);

    /**
     * eventList yields "determine_rules", not a name derived from the field.
     */
    public static final Lazy eventList = 
    LazyKt.lazy(Command$EVENT_LIST.INSTANCE);

    public static final Lazy pnToken = 
    LazyKt.lazy(
        Command$PN_TOKEN.INSTANCE);
    /**
     * rtcoNotify yields "save_geofence_action" and rtcoOfferStatus yields "save_offer_status".
     */
    public static final Lazy rtcoNotify = 
    LazyKt.lazy(
    Command$RTCO_NOTIFY.INSTANCE
    );
    public static final Lazy rtcoOfferStatus = 
    LazyKt.lazy(
    Command$RTCO_OFFER_STATUS.INSTANCE
    );

    public static final Lazy saveEvent = 
    LazyKt.lazy(
    Command$SAVE_EVENT.INSTANCE
    );
    /**
     * saveSpeedInfo ("save_speed_info") is distinct from synthResult ("save_speed_test_result")
     * and synthTickResult ("save_speed_test_tick_result"); swapping these fields would change the
     * command sent.
     */
    public static final Lazy saveSpeedInfo = 
    LazyKt.lazy(
        Command$SAVE_SPEED_INFO.INSTANCE
    );
    public static final Lazy synthTickResult = 
     LazyKt.lazy(
        Command$SYNTH_TICK_RESULT.INSTANCE
    );
    public static final Lazy synthResult =
        LazyKt.lazy(
            Command$SYNTH_RESULT.INSTANCE
        );
    public static final Lazy traceRoute = LazyKt.lazy(
        Command$TRACE_ROUTE.INSTANCE
    );

    public static final Lazy offlineEvent =
        LazyKt.lazy(Command$OFFLINE_EVENT.INSTANCE);
    public static final Lazy captivePortal =
        LazyKt.lazy(Command$CAPTIVE_PORTAL.INSTANCE);
    public static final Lazy saveLocation =
        LazyKt.lazy(Command$SAVE_LOCATION.INSTANCE);
    public static final Lazy saveSensorData =
        LazyKt.lazy(Command$SAVE_SENSOR_DATA.INSTANCE);
    public static final Lazy ipActivity =
        LazyKt.lazy(Command$IP_ACTIVITY.INSTANCE);

    /**
     * vskorData yields "VSKOR_DATA" and segmentData yields "SEGMENTATION_DATA", both upper case
     * unlike most names in this class.
     */
    public static final Lazy vskorData =
        LazyKt.lazy(Command$VSKOR_DATA.INSTANCE);
    public static final Lazy segmentData =
        LazyKt.lazy(Command$SEGMENT_DATA.INSTANCE);

    private Command() {
    }

    /**
     * Each getter forwards to its field's getValue, whose raw Object result is cast to String;
     * every initializer returns a non-null literal, so the cast always succeeds.
     */
    public final String getACTIVATION_STATUS() {
        return (String) activationStatus.getValue();
    }

    public final String getAWARENESS() {
        return (String) awareness.getValue();
    }

    public final String getEVENT_LIST() {
        return (String) eventList.getValue();
    }

    public final String getPN_TOKEN() {
        return (String) pnToken.getValue();
    }

    /**
     * A direct read of the public rtcoNotify field and this getter share one Lazy and therefore
     * one cached value.
     */
    public final String getRTCO_NOTIFY() {
        return (String )rtcoNotify.getValue();
    }

    public final String getRTCO_OFFER_STATUS() {
        return (String) rtcoOfferStatus.getValue();
    }

    public final String getSAVE_EVENT() {
        return (String) saveEvent.getValue();
    }

    public final String getSAVE_SPEED_INFO() {
        return (String) saveSpeedInfo.getValue();
    }

    public final String getSYNTH_TICK_RESULT() {
        return (String) synthTickResult.getValue();
    }

    public final String getSYNTH_RESULT() {
        return (String) synthResult.getValue();
    }

    public final String getTRACE_ROUTE() {
        return (String) traceRoute.getValue();
    }

    public final String getOFFLINE_EVENT() {
        return (String )offlineEvent.getValue();
    }

    public final String getCAPTIVE_PORTAL() {
        return (String) captivePortal.getValue();
    }

    public final String getSAVE_LOCATION() {
        return (String )saveLocation.getValue();
    }

    public final String getSAVE_SENSOR_DATA() {
        return (String) saveSensorData.getValue();
    }

    /**
     * getIP_ACTIVITY returns "ip_activity", computed on the first call and cached afterward, like
     * every other getter here.
     */
    public final String getIP_ACTIVITY() {
        return (String) ipActivity.getValue();
    }

    public final String getVSKOR_DATA() {
        return (String) vskorData.getValue();
    }

    public final String getSEGMENT_DATA() {
        return (String) segmentData.getValue();
    }
}
