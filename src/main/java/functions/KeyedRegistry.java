package functions;

import kotlin.jvm.functions.Function1;

/** A one-argument callback, a Kotlin Function1. */
public interface KeyedRegistry<P, R> extends Function1<P, R> {
}
