/*
 * Holds one user's account record and keeps a single copy of it in shared preferences as JSON
 * under the key USER_INFO. save2Local writes the whole object, and the static loadUser parses it
 * back on every call, so isSign, isTourist and recordSignTime each work from whatever was saved
 * last rather than from any in-memory instance. Sign times are stored under a separate per-user
 * key built from the user's id and LAST_SIGN_TIME_HEAD, so a later save2Local does not overwrite
 * them. The Parcelable side moves a fixed subset of fields between components, in an order that
 * writeToParcel and the Parcel constructor must share. remainStr and monthlyRemain turn the two
 * VIP flags into display text.
 */
package com.talmerel.happybook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.vlibrary.selector.util.DateUtils;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;

import java.util.Date;

public class UserInfoBean implements Parcelable {

    private String id;
    private String username;
    private String nickname;
    private String avatar;
    private String sex;
    private int balance;
    private int give_balance;
    private String channel_id;
    private String pop_id;
    private String proxy_id;
    /**
     * is_vip is a String compared with "1", while is_mothly_vip below is an int compared with 1;
     * remainStr and monthlyRemain depend on both types staying as they are.
     */
    private String is_vip;
    private String surplus;
    private String avatarFilePath;
    private String birthday;
    private int is_mothly_vip;
    private String monthly_surplus;
    private String year_surplus;
    /**
     * A value equal to "tourist" makes isTourist return true.
     */
    private String login_style;
    private String mobile;
    private int voucher_num;
    private int integral;
    private int is_recharge;
    private int red_envelope;
    private String google_id;
    private int autoBuy;

    public int getAutoBuy() {
        return autoBuy;
    }

    public void setAutoBuy(int autoBuy) {
        this.autoBuy = autoBuy;
    }

    public String getGoogle_id() {
        return google_id;
    }

    public void setGoogle_id(String google_id) {
        this.google_id = google_id;
    }

    public int getRed_envelope() {
        return red_envelope;
    }

    public void setRed_envelope(int red_envelope) {
        this.red_envelope = red_envelope;
    }

    public int getIs_recharge() {
        return is_recharge;
    }

