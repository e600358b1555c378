// Stand-in for the unserved BLE mesh SDK's logger (app.mesh.log): writes to the Android log.
package app.mesh.log;

import android.util.Log;

public class MeshLog {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
