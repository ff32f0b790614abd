/*
 * Click handler that ends the whole app by killing its own process at once, with no navigation or
 * cleanup step first.
 */
package app.game.ui;

import android.view.View;

public final class KillProcessListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
