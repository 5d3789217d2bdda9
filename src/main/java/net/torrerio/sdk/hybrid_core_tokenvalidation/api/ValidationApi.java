/*
 * Decides whether a token is accepted for a given device id and license key, through a shared
 * singleton. A blank token gives false, and a token equal to a fixed constant gives true without
 * any decoding. Any other token is decoded into JwtDecoder's static currentJwt, which is shared by
 * all callers. The header log and an AppUidInfo validator both read that field. The validator is
 * built from the device id, the license key and the token's extracted payload.
 */
package net.torrerio.sdk.hybrid_core_tokenvalidation.api;

import validator.AppUidInfo;

import decoder.JwtDecoder;

import android.util.Log;

import app.data.MultiRoleHolder;

import net.torrerio.sdk.hybrid_common.TokenConstants;
import net.torrerio.sdk.hybrid_core_tokenvalidation.exceptions.DecodeException;
import net.torrerio.sdk.hybrid_core_tokenvalidation.exceptions.ValidationException;

import kotlin.text.StringsKt;

public final class ValidationApi implements TokenApi {

    public static final ValidationApi INSTANCE = new ValidationApi();

    public final boolean validate(String token, String deviceId, String licenseKey) {
        // Token and license key are not written to the log.
        Log.i("TokenValidation", "" + ("deviceId: " + deviceId));
        boolean isValid = false;

        try {
            if (StringsKt.isBlank(token)) {
                return false;
            }

            if (token.equals(TokenConstants.INSTANCE.getTOKEN_ON_DEVICE())) {
                return true;
            }

            JwtDecoder.currentJwt = JwtDecoder.decode(token);
            Log.i("TokenValidation", "" + ("JWT header: " + JwtDecoder.currentJwt.getHeader()));

            AppUidInfo validator = new AppUidInfo(deviceId, licenseKey, new MultiRoleHolder(JwtDecoder.extractPayload(token)));
            isValid = validator.validate(JwtDecoder.currentJwt);
        } catch (DecodeException e) {
            String message = e.getMessage();
            if (message != null) {
                throw new DecodeException(message, null, 2, null);
            }
        } catch (ValidationException e) {
            String message = e.getMessage();
            if (message != null) {
                throw new ValidationException(message, null, 2, null);
            }
        } catch (Exception ignored) {
        }
        return isValid;
    }
}
