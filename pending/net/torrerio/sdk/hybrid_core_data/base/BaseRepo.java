package net.torrerio.sdk.hybrid_core_data.base;

import B4.h;

/**
 * Read side of a repository; readAll takes no filter and returns everything as h.
 */
public interface BaseRepo {
    h readAll();
}
