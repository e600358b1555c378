/*
 * Holds one diagnosis report made of a version, a method name, a numeric code, a message and a
 * params payload typed as BaseDiagnosisResult, so any subclass can be carried. Instances are
 * created through the nested Builder, whose build call hands the builder to the private
 * constructor that copies its five fields. After that, each setter returns this so a built report
 * can be adjusted in one chained expression. toString turns the whole object into JSON with
 * fastjson.
 */
package com.aliyun.aiot.lv.netdetect.beans.lvdata;

import com.alibaba.fastjson.JSON;
import com.aliyun.aiot.lv.netdetect.beans.lvdata.base.BaseDiagnosisResult;

/**
 * 诊断结果
 */
public class DiagnosisInfo {
    private String version;
    private String method;
    private int code;
    private String message;
    private BaseDiagnosisResult params;

    /**
     * Both constructors are private, so code outside this class can obtain an instance only
     * through builder().build().
     */
    private DiagnosisInfo() {
    }

    /**
     * Values are read from the builder once, at build time, so later builder calls do not change
     * this instance; params is copied as a reference, so the payload object itself is shared.
     */
    private DiagnosisInfo(Builder builder) {
        this.version = builder.version;
        this.method = builder.method;
        this.code = builder.code;
        this.message = builder.message;
        this.params = builder.params;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMethod() {
        return method;
    }

    public BaseDiagnosisResult getParams() {
        return params;
    }

    public String getVersion() {
        return version;
    }

    public DiagnosisInfo setCode(int code) {
        this.code = code;
        return this;
    }

    public DiagnosisInfo setMessage(String message) {
        this.message = message;
        return this;
    }

    public DiagnosisInfo setMethod(String method) {
        this.method = method;
        return this;
    }

    public DiagnosisInfo setParams(BaseDiagnosisResult params) {
        this.params = params;
        return this;
    }

    public DiagnosisInfo setVersion(String version) {
        this.version = version;
        return this;
    }

    @Override
    public String toString() {
        // The JSON text is produced on every call, so changes made through the setters show up in
        // the next toString result.
        return JSON.toJSONString(this);
    }

    /**
     * Any field never set stays null, and code stays 0. build can be called more than once, and
     * each call yields a separate DiagnosisInfo holding the builder's current values.
     */
    public static class Builder {
        private String version;
        private String method;
        private int code;
        private String message;
        private BaseDiagnosisResult params;

        public DiagnosisInfo build() {
            return new DiagnosisInfo(this);
        }

        public Builder code(int code) {
            this.code = code;
            return this;
        }

        /**
         * Only code, message and params can be read back from the builder; version and method have
         * no getters here.
         */
        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public BaseDiagnosisResult getParams() {
            return params;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder params(BaseDiagnosisResult params) {
            this.params = params;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }
    }
}
