/*
 * Groups three society lists, held in attentions, commonUse and joined. Each is a CommonData that
 * carries a name, a type string and a list of SocietyItemInfoBean records. Both the outer object
 * and each CommonData are Serializable, and all values are stored as given.
 */
package com.quasanix.md51schoollife.bean;

import com.quasanix.common.bean.SocietyItemInfoBean;

import java.io.Serializable;
import java.util.List;

public class SocietyofMyItemBean implements Serializable {


    public CommonData attentions;

    public CommonData commonUse;

    public CommonData joined;

    public CommonData getAttentions() {
        return attentions;
    }

    public CommonData getCommonUse() {
        return commonUse;
    }

    public CommonData getJoined() {
        return joined;
    }

    public void setAttentions(CommonData attentions) {
        this.attentions = attentions;
    }

    public void setCommonUse(CommonData commonUse) {
        this.commonUse = commonUse;
    }

    public void setJoined(CommonData joined) {
        this.joined = joined;
    }

    /**
     * CommonData is a non-static inner class. Every instance holds a hidden reference to an
     * enclosing SocietyofMyItemBean and must be created through one, as in outer.new CommonData().
     * Serializing a CommonData on its own also serializes that enclosing object.
     */
    public class CommonData implements Serializable {
        public String name;
        public List<SocietyItemInfoBean> records;
        public String type;

        public String getName() {
            return name;
        }

        public List<SocietyItemInfoBean> getRecords() {
            return records;
        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRecords(List<SocietyItemInfoBean> records) {
            this.records = records;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


}
