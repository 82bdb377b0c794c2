/*
 * Holds an order number and a price in public fields with accessors; as a double, price cannot
 * represent every decimal amount exactly.
 */
package com.quasanix.md51schoollife.bean;

public class PlaceOrderBean {
    public String orderNo;
    public double price;

    public String getOrderNo() {
        return orderNo;
    }

    public double getPrice() {
        return price;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
