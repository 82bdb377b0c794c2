package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quasanix.common.bean.VillageProvinceBean;

/**
 * The subclass lets Gson capture VillageProvinceBean as the target type.
 */
public class ProvinceTypeToken extends TypeToken<VillageProvinceBean> {
    public final FilterPresenter host;

    public ProvinceTypeToken(FilterPresenter host) {
        this.host = host;
    }
}
