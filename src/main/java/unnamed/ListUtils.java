/*
 * Null-safe emptiness check: a null list and a list of size zero both count as empty.
 */
package unnamed;

import java.util.List;

public class ListUtils {
    public static boolean isEmpty(@SuppressWarnings("rawtypes") List list){
        if (list == null || list.size() == 0){
            return true;
        }
        else{
            return false;
        }
    }
}
