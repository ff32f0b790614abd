package random;

import java.util.Random;

/** Where the wheel stops: an angle from 0 up to, not including, 720 degrees (two turns). */
public final class RandomSource {

    public static final RandomSource DEFAULT = new RandomSource(new Random());

    public final Random random;

    public RandomSource(Random random) {
        this.random = random;
    }

    public float nextValue() {
        return random.nextFloat() * 720f;
    }
}
