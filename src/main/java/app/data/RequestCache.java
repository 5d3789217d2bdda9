/*
 * Holds a HashMap field that stays null until assigned.
 */
package app.data;

import java.util.HashMap;

public final class RequestCache {
    public HashMap entries;

    public RequestCache() {

    }
}
