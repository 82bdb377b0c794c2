/*
 * Holds a user's shell account: its id and number, a paged list of change records, and a list of
 * system config entries. The getters for shellDetails, systemConfigs and a record's describeReason
 * each store a new empty object when the field is null. Callers can chain calls without null
 * checks, and later reads return that same stored instance. The other getters return their fields
 * as they are. Because every field is public, code can still read or assign them directly and
 * bypass the lazy creation. getConfigDesc also rewrites its own field, so reading a description
 * can change the bean.
 */
package com.quasanix.md51schoollife.bean;

import java.util.ArrayList;
import java.util.List;

public class UserShellInfoBean {
    public String id;
    public ShellDetailsBean shellDetails;
    public String shellNumber;
    public List<SystemConfigsBean> systemConfigs;

    public String getId() {
        return id;
    }

    /**
     * A null field is replaced by a fresh ShellDetailsBean that is kept in the field. Edits made
     * through the returned object therefore stay on this bean, and setShellDetails(null) only
     * lasts until the next read.
     */
    public ShellDetailsBean getShellDetails() {
        if (shellDetails == null) {
            shellDetails = new ShellDetailsBean();
        }
        return shellDetails;
    }

    public String getShellNumber() {
        return shellNumber;
    }

    /**
     * An empty ArrayList is stored and returned when the field is null, so adding to the returned
     * list adds to this bean. A list passed to setSystemConfigs is returned itself, not a copy.
     */
    public List<SystemConfigsBean> getSystemConfigs() {
        if (systemConfigs == null) {
            systemConfigs = new ArrayList<>();
        }
        return systemConfigs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShellDetails(ShellDetailsBean shellDetails) {
        this.shellDetails = shellDetails;
    }

    public void setShellNumber(String shellNumber) {
        this.shellNumber = shellNumber;
    }

    public void setSystemConfigs(List<SystemConfigsBean> systemConfigs) {
        this.systemConfigs = systemConfigs;
    }

    /**
     * Paging wrapper holding the current page, page count, page size, total and the records of one
     * page. Nothing here checks that these numbers agree with each other or with records.size().
     */
    public static class ShellDetailsBean {
        public int current;
        /**
         * The wildcard type lets any list be stored, but its elements can only be read back as
         * Object.
         */
        public List<?> orders;
        public int pages;
        public List<RecordsBean> records;
        public int size;
        public int total;
        public boolean searchCount;

        public int getCurrent() {
            return current;
        }

        public List<?> getOrders() {
            return orders;
        }

        public int getPages() {
            return pages;
        }

        /**
         * Unlike the outer getters, this returns null when records was never set, so callers must
         * check before iterating.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        /**
         * One change entry. Every amount and time is kept as a String, so any arithmetic or date
         * handling has to parse it first.
         */
        public static class RecordsBean {
            public String afterNum;
            public String beforeNum;
            public String changeNumber;
            public String createTime;
            public DescribeReasonBean describeReason;
            public String gain;
            public String id;
            public String modifyTime;
            public String orderNo;
            public String showChangeNumber;
            public String userShellId;

            public String getAfterNum() {
                return afterNum;
            }

            public String getBeforeNum() {
                return beforeNum;
            }

            public String getChangeNumber() {
                return changeNumber;
            }

            public String getCreateTime() {
                return createTime;
            }

            /**
             * The same lazy pattern: a null reason becomes an empty DescribeReasonBean stored on
             * the record, whose text and value are both null.
             */
            public DescribeReasonBean getDescribeReason() {
                if (describeReason == null) {
                    describeReason = new DescribeReasonBean();
                }
                return describeReason;
            }

            public String getGain() {
                return gain;
            }

            public String getId() {
                return id;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getShowChangeNumber() {
                return showChangeNumber;
            }

            public String getUserShellId() {
                return userShellId;
            }

            public void setAfterNum(String afterNum) {
                this.afterNum = afterNum;
            }

            public void setBeforeNum(String beforeNum) {
                this.beforeNum = beforeNum;
            }

            public void setChangeNumber(String changeNumber) {
                this.changeNumber = changeNumber;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDescribeReason(DescribeReasonBean describeReason) {
                this.describeReason = describeReason;
            }

            public void setGain(String gain) {
                this.gain = gain;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setShowChangeNumber(String showChangeNumber) {
                this.showChangeNumber = showChangeNumber;
            }

            public void setUserShellId(String userShellId) {
                this.userShellId = userShellId;
            }

            /**
             * A text and value pair with no link enforced between the two strings.
             */
            public static class DescribeReasonBean {
                public String text;
                public String value;

                public String getText() {
                    return text;
                }

                public String getValue() {
                    return value;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }

    public static class SystemConfigsBean {
        public String configDesc;
        public String configName;
        public String configValue;
        public String createTime;
        public String id;
        public String modifyTime;

        /**
         * When the description contains the fixed marker text, every occurrence is removed and the
         * shortened string is written back into configDesc, so the first call changes the field
         * for good. For example, a description of the marker followed by "10" returns "10", and
         * the field now holds "10". Later calls find nothing to remove and return the same text. A
         * null description stays null. A direct read of the public field before the first getter
         * call still sees the unstripped text.
         */
        public String getConfigDesc() {
            if (configDesc != null) {
                if (configDesc.contains("送校贝")) {
                    configDesc = configDesc.replace("送校贝","");
                }
            }
            return configDesc;
        }

        public String getConfigName() {
            return configName;
        }

        public String getConfigValue() {
            return configValue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setConfigDesc(String configDesc) {
            this.configDesc = configDesc;
        }

        public void setConfigName(String configName) {
            this.configName = configName;
        }

        public void setConfigValue(String configValue) {
            this.configValue = configValue;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }
    }
}
