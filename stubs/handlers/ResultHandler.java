// Stand-in for the remote-config SDK's completion handler; the id is the SDK's merged-lambda id.
package handlers;

import android.util.Log;

import tasks.TaskUtils;

public final class ResultHandler implements TaskUtils.OnCompleteListener {

    public final int id;

    public ResultHandler(int id) {
        this.id = id;
    }

    @Override
    public void onComplete(TaskUtils.Task task) {
        Log.d("RemoteConfig", "Defaults loaded");
    }
}
