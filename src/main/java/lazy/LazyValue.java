package lazy;

import kotlin.Lazy;

/** A value computed on first use, a Kotlin Lazy. */
public interface LazyValue<T> extends Lazy<T> {
}
