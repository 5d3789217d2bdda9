package net.torrerio.sdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import java.util.List;

import androidx.core.content.PermissionChecker;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the latest signal, operator and cell readings in static fields. updateSignalStrength
 * refreshes them and buildSignalInfo copies them into a MobileInfo, so every caller shares one
 * snapshot.
 */
public abstract class CellSignalCollector {
	
	private static TelephonyManager telephonyManager;
	
	/**
	 * Both network-type fields start at 16, which getNetworkGeneration maps to -1 until a
	 * permitted read replaces them.
	 */
	private static int networkType = 16;
	
	private static int lastNetworkType = 16;
	static String networkOperatorName;
	static String networkCountryIso;
	static String networkOperatorCode;
	
	private static String cellId;
	static int defaultSignalValue = -1;
	private static String rawSignalString;
	private static String locationAreaCode;
	private static String primaryScramblingCode;
	private static String cellExtraId;
	private static String cellInfoJson;
	
	private static int gsmSignalStrength;
	private static int gsmBitErrorRate;
	private static int cdmaDbm;
	private static int cdmaEcio;
	private static int evdoDbm;
	private static int evdoEcio;
	private static int evdoSnr;
	private static int lteSignalStrength;
	private static int lteRsrp;
	private static int lteRsrq;
	private static int lteCqi;
	private static int lteSnr;
	
	private static boolean isGsm;
	private static int signalQuality;
	private static int signalDbm;
	private static int signalLevel;
	
	static ConnectionQuality connectionState = ConnectionQuality.NOT_AVAILABLE;
	
