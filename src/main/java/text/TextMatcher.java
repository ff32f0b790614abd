package text;

import kotlin.text.StringsKt;

public final class TextMatcher {

    private TextMatcher() {
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }
}
