/*
 * Groups four strings, id, pk, dn and an error text, as public fields that also have getters and
 * setters. Nothing is validated, and callers may read or write the fields directly.
 */
package com.galrafen.yun.bean;

public class AddSearchDeviceResultBean {
    public String dn;
    public String error;
    public String id;
    public String pk;

    public AddSearchDeviceResultBean(String mid,String mpk,String mdn,String merror)
    {
        setId(mid);
        setDn(mdn);
        setPk(mpk);
        setError(merror);

    }

    /**
     * Leaves id null. The parameters come pk first, then dn, so new AddSearchDeviceResultBean("a",
     * "b", "c") sets pk "a", dn "b" and error "c".
     */
    public AddSearchDeviceResultBean(String mpk,String mdn,String merror) {
        setDn(mdn);
        setPk(mpk);
        setError(merror);
    }

    public String getDn() {
        return dn;
    }
    public String getError() {
        return error;
    }
    public String getId() {
        return id;
    }
    public String getPk() {
        return pk;
    }


    public void setDn(String dn) {
        this.dn = dn;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }
}
