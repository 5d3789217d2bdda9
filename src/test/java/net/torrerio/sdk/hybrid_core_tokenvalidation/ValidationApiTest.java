package net.torrerio.sdk.hybrid_core_tokenvalidation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import net.torrerio.sdk.hybrid_core_tokenvalidation.api.ValidationApi;
import net.torrerio.sdk.hybrid_core_tokenvalidation.exceptions.DecodeException;
import net.torrerio.sdk.hybrid_core_tokenvalidation.exceptions.ValidationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidationApiTest {
    private static final long NOW = System.currentTimeMillis() / 1000;

    private static String part(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    private static String token(String device, String licence, long exp) {
        return part("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + part("{\"clientDeviceId\":\"" + device
                + "\",\"licenceKey\":\"" + licence + "\",\"iat\":" + (NOW - 60) + ",\"exp\":" + exp + "}") + ".c2lnbmF0dXJl";
    }

    private static String refusal(String token) {
        try {
            ValidationApi.INSTANCE.validate(token, "device-1", "licence-1");
        } catch (ValidationException | DecodeException e) {
            return e.getMessage();
        }
        fail("token accepted");
        return null;
    }

    @Test
    public void malformedTokenIsRefusedAsUndecodable() {
        assertEquals("Token decode error!", refusal("not.a-token"));
        assertEquals("Token decode error!", refusal(part("{}") + "." + part("{}") + ".x"));
    }

    @Test
    public void eachBadClaimOrSignatureIsRefusedWithItsReason() {
        assertTrue(refusal(token("device-1", "licence-1", NOW + 600)).endsWith("signature does not match"));
        assertTrue(refusal(token("device-2", "licence-1", NOW + 600)).endsWith("another device"));
        assertTrue(refusal(token("device-1", "licence-2", NOW + 600)).endsWith("another licence"));
        assertTrue(refusal(token("device-1", "licence-1", NOW - 600)).endsWith("expired"));
    }
}