	@SuppressLint("MissingPermission")
	public static void updateSignalStrength(Context context, SignalStrength signalStrength) {
		try {
			if (telephonyManager == null) {
				telephonyManager = (TelephonyManager) context
						.getApplicationContext().getSystemService(
								Context.TELEPHONY_SERVICE);
			}
			// The split text is parsed by position in parseLteFields. That call reads networkType
			// as stored by the previous update, because networkType is only refreshed further
			// down.
			String[] arrOfStr = signalStrength.toString().split(" ");
			parseLteFields(arrOfStr);
			gsmSignalStrength = signalStrength.getGsmSignalStrength();
			gsmBitErrorRate = signalStrength.getGsmBitErrorRate();
			cdmaDbm = signalStrength.getCdmaDbm();
			cdmaEcio = signalStrength.getCdmaEcio();
			evdoDbm = signalStrength.getEvdoDbm();
			evdoEcio = signalStrength.getEvdoEcio();
			evdoSnr = signalStrength.getEvdoSnr();
			isGsm = signalStrength.isGsm();
			int asu;
			signalLevel = signalStrength.getLevel();
			if (isGsm) {
				// parseLteFields leaves lteSignalStrength at 99 when no LTE values were read, so
				// the GSM value is used. Otherwise RSRP is shifted to a positive scale, e.g. RSRP
				// -100 gives 40.
				if (lteSignalStrength >= 63) {
					asu = gsmSignalStrength;
				} else if (lteRsrp == Integer.MAX_VALUE) {
					asu = 255;
				} else {
					asu =  lteRsrp + 140;
				}
			} else {
				// Each CDMA/EVDO reading is bucketed into 16/8/4/2/1, or 99 below the last
				// threshold, and the weaker bucket wins. E.g. cdmaDbm -85 gives 4 and cdmaEcio -95
				// gives 8, so asu is 4.
				int gsmSignalStrength1 = 99, evdoSignalStrength1 = 99;
				if (cdmaDbm >= -75)
					gsmSignalStrength1 = 16;
				else if (cdmaDbm >= -82)
					gsmSignalStrength1 = 8;
				else if (cdmaDbm >= -90)
					gsmSignalStrength1 = 4;
				else if (cdmaDbm >= -95)
					gsmSignalStrength1 = 2;
				else if (cdmaDbm >= -100)
					gsmSignalStrength1 = 1;
				if (cdmaEcio >= -90)
					evdoSignalStrength1 = 16;
				else if (cdmaEcio >= -100)
					evdoSignalStrength1 = 8;
				else if (cdmaEcio >= -115)
					evdoSignalStrength1 = 4;
				else if (cdmaEcio >= -130)
					evdoSignalStrength1 = 2;
				else if (cdmaEcio >= -150)
					evdoSignalStrength1 = 1;
				asu = gsmSignalStrength1 < evdoSignalStrength1 ? gsmSignalStrength1
						: evdoSignalStrength1;
				int evdoSignalStrength2 = 99, evdoDbmLevel = 99;
				if (evdoDbm >= -65)
					evdoDbmLevel = 16;
				else if (evdoDbm >= -75)
					evdoDbmLevel = 8;
				else if (evdoDbm >= -85)
					evdoDbmLevel = 4;
				else if (evdoDbm >= -95)
					evdoDbmLevel = 2;
				else if (evdoDbm >= -105)
					evdoDbmLevel = 1;
				if (evdoSnr >= 7)
					evdoSignalStrength2 = 16;
				else if (evdoSnr >= 6)
					evdoSignalStrength2 = 8;
				else if (evdoSnr >= 5)
					evdoSignalStrength2 = 4;
				else if (evdoSnr >= 3)
					evdoSignalStrength2 = 2;
				else if (evdoSnr >= 1)
					evdoSignalStrength2 = 1;
				evdoSignalStrength2 = evdoDbmLevel < evdoSignalStrength2 ? evdoDbmLevel : evdoSignalStrength2;
				// An EVDO level replaces asu when asu is 0 or not lower than it, so the lower
				// non-zero level is kept.
				if (evdoSignalStrength2 != 0) {
					if (asu == 0 || asu >= evdoSignalStrength2) {
						asu = evdoSignalStrength2;
					}
				}
			}
			// signalQuality keeps the bucket value, because asu is reused below to hold a dBm
			// figure.
			signalQuality = asu;
			if (isGsm) {
				if (lteRsrp == Integer.MAX_VALUE) {
					// Converts the GSM scale to dBm, e.g. 20 gives 20*2-113 = -73. 99 is mapped to
					// -1 and stays -1.
					if (asu == 99)
						asu = -1;
					if (asu != -1)
						asu = (asu * 2) - 113;
					else {
						asu = -1;
					}
				} else {
					// With LTE values parsed, RSRP -100 and RSRQ -10 give -100+17+10 = -73.
					asu = lteRsrp + 17 - lteRsrq;
				}
			} else {
				// -120 is treated as no reading. The lower of the EVDO and CDMA dBm is taken, e.g.
				// evdo -120 and cdma -90 give -90.
				asu = evdoDbm != -120 ? evdoDbm : cdmaDbm;
				if (cdmaDbm != -120 && cdmaDbm < asu) {
					asu = cdmaDbm;
				}
			}
			signalDbm = asu;
			int checkSelfPermissionResult = PermissionChecker.checkSelfPermission(context,
					Manifest.permission.READ_PHONE_STATE);
			// Operator and network-type fields keep their previous values when READ_PHONE_STATE is
			// not granted.
			if (checkSelfPermissionResult == 0 /*
											 * PackageManager.PERMISSION_GRANTED
											 */) {
				int currentNetworkType = telephonyManager.getNetworkType();
				if (currentNetworkType != networkType) {
					lastNetworkType = networkType;
					networkType = currentNetworkType;
				}
				
				networkOperatorName = telephonyManager
						.getNetworkOperatorName();
				networkCountryIso = telephonyManager
						.getNetworkCountryIso();
				networkOperatorCode = telephonyManager
						.getNetworkOperator();
			}

			try {
				rawSignalString = signalStrength.toString();
			} catch (Exception ex) {
			}
			checkSelfPermissionResult = PermissionChecker.checkSelfPermission(context,
					Manifest.permission.ACCESS_COARSE_LOCATION);
			checkSelfPermissionResult = PermissionChecker.checkSelfPermission(context,
					Manifest.permission.ACCESS_FINE_LOCATION);
			// Only the fine-location result decides whether cell location is read here.
			if (checkSelfPermissionResult == 0
					/* PackageManager.PERMISSION_GRANTED */) {
				CellLocation lastKnownLocation = telephonyManager
						.getCellLocation();
				if (lastKnownLocation != null) {
					if (isGsm) {
						// Generation 1 and unknown types fall to default, which leaves
						// connectionState unchanged.
						switch (getNetworkGeneration()) {
						case 2:
							cellId = String
									.valueOf(((GsmCellLocation) lastKnownLocation)
											.getCid());
							locationAreaCode = String
									.valueOf(((GsmCellLocation) lastKnownLocation)
											.getLac());
							if (signalLevel <= 2)
								connectionState = ConnectionQuality.EDGE_FAR;
							else
								connectionState = ConnectionQuality.EDGE_CLEAR;
							break;
						case 3:
							// 3G
							String cid = Integer
									.toHexString(((GsmCellLocation) lastKnownLocation)
											.getCid());
							// A cid longer than four hex digits is split into its low 16 bits and
							// the rest. E.g. 0x1a2b3c gives cellId 11068 (0x2b3c) and cellExtraId
							// 26 (0x1a). Shorter values give empty strings.
							int cidLength = cid.length();
							if (cid.length() > 4) {
								cellId = String.valueOf(Integer.parseInt(
										cid.substring(cidLength - 4), 16));
								cellExtraId = String.valueOf(Integer.parseInt(
										cid.substring(0, cidLength - 4), 16));
							} else {
								cellId = "";
								cellExtraId = "";
							}
							primaryScramblingCode = String
									.valueOf(((GsmCellLocation) lastKnownLocation)
											.getPsc());
							locationAreaCode = String
									.valueOf(((GsmCellLocation) lastKnownLocation)
											.getLac());
							if (signalLevel <= 2)
								connectionState = ConnectionQuality.HSDPA_FAR;
							else
								connectionState = ConnectionQuality.HSDPA_CLEAR;
							break;
						case 4:
							// NETWORK_TYPE_LTE
							cellId = String
									.valueOf(((GsmCellLocation) lastKnownLocation)
											.getCid());
							cellExtraId = "";
							primaryScramblingCode = String
									.valueOf(((GsmCellLocation) lastKnownLocation)
											.getPsc());
							locationAreaCode = String
									.valueOf(((GsmCellLocation) lastKnownLocation)
											.getLac());
							if (signalLevel <= 2)
								connectionState = ConnectionQuality.LTE_FAR;
							else
								connectionState = ConnectionQuality.LTE_CLEAR;
							break;
						default:
							cellId = String
									.valueOf(((GsmCellLocation) lastKnownLocation)
											.getCid());
							locationAreaCode = String
									.valueOf(((GsmCellLocation) lastKnownLocation)
											.getLac());
							break;
						}
					} else {
						// The non-GSM path casts to CdmaCellLocation. A mismatch throws into the
						// outer catch, which skips the data-state check and the cell list.
						CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) lastKnownLocation;
						cellId = String
								.valueOf(cdmaCellLocation.getBaseStationId());
						locationAreaCode = String.valueOf(cdmaCellLocation
								.getSystemId());
						cellExtraId = String.valueOf(cdmaCellLocation
								.getNetworkId());
						if (signalLevel <= 2)
							connectionState = ConnectionQuality.CDMA_FAR;
						else
							connectionState = ConnectionQuality.CDMA_CLEAR;
					}
				} else {
					// "-1" marks an unknown cell, both here and when location permission is
					// missing.
					cellId = "-1";
				}
				int dataState = telephonyManager.getDataState();
				// Runs after the location switch so that a dropped data connection overrides any
				// quality set there.
				if (dataState != TelephonyManager.DATA_CONNECTED) {
					connectionState = ConnectionQuality.NOT_CONNECTED;
				}

				cellInfoJson = collectCellInfoJson(context, telephonyManager);
			} else
			{
				cellId = "-1";
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static  MobileInfo getSignalInfo() {
		return buildSignalInfo();
	}
	
	@SuppressLint("MissingPermission")
	public static MobileInfo buildSignalInfo() {
		MobileInfo mobileInfo = new MobileInfo();
		
		mobileInfo.setGsm(isGsm);
		
		mobileInfo.setServiceStatus(defaultSignalValue);
		mobileInfo.setNetworkType(networkType);
		mobileInfo.setPrevNetworkType(lastNetworkType);
		mobileInfo.setCarrier(networkOperatorName);
		mobileInfo.setCountryIso(networkCountryIso);
		mobileInfo.setOperatorCode(networkOperatorCode);
		mobileInfo.setRssi(signalDbm);
		mobileInfo.setAsu(signalQuality);
		
		mobileInfo.setMobileNeighbors(cellInfoJson);
		mobileInfo.setServUmsCid(cellId);
		mobileInfo.setLac(locationAreaCode);
		mobileInfo.setPsc(primaryScramblingCode);
		mobileInfo.setRnc(cellExtraId);
		mobileInfo.setSigInfo(rawSignalString);
		
		mobileInfo.setGsmSignalStrength(gsmSignalStrength);
		mobileInfo.setGsmBitErrorRate(gsmBitErrorRate);
		mobileInfo.setCdmaDbm(cdmaDbm);
		mobileInfo.setCdmaEcio(cdmaEcio);
		mobileInfo.setEvdoDbm(evdoDbm);
		mobileInfo.setEvdoEcio(evdoEcio);
		mobileInfo.setEvdoSnr(evdoSnr);
		mobileInfo.setLteSignalStrength(lteSignalStrength);
		mobileInfo.setLteRsrp(lteRsrp);
		mobileInfo.setLteRsrq(lteRsrq);
		mobileInfo.setLteRssnr(lteSnr);
		mobileInfo.setLteCqi(lteCqi);
		mobileInfo.setMobileStatus(connectionState);
		
		return mobileInfo;
	}
	
	/**
	 * Maps a TelephonyManager network type to 1–4. Any other value, including the initial 16,
	 * gives -1.
	 */
	public static int getNetworkGeneration() {
		int generation;
		
		switch (networkType) {
		case 1:
		case 2:
			generation = 2;
			break;
		case 3:
		case 8:
		case 9:
		case 10:
		case 15:
			generation = 3;
			break;
		case 4:
		case 5:
		case 6:
		case 7:
		case 12:
			generation = 1;
			break;
		case 13:
			generation = 4;
			break;
		default:
			generation = -1;
			break;
		}

		return generation;
	}

	private static void parseLteFields(String[] fields) {
		try {
			// With too few tokens or a non-LTE generation, every LTE field is reset to a
			// no-reading value. 99 for signal strength sends the GSM path in updateSignalStrength
			// to the GSM value.
			if (fields.length <= 11 || getNetworkGeneration() != 4) {
				lteSignalStrength = 99;
				lteRsrp = Integer.MAX_VALUE;
				lteRsrq = Integer.MAX_VALUE;
				lteCqi = Integer.MAX_VALUE;
				lteSnr = Integer.MAX_VALUE;
				return;
			}
			else{
				// Values are taken by position from SignalStrength.toString(). Note that index 11
				// is SNR and index 12 is CQI.
				lteSignalStrength = Integer.parseInt(fields[8]);
				lteRsrp = Integer.parseInt(fields[9]);
				lteRsrq = Integer.parseInt(fields[10]);
				lteCqi = Integer.parseInt(fields[12]);
				lteSnr = Integer.parseInt(fields[11]);
			}
		} catch (Exception ex) {
			String error = ex.toString();
			lteSignalStrength = 99;
			lteRsrp = Integer.MAX_VALUE;
			lteRsrq = Integer.MAX_VALUE;
			lteCqi = Integer.MAX_VALUE;
			lteSnr = Integer.MAX_VALUE;
		}
	}

	@SuppressLint("MissingPermission")
	private  static String collectCellInfoJson(Context context, TelephonyManager tm) {
		  JSONArray cellsarray = new JSONArray();
		  try
		  {
			    if(PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ) {
			  
				  @SuppressWarnings("MissingPermission")
				  List<CellInfo> allCellInfo = tm.getAllCellInfo();
		
				  if (allCellInfo != null && allCellInfo.size() > 0) {
					  for (CellInfo cellinfo : allCellInfo) {
						  // Each cell's fields are stored under a key naming its type, e.g.
						  // "GsmCell".
						  if (cellinfo instanceof CellInfoGsm) {
		
							  JSONObject cellJson = new JSONObject();
							  JSONObject cell = new JSONObject();
		
							  CellIdentityGsm identity = ((CellInfoGsm) cellinfo).getCellIdentity();
		
							  cellJson.put("cid", identity.getCid());
							  cellJson.put("lac", identity.getLac());
		
							  CellSignalStrengthGsm gsm = ((CellInfoGsm) cellinfo).getCellSignalStrength();  
							  cellJson.put("asu", gsm.getAsuLevel());
							  cellJson.put("dbm", gsm.getDbm());
							  cellJson.put("lvl", gsm.getLevel());
		
							  cell.put("GsmCell", cellJson);
							  cellsarray.put(cell);
		
						  }
						  else if (cellinfo instanceof CellInfoWcdma) {
		
							  JSONObject cellJson = new JSONObject();
							  JSONObject cell = new JSONObject();
		
							  CellIdentityWcdma identity = ((CellInfoWcdma) cellinfo).getCellIdentity();
		
							  cellJson.put("cid", identity.getCid());
							  cellJson.put("lac", identity.getLac());
							  cellJson.put("psc", identity.getPsc());
							  cellJson.put("uarfcn", identity.getUarfcn());
		
							  CellSignalStrengthWcdma wcdma = ((CellInfoWcdma) cellinfo).getCellSignalStrength();
							  cellJson.put("asu", wcdma.getAsuLevel());
							  cellJson.put("dbm", wcdma.getDbm());
							  cellJson.put("lvl", wcdma.getLevel());
		
							  cell.put("WcdmaCell", cellJson);
							  cellsarray.put(cell);
		
						  }
						  else if (cellinfo instanceof CellInfoLte) {
		
							  JSONObject cellJson = new JSONObject();
							  JSONObject cell = new JSONObject();
		
							  CellIdentityLte identity = ((CellInfoLte) cellinfo).getCellIdentity();
		
							  cellJson.put("ci", identity.getCi());
							  cellJson.put("pci", identity.getPci());
							  cellJson.put("tac", identity.getTac());
							  cellJson.put("earfcn", identity.getEarfcn());
		
							  CellSignalStrengthLte lte = ((CellInfoLte) cellinfo).getCellSignalStrength();
							  cellJson.put("asu", lte.getAsuLevel());
							  cellJson.put("dbm", lte.getDbm());
							  cellJson.put("lvl", lte.getLevel());
							  cellJson.put("ta", lte.getTimingAdvance());
		
							  cell.put("LteCell", cellJson);
							  cellsarray.put(cell);
		
						  }
						  else if (cellinfo instanceof CellInfoCdma) {
		
							  JSONObject cellJson = new JSONObject();
							  JSONObject cell = new JSONObject();
		
							  CellIdentityCdma identity = ((CellInfoCdma) cellinfo).getCellIdentity();
		
							  cellJson.put("bsi", identity.getBasestationId());
							  cellJson.put("si", identity.getSystemId());
							  cellJson.put("ni", identity.getNetworkId());
							  cellJson.put("lat", identity.getLatitude());
							  cellJson.put("lon", identity.getLongitude());
		
							  CellSignalStrengthCdma cdma = ((CellInfoCdma) cellinfo).getCellSignalStrength();
		
							  cellJson.put("asu", cdma.getAsuLevel());
							  cellJson.put("dbm", cdma.getDbm());
							  cellJson.put("lvl", cdma.getLevel());
							  cellJson.put("cdbm", cdma.getCdmaDbm());
							  cellJson.put("cecio", cdma.getCdmaEcio());
							  cellJson.put("clvl", cdma.getCdmaLevel());
							  cellJson.put("edbm", cdma.getEvdoDbm());
							  cellJson.put("eecio", cdma.getEvdoEcio());
							  cellJson.put("elvl", cdma.getEvdoLevel());
							  cellJson.put("esnr", cdma.getEvdoSnr());
		
							  cell.put("CdmaCell", cellJson);
							  cellsarray.put(cell);
						  }
		
					  }
				  }
			  }
		  }
		  catch(Exception ex)  {
		  }
		  return cellsarray.toString();
	}
}
