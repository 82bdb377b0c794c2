/*
 * One page of the buyer's order list: the page count and the order rows. Each RecordsBean row can
 * carry its chosen attribute values and, for pre-sale orders, its installment records, both as
 * nested classes. All types are read-only and expose their public fields through getters.
 */
package com.quasanix.md51schoollife.bean;

import com.quasanix.common.bean.TypeBean;

import java.util.List;

/**
 * One page of the buyer's orders and the total page count.
 */
public class OrderListBean {
    /**
     * pages is the total page count. A loader can stop requesting once the page it has loaded
     * reaches this number.
     */
    public int pages;
    public List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * An order row. sellOrderType PRESALE marks a pre-sale order, whose installments are in
     * installmentList and whose pay button state is installmentBtn.
     */
    public static class RecordsBean {
        public String orderNo;
        public String goodName;
        public String image;
        public String price;
        public String buyNumber;
        public String payMoney;
        public String createTime;
        public String currentDate;
        /**
         * payExpire is a primitive, so a row without it reads as 0.
         */
        public int payExpire;
        /**
         * sellOrderType is compared as a String. Any value other than PRESALE is an ordinary
         * order, whose installmentList may then be null or empty.
         */
        public String sellOrderType;
        /**
         * installmentBtn is kept as a String code, not a boolean, so more than two button states
         * can be told apart.
         */
        public String installmentBtn;
        public TypeBean state;
        /**
         * This list uses RecordsBean's own GoodSpecVosBean. It has the same shape as OrderBean's
         * class of that name but is a different type, so the two cannot be assigned to each other.
         */
        public List<GoodSpecVosBean> goodSpecVos;
        public List<PreSellPayRecordBean> installmentList;

        public String getOrderNo() {
            return orderNo;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getBuyNumber() {
            return buyNumber;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCurrentDate() {
            return currentDate;
        }

        public int getPayExpire() {
            return payExpire;
        }

        public String getSellOrderType() {
            return sellOrderType;
        }

        public String getInstallmentBtn() {
            return installmentBtn;
        }

        public TypeBean getState() {
            return state;
        }

        public List<GoodSpecVosBean> getGoodSpecVos() {
            return goodSpecVos;
        }

        public List<PreSellPayRecordBean> getInstallmentList() {
            return installmentList;
        }

        /**
         * One chosen attribute value of the ordered spec.
         */
        public static class GoodSpecVosBean {
            public String attributeValue;

            public String getAttributeValue() {
                return attributeValue;
            }
        }

        /**
         * One installment of a pre-sale order: its number, period, price and payStatus (UNPAY...).
         */
        public static class PreSellPayRecordBean {
            /**
             * no is a String, so sorting installments by it as text puts "10" before "2". Parse it
             * before ordering.
             */
            public String no;
            public String beginTime;
            public String endTime;
            /**
             * An installment's price is a String like the row's price and has to be parsed before
             * it is summed.
             */
            public String price;
            /**
             * payStatus is a code String such as UNPAY, and callers compare it as text.
             */
            public String payStatus;

            public String getNo() {
                return no;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getPrice() {
                return price;
            }

            public String getPayStatus() {
                return payStatus;
            }
        }
    }
}
