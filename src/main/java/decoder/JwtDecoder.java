package decoder;

import net.torrerio.sdk.hybrid_common.TokenConstants;
import net.torrerio.sdk.hybrid_core_tokenvalidation.exceptions.DecodeException;
import net.torrerio.sdk.hybrid_core_tokenvalidation.model.JWT;
import net.torrerio.sdk.hybrid_core_tokenvalidation.model.JWTHeader;
import net.torrerio.sdk.hybrid_core_tokenvalidation.model.JWTPayload;
import net.torrerio.sdk.hybrid_core_tokenvalidation.model.JWTSignature;
import net.torrerio.sdk.hybrid_security.SecurityExtKt;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Reads a token of three Base64-URL parts, header.payload.signature, whose first two are JSON.
 * Any other shape throws DecodeException.
 */
public final class JwtDecoder {
    public static JWT currentJwt;

    private JwtDecoder() {
    }

    public static JWT decode(String token) {
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3 || parts[2].length() == 0) {
            throw new DecodeException(TokenConstants.INSTANCE.getTOKEN_DECODE_EXCEPTION(), null);
        }
        try {
            JSONObject header = new JSONObject(text(parts[0]));
            JSONObject payload = new JSONObject(text(parts[1]));
            return new JWT(new JWTHeader(header.getString("alg"), header.optString("typ")),
                    new JWTPayload(payload.getString("clientDeviceId"), payload.getString("licenceKey"),
                            payload.getLong("iat"), payload.getLong("exp")),
                    new JWTSignature(parts[2]));
        } catch (Exception e) {
            throw new DecodeException(TokenConstants.INSTANCE.getTOKEN_DECODE_EXCEPTION(), e);
        }
    }

    /**
     * @return the part the signature covers: header and payload as sent, joined by '.'
     */
    public static String extractPayload(String token) {
        return token.substring(0, token.lastIndexOf('.'));
    }

    private static String text(String part) {
        return new String(SecurityExtKt.decodeBase64ForToken(part), StandardCharsets.UTF_8);
    }
}
