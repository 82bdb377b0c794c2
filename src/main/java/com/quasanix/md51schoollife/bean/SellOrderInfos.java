package com.quasanix.md51schoollife.bean;

import java.util.List;

/**
 * The page of a store's orders inside StoreOrder.
 */
public class SellOrderInfos {
    public List<StoreOrderGoods> records;

    public List<StoreOrderGoods> getRecords() {
        return records;
    }
}
