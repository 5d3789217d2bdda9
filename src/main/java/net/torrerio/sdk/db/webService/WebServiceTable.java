/*
 * Holds one logged web-service call as row id, insert time, url, request and response, and gives
 * value equality and a readable string over all five fields. The main constructor rewrites the
 * response: an empty one, or the marker value fcm_upstream or app_activity_data in any letter
 * case, becomes a JSON object whose single "response" key holds an explanatory message. The mask
 * constructor fills in defaults and then delegates, so this rewriting also applies to its results.
 */
package net.torrerio.sdk.db.webService;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>The WebServiceTable to store the web service requests<br></br>
 * </p>
 */
public final class WebServiceTable {
	
	private int rowId;
	
	private long insertTime;
	
	private String url;
	
	private String request;
	
	private String response;
	
	public WebServiceTable(
		int rowId,
		long insertTime,
		String url,
		String request,
		String response
	) {
		this.rowId = rowId;
		this.insertTime = insertTime;
		this.url = url;
		this.request = request;
		this.response = response;
		
		String responseMessage;
		
		// The response must be non-null here, because its length is read directly; an empty
		// response means no reply was stored.
		if (this.response.length() == 0) {
			try {
				JSONObject sb = new JSONObject();
				sb.put("response", "No Response from server");
				responseMessage = sb.toString();
			} catch (JSONException e) {
				responseMessage = "No response from server";
			}
			
			this.response = responseMessage;
		} else if ("fcm_upstream".equalsIgnoreCase(this.response)) {
			// The plain text is set first so that it stays in place if put throws, since the catch
			// below leaves it untouched.
			responseMessage = "No onFinish for FCM Upstream message";
			try {
				JSONObject sb = new JSONObject();
				sb.put("response", "No onFinish for FCM Upstream message");
				responseMessage = sb.toString();
			} catch (JSONException e) {
				// keep the plain message
			}
			this.response = responseMessage;
		} else if ("app_activity_data".equalsIgnoreCase(this.response)) {
			responseMessage = "No onFinish for App Activity Data message";
			try {
				JSONObject sb = new JSONObject();
				sb.put("response", "No onFinish for App Activity Data message");
				responseMessage = sb.toString();
			} catch (JSONException e) {
				// keep the plain message
			}
			this.response = responseMessage;
		}
	}

	public final int getRowId() {
		return rowId;
	}

	public final long getInsertTime() {
		return insertTime;
	}

	public final String getRequest() {
		return request;
	}

	public final String getResponse() {
		return response;
	}

	public final String getUrl() {
		return url;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof WebServiceTable)) {
			return false;
		}
		WebServiceTable other2 = (WebServiceTable) other;
		if (this.rowId != other2.rowId) {
			return false;
		}
		if (this.insertTime != other2.insertTime) {
			return false;
		}
		if (!Intrinsics.areEqual(this.url, other2.url)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.request, other2.request)) {
			return false;
		}
		return Intrinsics.areEqual(this.response, other2.response);
	}

	@Override
	public final int hashCode() {
		// Uses the multiply-by-31 pattern over the same five fields that equals compares; url,
		// request and response must be non-null, because their hashCode is called directly.
		return this.response.hashCode() + (((((Long.hashCode(this.insertTime) + Integer.hashCode(this.rowId) * 31) * 31) + this.url.hashCode()) * 31) + this.request.hashCode()) * 31;
	}

	@Override
	public final String toString() {
		return new StringBuilder("WebServiceTable(id=").append(this.rowId).append(", insertTime=").append(this.insertTime).append(", url=").append(this.url).append(", request=").append(this.request).append(", response=").append(this.response).append(')').toString();
	}
	
	public WebServiceTable() {
		// Mask 31 sets flags 2, 4, 8 and 16, so the insert time becomes now and url, request and
		// response become empty; the empty response is then rewritten to the no-response JSON
		// message.
		this(null, null, null, 31);
	}
	
	/**
	 * Row id is always 0. Flag 2 stamps the current time, otherwise the time is 0, and flags 4, 8
	 * and 16 blank url, request and response. For example, mask 18 keeps url and request, stamps
	 * now and blanks the response, which then becomes the no-response JSON.
	 */
	public WebServiceTable(String url, String request, String response, int mask) {
		this(0, (mask & 2) != 0 ? System.currentTimeMillis() : 0, (mask & 4) != 0 ? "" : url, (mask & 8) != 0 ? "" : request, (mask & 16) != 0 ? "" : response);
	}
}
