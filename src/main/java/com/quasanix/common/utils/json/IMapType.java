package com.quasanix.common.utils.json;

import java.util.Map;

/**
 * Map 类型
 */
public interface IMapType {

    /**
     * Map 类型
     *
     * @return Map
     */
    Map<String, Object> toMap();
}
