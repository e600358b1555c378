/*
 * An unchangeable pair of a value and its display text for one entry of a choice list, both fixed
 * by the constructor.
 */
package com.galrafen.yun.bean;

/**
 * One option of a choice list (TypeSelectFragment).
 */
public class TypeSelectBean {
    /**
     * Value the option stands for.
     */
    private int code;
    /**
     * Text of the option.
     */
    private String value;

    public TypeSelectBean(int code, String value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
