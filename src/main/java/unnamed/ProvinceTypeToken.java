/*
 * Captures VillageProvinceBean as a Gson TypeToken type for deserialization; the host field is
 * only stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quasanix.common.bean.VillageProvinceBean;

public class ProvinceTypeToken extends TypeToken<VillageProvinceBean> {
    public final FilterPopupWindow host;

    public ProvinceTypeToken(FilterPopupWindow host) {
        this.host = host;
    }
}
