// Stand-in for the AndroidX parts that Maven Central serves only as AARs (which Maven cannot put on a class path).
package permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

/** Run time permissions, through the platform's own calls. */
public final class PermissionHelper {
    /** 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** The answer arrives in the activity's onRequestPermissionsResult with the request code. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
