package functions;

import kotlin.jvm.functions.Function0;

/** A callback without arguments, a Kotlin Function0. */
public interface NoArgFunction<R> extends Function0<R> {
}
