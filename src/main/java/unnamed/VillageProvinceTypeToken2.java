package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quasanix.common.bean.VillageProvinceBean;

/**
 * 继承 TypeToken 以保留 VillageProvinceBean 的类型信息，用于获取 Type 对象
 */
public final class VillageProvinceTypeToken2 extends TypeToken<VillageProvinceBean> {
}
