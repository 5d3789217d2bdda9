/*
 * Mutable holder for one raw ArrayList of results, null until assigned.
 */
package app.data;

import java.util.ArrayList;

public final class PingResultList
{
    public ArrayList results;
}