    public void setIs_recharge(int is_recharge) {
        this.is_recharge = is_recharge;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getVoucher_num() {
        return voucher_num;
    }

    public void setVoucher_num(int voucher_num) {
        this.voucher_num = voucher_num;
    }

    public String getLogin_style() {
        return login_style;
    }

    public void setLogin_style(String login_style) {
        this.login_style = login_style;
    }

    /**
     * save2Local keeps is_new, because Gson writes every non-static field, but the parcel does not
     * carry it.
     */
    private boolean is_new;
    /**
     * Preferences key under which save2Local stores the JSON snapshot and from which loadUser
     * reads it; being static, it is left out of that JSON.
     */
    private static final String USER_INFO = "user_info";
    /**
     * Suffix joined to the user id to form the key for that user's last sign time, so each account
     * keeps its own record.
     */
    private static final String LAST_SIGN_TIME_HEAD = "_last_sign";

    public boolean isIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field on only one side shifts every later value into the wrong field. Fields
     * not listed here, such as channel, is_new and the discount group, stay at their Java defaults
     * after unparceling.
     */
    protected UserInfoBean(Parcel in) {
        id = in.readString();
        username = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        sex = in.readString();
        balance = in.readInt();
        give_balance = in.readInt();
        channel_id = in.readString();
        pop_id = in.readString();
        proxy_id = in.readString();
        is_vip = in.readString();
        surplus = in.readString();
        avatarFilePath = in.readString();
        birthday = in.readString();
        is_mothly_vip = in.readInt();
        monthly_surplus = in.readString();
        year_surplus = in.readString();
        login_style = in.readString();
        mobile = in.readString();
        voucher_num = in.readInt();
        integral = in.readInt();
        is_recharge = in.readInt();
        red_envelope = in.readInt();
        google_id = in.readString();
        autoBuy = in.readInt();
    }

    /**
     * Required by Parcelable: rebuilds each instance through the protected constructor and sizes
     * arrays for typed parcel reads.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAvatarFilePath() {
        return avatarFilePath;
    }

    public void setAvatarFilePath(String avatarFilePath) {
        this.avatarFilePath = avatarFilePath;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @SerializedName("channel")
    private String channel;

    /**
     * Picks the expiry text by priority, with the year flag is_vip winning over the monthly flag.
     * For example, a user with is_vip "1" and is_mothly_vip 1 gets the year_surplus text. With
     * neither flag set it returns an empty string.
     */
    public String remainStr() {
        if ("1".equals(is_vip)) {
            return "超级VIP有效期至" + year_surplus;
        } else if (1 == is_mothly_vip) {
            return "会员有效期至" + monthly_surplus;
        } else {
            return "";
        }
    }

    /**
     * Uses the same priority as remainStr with a shorter prefix, but with no membership it returns
     * a fixed promotional line instead of an empty string.
     */
    public String monthlyRemain() {
        if ("1".equals(is_vip)) {
            return "有效期至" + year_surplus;
        } else if (1 == is_mothly_vip) {
            return "有效期至" + monthly_surplus;
        } else {
            return "开通会员，会员书库免费畅读";
        }
    }

    /**
     * Loads the saved user on every call, and with no saved user it reports not signed. The stored
     * value is multiplied by 1000 before the Date is built, so it is read as seconds: a stored
     * 1000 becomes 1,000,000 ms. recordSignTime must therefore be given seconds, not milliseconds.
     */
    public static boolean isSign() {
        UserInfoBean userInfoBean = loadUser();
        if (null == userInfoBean) {
            return false;
        }
        String id = userInfoBean.getId();
        long lastSignTime = SPUtils.getInstance(App.getInstance()).getLong(id + LAST_SIGN_TIME_HEAD);

        // Returns whatever DateUtils.isSameDay reports for that Date, unchanged.
        if (DateUtils.isSameDay(new Date(1000L * lastSignTime))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Counts a missing saved user as a tourist, as well as a user whose login_style is "tourist";
     * the field is read directly, not through its getter.
     */
    public static boolean isTourist() {
        UserInfoBean userInfoBean = loadUser();
        return null == userInfoBean || "tourist".equals(userInfoBean.login_style);
    }

    /**
     * Stores the timestamp unchanged, in the unit that isSign expects. It does nothing when no
     * user has been saved, so a sign recorded before save2Local is lost.
     */
    public static void recordSignTime(long timestamp) {
        UserInfoBean userInfoBean = loadUser();
        if (null == userInfoBean) {
            return;
        }
        String id = userInfoBean.getId();
        SPUtils.getInstance(App.getInstance()).putLong(id + LAST_SIGN_TIME_HEAD, timestamp);
    }

    /**
     * Parses the stored JSON with GsonParser on every call and returns a fresh object each time;
     * changes made to a returned instance reach storage only through save2Local.
     */
    public static UserInfoBean loadUser() {
        String json = SPUtils.getInstance(App.getInstance()).getString(USER_INFO);
        return GsonParser.getInstance().getBean(json, UserInfoBean.class);
    }

    public void save2Local() {
        String json = new Gson().toJson(this);
        SPUtils.getInstance(App.getInstance()).putString(USER_INFO, json);
    }

    public String getDiscountStartTime() {
        return discountStartTime;
    }

    public void setDiscountStartTime(String discountStartTime) {
        this.discountStartTime = discountStartTime;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public int getEconomizePrice() {
        return economizePrice;
    }

    public void setEconomizePrice(int economizePrice) {
        this.economizePrice = economizePrice;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public long getDeadlineTime() {
        return deadlineTime;
    }

    public void setDeadlineTime(long deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public float getEconomizeMoney() {
        return economizeMoney;
    }

    public void setEconomizeMoney(float economizeMoney) {
        this.economizeMoney = economizeMoney;
    }

    /**
     * This discount group and the fields after it are filled from JSON and kept by save2Local, but
     * they are not written to the parcel.
     */
    @SerializedName("deadlineDate")
    private String deadlineDate;
    @SerializedName("deadlineTime")
    private long deadlineTime;
    @SerializedName("discount")
    private float discount;
    @SerializedName("economizeMoney")
    private float economizeMoney;
    @SerializedName("discountStartTime")
    private String discountStartTime;
    @SerializedName("is_discount")
    private int isDiscount;
    @SerializedName("economizePrice")
    private int economizePrice;
    @SerializedName("cps")
    private int cps;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("in_book")
    private String inBook;
    @SerializedName("link_id")
    private int link_id;

    public int getCps() {
        return cps;
    }

    public void setCps(int cps) {
        this.cps = cps;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getInBook() {
        return inBook;
    }

    public void setInBook(String inBook) {
        this.inBook = inBook;
    }

    public int getLink_id() {
        return link_id;
    }

    public void setLink_id(int link_id) {
        this.link_id = link_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getId() {
        return id;
    }

    /**
     * Treats a discount as present whenever deadlineDate holds text; the other discount fields are
     * not checked.
     */
    public boolean hadDiscount() {
        return !StringUtils.isEmpty(deadlineDate);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Maps sex codes "0" and "1" to display text. Any other value falls through to the unknown-sex
     * text, including null, because the literal is the receiver of equals.
     */
    public String getSexStr() {
        if ("0".equals(sex)) {
            return "男";
        } else if ("1".equals(sex)) {
            return "女";
        } else {
            return "未知性别";
        }
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getGive_balance() {
        return give_balance;
    }

    public void setGive_balance(int give_balance) {
        this.give_balance = give_balance;
    }


    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getPop_id() {
        return pop_id;
    }

    public void setPop_id(String pop_id) {
        this.pop_id = pop_id;
    }

    public String getProxy_id() {
        return proxy_id;
    }

    public void setProxy_id(String proxy_id) {
        this.proxy_id = proxy_id;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public int getIs_mothly_vip() {
        return is_mothly_vip;
    }

    public void setIs_mothly_vip(int is_mothly_vip) {
        this.is_mothly_vip = is_mothly_vip;
    }

    public String getMonthly_surplus() {
        return monthly_surplus;
    }

    public void setMonthly_surplus(String monthly_surplus) {
        this.monthly_surplus = monthly_surplus;
    }

    public String getYear_surplus() {
        return year_surplus;
    }

    public void setYear_surplus(String year_surplus) {
        this.year_surplus = year_surplus;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * No-argument constructor for building an instance in code and for Gson parsing.
     */
    public UserInfoBean() {
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the parceled subset of fields; this order is the contract the Parcel constructor
     * reads back, so change both together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(username);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(sex);
        dest.writeInt(balance);
        dest.writeInt(give_balance);
        dest.writeString(channel_id);
        dest.writeString(pop_id);
        dest.writeString(proxy_id);
        dest.writeString(is_vip);
        dest.writeString(surplus);
        dest.writeString(avatarFilePath);
        dest.writeString(birthday);
        dest.writeInt(is_mothly_vip);
        dest.writeString(monthly_surplus);
        dest.writeString(year_surplus);
        dest.writeString(login_style);
        dest.writeString(mobile);
        dest.writeInt(voucher_num);
        dest.writeInt(integral);
        dest.writeInt(is_recharge);
        dest.writeInt(red_envelope);
        dest.writeString(google_id);
        dest.writeInt(autoBuy);
    }
}
