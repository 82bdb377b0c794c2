/*
 * Holds five location ids, from province down to school, as strings that Java serialization can
 * carry.
 */
package com.quasanix.md51schoollife.bean;

import java.io.Serializable;

public class AddressIdBean implements Serializable {
    public String schoolId;
    public String cityId;
    public String countyId;
    public String villageId;
    public String provinceId;

    /**
     * Parameters come in the order school, province, city, county, village, unlike the field
     * order; for example new AddressIdBean("a", "b", "c", "d", "e") sets schoolId to "a",
     * provinceId to "b" and cityId to "c". A misplaced argument still compiles since all five are
     * strings. This is the only constructor, so there is no no-arg form.
     */
    public AddressIdBean(String schoolId, String provinceId, String cityId, String countyId, String villageId) {
        this.schoolId = schoolId;
        this.cityId = cityId;
        this.countyId = countyId;
        this.villageId = villageId;
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }
}
