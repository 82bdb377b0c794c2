/*
 * Gson type token for VillageProvinceBean: subclassing TypeToken records that generic type for
 * deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quasanix.md51schoollife.bean.VillageProvinceBean;

public class VillageProvinceTypeToken extends TypeToken<VillageProvinceBean> {
    public final SocietyImagePresenter presenter;

    public VillageProvinceTypeToken(SocietyImagePresenter presenter) {
        this.presenter = presenter;
    }
}
