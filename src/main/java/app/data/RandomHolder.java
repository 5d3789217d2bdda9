package app.data;

import java.util.Random;

/** The shared random source. */
public final class RandomHolder {
    public static final Random random = new Random();
}
