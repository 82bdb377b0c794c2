/*
 * Holds one address-book category code with its count, and turns the code into a Chinese display
 * label through getCategoryValue.
 */
package com.quasanix.chat.bean;

public class AddressBooKBean {

    /**
     * category : ATTENTION_TO_MY
     * num : 0
     */

    public String category;
    public int num;

    public String getCategory() {
        return category;
    }

    /**
     * Calls equals on each constant string, so a null category falls through and returns null
     * instead of throwing. For example, "MY_ORG" yields "我的社团", and an unknown code such as
     * "OTHER" comes back unchanged.
     */
    public String getCategoryValue() {
        String categoryName = category;
        if ("MY_ATTENTION".equals(category)) {
            categoryName = "我的关注";
        } else if ("ATTENTION_TO_MY".equals(category)) {
            categoryName = "关注我的";
        } else if ("ATTENTION_EACH_OTHER".equals(category)) {
            categoryName = "相互关注";
        } else if ("MY_ORG".equals(category)) {
            categoryName = "我的社团";
        } else if ("ORG_FANS".equals(category)) {
            categoryName = "社团粉丝群聊";
        }

        return categoryName;
    }

    public int getNum() {
        return num;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
