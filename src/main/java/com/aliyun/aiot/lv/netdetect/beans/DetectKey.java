/*
 * Value key made of iotId, name, identifier and type. It is compared and hashed on all four fields
 * with nulls allowed, so it can index hash-based maps and sets.
 */
package com.aliyun.aiot.lv.netdetect.beans;

public class DetectKey {
    private String iotId;
    private String name;
    private String identifier;
    private String type;

    /**
     * Each field matches when both values are null or both are equal strings; two keys with every
     * field null are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetectKey)) {
            return false;
        }
        DetectKey p = (DetectKey) obj;

        if (getIotId() != null ? !getIotId().equals(p.getIotId()) : p.getIotId() != null) {
            return false;
        }
        if (getName() != null ? !getName().equals(p.getName()) : p.getName() != null) {
            return false;
        }
        if (getIdentifier() != null ? !getIdentifier().equals(p.getIdentifier()) : p.getIdentifier() != null) {
            return false;
        }
        return getType() != null ? getType().equals(p.getType()) : p.getType() == null;
    }

    /**
     * Folds the four hashes in field order with multiplier 31 and uses 0 for null. For example,
     * only type "a" set gives 0, 0, 0, then 97. Changing a field while the key sits in a map
     * changes its hash.
     */
    @Override
    public int hashCode() {
        int hash = (iotId != null) ? iotId.hashCode() : 0;
        hash = 31 * hash + ((name != null) ? name.hashCode() : 0);
        hash = 31 * hash + ((identifier != null) ? identifier.hashCode() : 0);
        hash = 31 * hash + ((type != null) ? type.hashCode() : 0);
        return hash;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
