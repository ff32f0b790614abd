package app.game.ui;

import android.view.View;

import pl.draletec.Din.fragments.MenuFragment;

public final class KillProcessListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int n = MenuFragment.STABLE;
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
