/*
 * Contract for a check that accepts or rejects a parsed JWT.
 */
package net.torrerio.sdk.hybrid_core_tokenvalidation.validation;

import net.torrerio.sdk.hybrid_core_tokenvalidation.model.JWT;

public interface Validation {
    boolean validate(JWT jwt);
}
