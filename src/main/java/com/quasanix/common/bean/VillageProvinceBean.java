/*
 * Holds a list of provinces, each one an ItemModel with an id, a code and a name.
 */
package com.quasanix.common.bean;

import java.util.List;

/**
 * The provinces of assets/address.json.
 */
public class VillageProvinceBean {
    public List<ItemModel> data;

    public List<ItemModel> getData() {
        return data;
    }

    public static class ItemModel {
        public String id;
        public String code;
        public String name;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        /**
         * ItemModel has only this constructor, so every item needs all three values when it is
         * created.
         */
        public ItemModel(String id, String code, String name) {
            this.id = id;
            this.code = code;
            this.name = name;
        }
    }
}
