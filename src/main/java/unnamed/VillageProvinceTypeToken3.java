/*
 * Subclasses Gson's TypeToken to capture VillageProvinceBean as a type that Gson can parse into.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quasanix.common.bean.VillageProvinceBean;

public final class VillageProvinceTypeToken3 extends TypeToken<VillageProvinceBean> {
}
