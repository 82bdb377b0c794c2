/*
 * Carries a good id, a campus id and the selected attribute value ids, each starting as an empty
 * string rather than null. The getters return "" until a setter or a direct field write changes
 * them, and setters can still store null.
 */
package com.quasanix.md51schoollife.bean.request;

public class AttributeRequest {
    public String goodId = "";
    public String campusId = "";
    public String attributeValueIds = "";

    public String getAttributeValueIds() {
        return attributeValueIds;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setAttributeValueIds(String attributeValueIds) {
        this.attributeValueIds = attributeValueIds;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }
}
