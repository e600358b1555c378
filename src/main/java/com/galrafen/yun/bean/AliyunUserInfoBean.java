/*
 * Mutable data holder for one user account record. Every field is private and is reached only
 * through a matching getter and setter. There is no validation, default or conversion, so whatever
 * is set is returned unchanged.
 */
package com.galrafen.yun.bean;

public class AliyunUserInfoBean {
    /**
     * String fields start as null until set, so callers must handle null from any String getter.
     */
    private String loginId;
    private String nickName;
    private String loginSource;
    private String tenantId;
    private String scopeId;
    private String identityId;
    /**
     * status is a String rather than a number, so comparisons must use equals, not ==.
     */
    private String status;
    private String createAppKey;
    /**
     * The three long fields start at 0 until set, so a 0 value cannot be told apart from a field
     * that was never supplied.
     */
    private long lastLoginTime;
    private long gmtCreate;
    private long gmtModified;

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLoginSource() {
        return loginSource;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getScopeId() {
        return scopeId;
    }

    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateAppKey() {
        return createAppKey;
    }

    public void setCreateAppKey(String createAppKey) {
        this.createAppKey = createAppKey;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }
}
