/*
 * Describes a subscription offer: a list of purchasable plans, the amount saved, an expiry date
 * and a list of sample subscriber entries. Plans and sample entries are non-static inner classes,
 * so each instance is tied to an enclosing SubscribeListBean.
 */
package com.talmerel.happybook.bean;

import java.util.List;

public class SubscribeListBean {

    private List<GooglePayItem> list;//套餐列表
    private int economizePrice;//省
    private String deadlineDate;//到期时间
    /**
     * The field shares its name with the inner class AnalogData. Inside this class, the name as a
     * type still refers to the class.
     */
    private List<AnalogData> AnalogData;//模拟数据

    public List<AnalogData> getAnalogData() {
        return AnalogData;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public int getEconomizePrice() {
        return economizePrice;
    }

    public List<GooglePayItem> getList() {
        return list;
    }

    public void setAnalogData(List<AnalogData> analogData) {
        AnalogData = analogData;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public void setEconomizePrice(int economizePrice) {
        this.economizePrice = economizePrice;
    }

    public void setList(List<GooglePayItem> list) {
        this.list = list;
    }


    /**
     * Because this is a non-static inner class, constructing it needs an enclosing
     * SubscribeListBean instance.
     */
    public class AnalogData {
        String username;
        int AnalogDeadline;

        public int getAnalogDeadline() {
            return AnalogDeadline;
        }

        public String getUsername() {
            // A null name is returned unchanged.
            if(username==null){
                return username;
            }
            // Names of five characters or fewer are shown in full, for example "alice".
            if(username.length()<=5){
                return username;
            }
            // Longer names keep their first five characters and always get five asterisks,
            // whatever the real length. For example, "johnsmith" becomes "johns*****".
            return username.substring(0,5) + "*****";
        }

        public void setAnalogDeadline(int analogDeadline) {
            AnalogDeadline = analogDeadline;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * One purchasable plan: id, price, bonus amount, coin amount, type and discount data. It is
     * non-static, so it is bound to an enclosing instance.
     */
    public class GooglePayItem {
        /**
         * 套餐ID
         */
        String good_id;
        /**
         * 套餐价格
         */
        int good_price;
        /**
         * 赠送
         */
        int giving;
        /**
         * 套餐书币
         */
        int good_coin;
        /**
         * 类型
         */
        int grade_type;
        /**
         * 折扣
         */
        int discount;
        /**
         * 折扣时间
         */
        int discount_time;

        public int getDiscount() {
            return discount;
        }

        public int getDiscount_time() {
            return discount_time;
        }

        public int getGiving() {
            return giving;
        }

        public int getGood_coin() {
            return good_coin;
        }

        public String getGood_id() {
            return good_id;
        }

        public int getGood_price() {
            return good_price;
        }

        public int getGrade_type() {
            return grade_type;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setDiscount_time(int discount_time) {
            this.discount_time = discount_time;
        }

        public void setGiving(int giving) {
            this.giving = giving;
        }

        public void setGood_coin(int good_coin) {
            this.good_coin = good_coin;
        }

        public void setGood_id(String good_id) {
            this.good_id = good_id;
        }

        public void setGood_price(int good_price) {
            this.good_price = good_price;
        }

        public void setGrade_type(int grade_type) {
            this.grade_type = grade_type;
        }
    }
}
