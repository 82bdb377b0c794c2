/*
 * Holds one set of promotion achievement figures, such as award, commission, profit, business,
 * rank and service counts. Every figure is a String, counts and rank included, so nothing here
 * adds, compares or formats them.
 */
package com.quasanix.work.bean;

public class PopularizeAchieveBean {
    public String prove;
    /**
     * 奖励所得
     */
    public String award;
    /**
     * 服务机构数
     */
    public String orgs;
    /**
     * 提成收益
     */
    public String commission;
    /**
     * 服务人数
     */
    public String persion;
    /**
     * 收益
     */
    public String profit;
    /**
     * 业绩
     */
    public String business;
    /**
     * 排名
     */
    public String rank;
    public String uniform;
    /**
     * 服务人口数
     */
    public String servicePopulation;

    public String getAward() {
        return award;
    }

    public String getBusiness() {
        return business;
    }

    public String getCommission() {
        return commission;
    }

    public String getOrgs() {
        return orgs;
    }

    /**
     * Counts such as persion are text, so summing or comparing them as numbers needs parsing, and
     * parsing a non-numeric value would fail.
     */
    public String getPersion() {
        return persion;
    }

    public String getProfit() {
        return profit;
    }

    public String getProve() {
        return prove;
    }

    /**
     * rank is text, so ordering by it as a String puts "10" ahead of "9".
     */
    public String getRank() {
        return rank;
    }

    public String getServicePopulation() {
        return servicePopulation;
    }

    public String getUniform() {
        return uniform;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setOrgs(String orgs) {
        this.orgs = orgs;
    }

    public void setPersion(String persion) {
        this.persion = persion;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setProve(String prove) {
        this.prove = prove;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setServicePopulation(String servicePopulation) {
        this.servicePopulation = servicePopulation;
    }

    public void setUniform(String uniform) {
        this.uniform = uniform;
    }

    /**
     * Explicit no-arg constructor that leaves all ten fields null.
     */
    public PopularizeAchieveBean() {
    }

}
