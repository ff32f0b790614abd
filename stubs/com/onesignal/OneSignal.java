// Plain stand-in for the push service's SDK: push is not available here, so it only keeps the context.
package com.onesignal;

import android.content.Context;

public final class OneSignal {

    public static volatile Context context;

    private OneSignal() {
    }

    public static void initWithContext(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
