package validator;

import app.data.MultiRoleHolder;
import app.hybrid.ConfigValue;

import net.torrerio.sdk.hybrid_common.TokenConstants;
import net.torrerio.sdk.hybrid_core_tokenvalidation.exceptions.ValidationException;
import net.torrerio.sdk.hybrid_core_tokenvalidation.model.JWT;
import net.torrerio.sdk.hybrid_core_tokenvalidation.model.JWTPayload;
import net.torrerio.sdk.hybrid_core_tokenvalidation.validation.Validation;
import net.torrerio.sdk.hybrid_security.SecurityExtKt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Accepts a token only when it was issued for this device and licence, has not expired, and its
 * signature is the MAC (ConfigValue.MAC_ALGORITHM, ConfigValue.SIGNING_KEY) of its signed part.
 * Each failure throws ValidationException naming its reason.
 */
public final class AppUidInfo implements Validation {
    private final String deviceId;
    private final String licenseKey;
    private final MultiRoleHolder signedPart;

    public AppUidInfo(String deviceId, String licenseKey, MultiRoleHolder signedPart) {
        this.deviceId = deviceId;
        this.licenseKey = licenseKey;
        this.signedPart = signedPart;
    }

    @Override
    public boolean validate(JWT jwt) {
        JWTPayload payload = jwt.getPayload();
        if (!payload.matchesDeviceId(this.deviceId)) {
            throw refused("issued for another device");
        }
        if (!payload.matchesLicenceKey(this.licenseKey)) {
            throw refused("issued for another licence");
        }
        if (!payload.isNotExpired()) {
            throw refused("expired");
        }
        if (!signatureMatches(jwt.getSignature().getSignature())) {
            throw refused("signature does not match");
        }
        return true;
    }

    private boolean signatureMatches(String signature) {
        try {
            String algorithm = (String) ConfigValue.MAC_ALGORITHM.invoke();
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(((String) ConfigValue.SIGNING_KEY.invoke()).getBytes(StandardCharsets.UTF_8), algorithm));
            byte[] expected = mac.doFinal(((String) this.signedPart.value).getBytes(StandardCharsets.UTF_8));
            return MessageDigest.isEqual(expected, SecurityExtKt.decodeBase64ForToken(signature));
        } catch (Exception e) {
            return false;
        }
    }

    private static ValidationException refused(String reason) {
        return new ValidationException(TokenConstants.INSTANCE.getTOKEN_NOT_VALID() + " " + reason, null);
    }
}
