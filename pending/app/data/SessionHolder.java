/*
 * Holds one mutable SessionData reference in a public field with no accessors.
 */
package app.data;

import app.session.SessionData;

public final class SessionHolder {
    public SessionData session;
}
