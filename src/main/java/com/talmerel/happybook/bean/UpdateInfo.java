/*
 * Holds app upgrade data: description, id, force flag, a red-upgrade flag, type, download URL,
 * version number and creation time. It is a plain model whose JSON names mostly equal its field
 * names.
 */
package com.talmerel.happybook.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 版本更新信息
 */
public class UpdateInfo {
    /**
     * 描述
     */
    private String description;
    /**
     * id
     */
    private String id;
    /**
     * 是否必须升级
     */
    private String is_force;
    /**
     * Gson fills this field from the JSON key "is_red_upgrade". Without the annotation it would
     * look for a key named "redUpgrade" and leave the field at 0.
     */
    @SerializedName("is_red_upgrade")
    private int       redUpgrade;

    private int       type;
    private String upgrade_url;
    /**
     * 升级编号
     */
    private int    version_num;
    /**
     * 创建时间
     */
    private String created_at;

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getIs_force() {
        return is_force;
    }
    public int getRedUpgrade() {
        return redUpgrade;
    }

    public int getType() {
        return type;
    }

    public String getUpgrade_url() {
        return upgrade_url;
    }

    public int getVersion_num() {
        return version_num;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_force(String is_force) {
        this.is_force = is_force;
    }

    public void setRedUpgrade(int redUpgrade) {
        this.redUpgrade = redUpgrade;
    }
    public void setType(int type) {
        this.type = type;
    }

    public void setUpgrade_url(String upgrade_url) {
        this.upgrade_url = upgrade_url;
    }

    public void setVersion_num(int version_num) {
        this.version_num = version_num;
    }
}
