/*
 * Checks runtime permissions for an Activity or Fragment caller and requests only the ones still
 * denied. The callback and requestCode are static and shared by every caller, so a later request
 * replaces an earlier one's callback. onGranted is called here only when every permission is
 * already held; otherwise this class just sends the system request.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public static PermissionCallback callback;
    /**
     * Stays -1 until a request is actually sent.
     */
    public static int requestCode = -1;

    public static boolean isMarshmallowOrLater(){
        return Build.VERSION.SDK_INT>= Build.VERSION_CODES.M;
    }

    /**
     * Resolves a Context from an Activity or a Fragment. A Fragment that is not attached returns
     * null from getActivity, and any other type fails the final cast.
     */
    public static Context contextOf(Object caller){
        if(caller instanceof Activity){
            return (Activity)caller;
        }
        if(caller instanceof Fragment){
            return ((Fragment) caller).getActivity();
        }
        if(caller instanceof android.app.Fragment) {
            return ((Fragment)caller).getActivity();
        }
        return (Activity)caller;
    }

    /**
     * Below API 23 permissions are granted at install, so this returns true without checking. An
     * empty array also returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions){
        if(isMarshmallowOrLater()){
            for(String p:permissions){
                int r = ContextCompat.checkSelfPermission(context,p);
                if (r == PackageManager.PERMISSION_DENIED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Throws NullPointerException for null and IllegalArgumentException for any caller that is
     * neither an Activity nor a Fragment, before any cast is made.
     */
    public static void checkCaller(Object caller){
        if(caller==null){
            throw new NullPointerException("Activity or Fragment should not be null");
        }
        boolean isActivityCaller = caller instanceof Activity;
        boolean isSupportFragmentCaller = caller instanceof Fragment;
        boolean isAppFragmentCaller = caller instanceof Fragment;
        if(!isActivityCaller&&!isSupportFragmentCaller&&!isAppFragmentCaller){
            throw new IllegalArgumentException("Caller must be an Activity or a Fragment");
        }
    }

    public static void requestPermissionsFor(Activity caller, int reqCode, String[] permission,PermissionCallback callback){
        requestPermissionsFor((Object)caller,reqCode,permission,callback);
    }

    @TargetApi(23)
    public static void requestPermissionsFor(Object caller,int reqCode,String[] permission,PermissionCallback callback){
        checkCaller(caller);
        // The callback is stored before the check, so it is in place whether the grant is
        // immediate or pending.
        PermissionUtils.callback = callback;
        if(hasPermissions(contextOf(caller),permission)){
            if (PermissionUtils.callback!=null){
                PermissionUtils.callback.onGranted();
            }
        }else{
            // Only the permissions not yet granted are requested.
            final List<String> deniedList = deniedPermissions(contextOf(caller),permission);
            if(deniedList.size()>0){
                // Records the last code actually sent to the system.
                PermissionUtils.requestCode = reqCode;
                if(caller instanceof Activity){
                    ((Activity) caller).requestPermissions(deniedList.toArray(new String[deniedList.size()]),reqCode);
                }else if(caller instanceof Fragment){
                    ((Fragment) caller).requestPermissions(deniedList.toArray(new String[deniedList.size()]),reqCode);
                }else if(caller instanceof Fragment){
                    ((Fragment) caller).requestPermissions(deniedList.toArray(new String[deniedList.size()]),reqCode);
                }
            }
        }
    }

    /**
     * Keeps the input order; a permission listed twice appears twice.
     */
    public static List<String> deniedPermissions(Context caller, String... permissions){
        List<String> deniedList = new ArrayList<>();
        for(String p:permissions){
            if(ContextCompat.checkSelfPermission(caller,p) == PackageManager.PERMISSION_DENIED ){
                deniedList.add(p);
            }
        }
        return deniedList;
    }

    /**
     * Only a grant is reported; there is no callback for denial.
     */
    public interface PermissionCallback{
        void onGranted();
    }
}
