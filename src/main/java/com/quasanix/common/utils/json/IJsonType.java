package com.quasanix.common.utils.json;

import org.json.JSONObject;

/**
 * 支持 json 的
 **/
public interface IJsonType {
    /**
     * 返回 json
     *
     * @return JSONObject
     */
    JSONObject toJSONData();
}
