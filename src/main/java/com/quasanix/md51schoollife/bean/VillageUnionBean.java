/*
 * Holds a village union type and its type code as two independent strings, with plain getters and
 * setters and no checks or conversion.
 */
package com.quasanix.md51schoollife.bean;

public class VillageUnionBean {
    public String villageUnionType;
    public String villageUnionTypeCode;

    public String getVillageUnionType() {
        return villageUnionType;
    }

    public String getVillageUnionTypeCode() {
        return villageUnionTypeCode;
    }

    public void setVillageUnionType(String villageUnionType) {
        this.villageUnionType = villageUnionType;
    }

    public void setVillageUnionTypeCode(String villageUnionTypeCode) {
        this.villageUnionTypeCode = villageUnionTypeCode;
    }
}
