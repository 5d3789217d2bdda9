package net.torrerio.sdk;

import android.content.Context;

/** The "user_register" body: the common request fields of the device. */
final class UserRegistrationRequest extends CommandRequest {
    UserRegistrationRequest(Context context) {
        super(context, null);
    }

    @Override
    public String getCommand() {
        return "user_register";
    }
}
