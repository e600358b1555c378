/*
 * Plain public-field holder for an index and three strings, with no logic of its own.
 */
package com.galrafen.yun.bean;

public class ParameterVerifyBean {
    public int index;
    public String randomIndexString;
    public String randomString;
    public String md5VerifyString;//md5校验
}
