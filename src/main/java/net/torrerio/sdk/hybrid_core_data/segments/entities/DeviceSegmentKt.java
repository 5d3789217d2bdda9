/*
 * Helpers that turn a segment's definition list into an encrypted string and back, and build a
 * small JSON object for a segment. ListConverter does the JSON step and DaoCrypto the encryption.
 * Encrypt and decrypt failures are logged and replaced by an empty string constant or an empty
 * list instead of being thrown.
 */
package net.torrerio.sdk.hybrid_core_data.segments.entities;

import kotlin.collections.EmptyList;

import java.util.List;

import net.torrerio.sdk.hybrid_common.Constants;
import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_core_data.ListConverter;
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceSegmentKt {
    public static final String encryptDefinition(DeviceSegment deviceSegment, DaoCrypto crypto) {
        Intrinsics.checkNotNullParameter(deviceSegment, "<this>");
        Intrinsics.checkNotNullParameter(crypto, "crypto");
        ListConverter listConverter = new ListConverter();
        // This conversion runs before the try, so an exception from toJsonString reaches the
        // caller, while a null result is caught below and yields the empty constant.
        String jsonString = listConverter.toJsonString(deviceSegment.getDefinition());
        try {
            Intrinsics.checkNotNull(jsonString);
            return crypto.encrypt(jsonString);
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE("EncryptDefinition", e.getMessage());
            return Constants.INSTANCE.getEMPTY();
        }
    }

    public static final List decryptDefinition(DeviceSegmentDb deviceSegmentDb, DaoCrypto crypto) {
        Intrinsics.checkNotNullParameter(deviceSegmentDb, "<this>");
        Intrinsics.checkNotNullParameter(crypto, "crypto");
        ListConverter listConverter = new ListConverter();
        List list;
        try {
            list = listConverter.fromJsonToList(crypto.decrypt(deviceSegmentDb.getDefinition()));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE("DecryptDefinition", e.getMessage());
            list = EmptyList.INSTANCE;
        }
        // The catch always assigns the empty list, so only a null list from the converter is left
        // for this check to throw on.
        Intrinsics.checkNotNull(list);
        return list;
    }

    public static final JSONObject toJson(DeviceSegment deviceSegment) throws JSONException {
        Intrinsics.checkNotNullParameter(deviceSegment, "<this>");
        JSONObject json = new JSONObject();
        json.put("sid", deviceSegment.getSid());
        json.put("country", deviceSegment.getCountry());
        return json;
    }
}
