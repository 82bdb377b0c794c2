/*
 * Models the province list offered for home-town clubs: a data list of items, each with an id and
 * a name. The fields are private with getters only and no setters or constructors, so their values
 * can only come from a reflective deserialiser.
 */
package com.quasanix.md51schoollife.bean;

import java.util.List;

/**
 * The provinces of assets/villageprovince.json (choices for a home-town club).
 */
public class VillageProvinceBean {

    private List<ItemModel> data;

    public List<ItemModel> getData() {
        return data;
    }

    public static class ItemModel {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
