/*
 * Holds one snapshot of the device's mobile network state: carrier and operator, cell identifiers,
 * per-technology signal values and the timing of data-connection changes. Collectors fill it
 * through setters. It then moves between components as a Parcelable, toJson writes it out in full,
 * and writeSummary merges a seven-key subset into a request body. The Parcel constructor and
 * writeToParcel must list the same fields in the same order, and mobileStatus is left out of both,
 * as it is of toJson.
 */
package net.torrerio.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.ResponseType;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MobileInfo implements Parcelable {
   private boolean isGsm;
   /**
    * serviceStatus and networkType start at -1 and prevNetworkType at -2, so a fresh object never
    * reports its previous type as equal to its current one.
    */
   private int serviceStatus = -1;
   private int networkType = -1;
   private int prevNetworkType = -2;
   private String carrier;
   private String countryIso;
   private String operatorCode;
   private int rssi;
   private int asu;
   /**
    * Holds JSON array text, not a parsed array; toJson parses it when present.
    */
   private String mobileNeighbors;
   private String servUmsCid;
   private String lac;
   private String psc;
   private String rnc;
   private String sigInfo;
   private int gsmSignalStrength;
   private int gsmBitErrorRate;
   private int cdmaDbm;
   private int cdmaEcio;
   private int evdoDbm;
   private int evdoEcio;
   private int evdoSnr;
   private int lteSignalStrength;
   private int lteRsrp;
   private int lteRsrq;
   private int lteRssnr;
   private int lteCqi;
   /**
    * Both durations start at 0 and change only through setInterval and setDisconnectedSince.
    */
   private long dataChangeDurationDelta = 0L;
   private long disConnDuration = 0L;
   private ResponseType dataChangeStatus;
   /**
    * Set only through setMobileStatus and read only by toString; it is neither parcelled nor sent
    * by toJson.
    */
   private ConnectionQuality mobileStatus;
   /**
    * Android finds the creator by the name CREATOR when it rebuilds this object from a Parcel.
    */
   public static final Creator CREATOR = new MobileInfoCreator();


   public MobileInfo() {
      // dataChangeStatus starts as UNKNOWN so that toJson can call ordinal on a fresh object.
      this.dataChangeStatus = ResponseType.UNKNOWN;
   }

   public MobileInfo(Parcel in) {
      // The UNKNOWN default is replaced by the parcelled value below, which is null if null was
      // written.
      this.dataChangeStatus = ResponseType.UNKNOWN;
      // Reads must follow writeToParcel's order exactly; one field out of place shifts every later
      // read. isGsm travels as a byte: 1 for true, 0 for false.
      this.isGsm = in.readByte() == 1;
      this.serviceStatus = in.readInt();
      this.networkType = in.readInt();
      this.prevNetworkType = in.readInt();
      this.carrier = in.readString();
      this.countryIso = in.readString();
      this.operatorCode = in.readString();
      this.rssi = in.readInt();
      this.asu = in.readInt();
      this.mobileNeighbors = in.readString();
      this.servUmsCid = in.readString();
      this.lac = in.readString();
      this.psc = in.readString();
      this.rnc = in.readString();
      this.sigInfo = in.readString();
      this.gsmSignalStrength = in.readInt();
      this.gsmBitErrorRate = in.readInt();
      this.cdmaDbm = in.readInt();
      this.cdmaEcio = in.readInt();
      this.evdoDbm = in.readInt();
      this.evdoEcio = in.readInt();
      this.evdoSnr = in.readInt();
      this.lteSignalStrength = in.readInt();
      this.lteRsrp = in.readInt();
      this.lteRsrq = in.readInt();
      this.lteRssnr = in.readInt();
      this.lteCqi = in.readInt();
      this.dataChangeDurationDelta = in.readLong();
      this.disConnDuration = in.readLong();
      this.dataChangeStatus = (ResponseType)in.readParcelable(ResponseType.class.getClassLoader());
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Adding a field means writing it here and reading it at the same position in the Parcel
      // constructor.
      dest.writeByte((byte)(this.isGsm?1:0));
      dest.writeInt(this.serviceStatus);
      dest.writeInt(this.networkType);
      dest.writeInt(this.prevNetworkType);
      dest.writeString(this.carrier);
      dest.writeString(this.countryIso);
      dest.writeString(this.operatorCode);
      dest.writeInt(this.rssi);
      dest.writeInt(this.asu);
      dest.writeString(this.mobileNeighbors);
      dest.writeString(this.servUmsCid);
      dest.writeString(this.lac);
      dest.writeString(this.psc);
      dest.writeString(this.rnc);
      dest.writeString(this.sigInfo);
      dest.writeInt(this.gsmSignalStrength);
      dest.writeInt(this.gsmBitErrorRate);
      dest.writeInt(this.cdmaDbm);
      dest.writeInt(this.cdmaEcio);
      dest.writeInt(this.evdoDbm);
      dest.writeInt(this.evdoEcio);
      dest.writeInt(this.evdoSnr);
      dest.writeInt(this.lteSignalStrength);
      dest.writeInt(this.lteRsrp);
      dest.writeInt(this.lteRsrq);
      dest.writeInt(this.lteRssnr);
      dest.writeInt(this.lteCqi);
      dest.writeLong(this.dataChangeDurationDelta);
      dest.writeLong(this.disConnDuration);
      dest.writeParcelable(this.dataChangeStatus, flags);
   }

   @Override
   public final int describeContents() {
      // 0 means no flattened field holds a file descriptor.
      return 0;
   }

   @Override
   public final String toString() {
      // The label reads MobileInfoEntity rather than the class name, and the output lists every
      // field, including mobileStatus.
      return "MobileInfoEntity{isGsm=" + this.isGsm + ", serviceStatus=" + this.serviceStatus + ", networkType=" + this.networkType + ", prevNetworkType=" + this.prevNetworkType + ", carrier=\'" + this.carrier + '\'' + ", countryIso=\'" + this.countryIso + '\'' + ", operatorCode=\'" + this.operatorCode + '\'' + ", rssi=\'" + this.rssi + '\'' + ", asu=" + this.asu + ", mobileNeighbors=" + this.mobileNeighbors + "\', servUmsCID=\'" + this.servUmsCid + '\'' + ", lac=\'" + this.lac + '\'' + ", psc=\'" + this.psc + '\'' + ", rnc=\'" + this.rnc + '\'' + ", sigInfo=\'" + this.sigInfo + '\'' + ", gsmSignalStrength=" + this.gsmSignalStrength + ", gsmBitErrorRate=" + this.gsmBitErrorRate + ", cdmaDbm=" + this.cdmaDbm + ", cdmaEcio=" + this.cdmaEcio + ", evdoDbm=" + this.evdoDbm + ", evdoEcio=" + this.evdoEcio + ", evdoSnr=" + this.evdoSnr + ", lteSignalStrength=" + this.lteSignalStrength + ", lteRsrp=" + this.lteRsrp + ", lteRsrq=" + this.lteRsrq + ", lteRssnr=" + this.lteRssnr + ", lteCqi=" + this.lteCqi + ", dataChangeDurationDelta=" + this.dataChangeDurationDelta + ", disConnDuration=" + this.disConnDuration + ", dataChangeStatus=" + this.dataChangeStatus + ", mobileStatus=" + this.mobileStatus + '}';
   }

   /**
    * Merges seven fields into the caller's object, renaming servUmsCid to cellID and operatorCode
    * to connectedOperatorCode. A put with a null string removes that key instead of storing null.
    * If a put fails, the keys already put stay.
    */
   public final void writeSummary(JSONObject summary) {
      try {
         summary.put("cellID", this.servUmsCid);
         summary.put("lac", this.lac);
         summary.put("networkType", this.networkType);
         summary.put("carrier", this.carrier);
         summary.put("connectedOperatorCode", this.operatorCode);
         summary.put("rssi", this.rssi);
         summary.put("asu", this.asu);
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   public final JSONObject toJson() {
      // Builds a fresh object with every field except serviceStatus and mobileStatus.
      JSONObject json = new JSONObject();

      try {
         json.put("isGsm", this.isGsm);
         json.put("networkType", this.networkType);
         json.put("prevNetworkType", this.prevNetworkType);
         json.put("carrier", this.carrier);
         json.put("countryIso", this.countryIso);
         json.put("operatorCode", this.operatorCode);
         json.put("rssi", this.rssi);
         json.put("asu", this.asu);
         json.put("servUmsCID", this.servUmsCid);
         json.put("lac", this.lac);
         json.put("psc", this.psc);
         json.put("rnc", this.rnc);
         json.put("sigInfo", this.sigInfo);
         json.put("gsmSignalStrength", this.gsmSignalStrength);
         json.put("gsmBitErrorRate", this.gsmBitErrorRate);
         json.put("cdmaDbm", this.cdmaDbm);
         json.put("cdmaEcio", this.cdmaEcio);
         json.put("evdoDbm", this.evdoDbm);
         json.put("evdoEcio", this.evdoEcio);
         json.put("evdoSnr", this.evdoSnr);
         json.put("lteSignalStrength", this.lteSignalStrength);
         json.put("lteRsrp", this.lteRsrp);
         json.put("lteRsrq", this.lteRsrq);
         json.put("lteRssnr", this.lteRssnr);
         json.put("lteCqi", this.lteCqi);
         json.put("dataChangeDurationDelta", this.dataChangeDurationDelta);
         json.put("disConnDuration", this.disConnDuration);
         // The enum goes out as its ordinal, so reordering ResponseType constants changes what
         // receivers read. A null status throws here, and mobileNeighbors is then left out.
         json.put("dataChangeStatus", this.dataChangeStatus.ordinal());
         if(this.mobileNeighbors != null) {
            // Text that is not a valid JSON array throws; the catch below then returns the object
            // with every key except mobileNeighbors.
            JSONArray neighbors = new JSONArray(this.mobileNeighbors);
            json.put("mobileNeighbors", neighbors);
         }
      } catch (Exception ex) {
         ex.getLocalizedMessage();
      }

      return json;
   }

   /**
    * Sets dataChangeDurationDelta, whatever the method name suggests; toJson sends it under that
    * key.
    */
   public final void setInterval(long delta) {
      this.dataChangeDurationDelta = delta;
   }

   /**
    * Sets disConnDuration, which toJson sends under that key.
    */
   public final void setDisconnectedSince(long duration) {
      this.disConnDuration = duration;
   }

   public final int getNetworkType() {
      return this.networkType;
   }

   /**
    * Sets dataChangeStatus, which toJson sends as an ordinal.
    */
   public final void setEventType(ResponseType status) {
      this.dataChangeStatus = status;
   }

   public final void setMobileStatus(ConnectionQuality status) {
      this.mobileStatus = status;
   }

   public final void setGsm(boolean gsm) {
      this.isGsm = gsm;
   }

   /**
    * serviceStatus is parcelled and printed by toString but left out of both toJson and
    * writeSummary.
    */
   public final void setServiceStatus(int serviceStatus) {
      this.serviceStatus = serviceStatus;
   }

   public final void setNetworkType(int networkType) {
      this.networkType = networkType;
   }

   /**
    * No code here copies networkType into prevNetworkType; callers set each one.
    */
   public final void setPrevNetworkType(int prevNetworkType) {
      this.prevNetworkType = prevNetworkType;
   }

   public final void setCarrier(String carrier) {
      this.carrier = carrier;
   }

   public final void setCountryIso(String countryIso) {
      this.countryIso = countryIso;
   }

   /**
    * toJson sends this as operatorCode, writeSummary as connectedOperatorCode.
    */
   public final void setOperatorCode(String operatorCode) {
      this.operatorCode = operatorCode;
   }

   public final void setRssi(int rssi) {
      this.rssi = rssi;
   }

   public final void setAsu(int asu) {
      this.asu = asu;
   }

   /**
    * Expects JSON array text; toJson parses it and drops the key if parsing fails.
    */
   public final void setMobileNeighbors(String mobileNeighbors) {
      this.mobileNeighbors = mobileNeighbors;
   }

   /**
    * This value goes out as cellID in writeSummary and as servUmsCID in toJson.
    */
   public final void setServUmsCid(String servUmsCid) {
      this.servUmsCid = servUmsCid;
   }

   public final void setLac(String lac) {
      this.lac = lac;
   }

   public final void setPsc(String psc) {
      this.psc = psc;
   }

   public final void setRnc(String rnc) {
      this.rnc = rnc;
   }

   public final void setSigInfo(String sigInfo) {
      this.sigInfo = sigInfo;
   }

   public final void setGsmSignalStrength(int gsmSignalStrength) {
      this.gsmSignalStrength = gsmSignalStrength;
   }

   public final void setGsmBitErrorRate(int gsmBitErrorRate) {
      this.gsmBitErrorRate = gsmBitErrorRate;
   }

   public final void setCdmaDbm(int cdmaDbm) {
      this.cdmaDbm = cdmaDbm;
   }

   public final void setCdmaEcio(int cdmaEcio) {
      this.cdmaEcio = cdmaEcio;
   }

   public final void setEvdoDbm(int evdoDbm) {
      this.evdoDbm = evdoDbm;
   }

   public final void setEvdoEcio(int evdoEcio) {
      this.evdoEcio = evdoEcio;
   }

   public final void setEvdoSnr(int evdoSnr) {
      this.evdoSnr = evdoSnr;
   }

   public final void setLteSignalStrength(int lteSignalStrength) {
      this.lteSignalStrength = lteSignalStrength;
   }

   public final void setLteRsrp(int lteRsrp) {
      this.lteRsrp = lteRsrp;
   }

   public final void setLteRsrq(int lteRsrq) {
      this.lteRsrq = lteRsrq;
   }

   public final void setLteRssnr(int lteRssnr) {
      this.lteRssnr = lteRssnr;
   }

   public final void setLteCqi(int lteCqi) {
      this.lteCqi = lteCqi;
   }

}
