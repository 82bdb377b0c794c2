package com.quasanix.md51schoollife.bean

import java.util.HashMap

data class DecodeInfoBean(
        var display: Boolean? = false,
        var key: String = "",
        var value: Any? = null) {
    /**
     * Filled for each instance in init. For a key not among these names, keyText returns the key
     * itself.
     */
    val map: HashMap<String, String> = HashMap()

    init {
        map["nation"] = "民族"
        map["hometown"] = "家乡"
        map["height"] = "身高"
        map["weight"] = "体重"
        map["education"] = "学历"
        map["universityName"] = "学校"
        map["campusName"] = "校区"
        map["specialityName"] = "专业"
        map["enterSchoolTime"] = "入校时间"
        map["birthday"] = "生日"
        map["constellation"] = "星座"
        map["age"] = "年龄"
    }

    // The getter reads the label for the current key from the map, or returns the key itself
    var keyText: String = ""
        get() = map[key] ?: key
}
