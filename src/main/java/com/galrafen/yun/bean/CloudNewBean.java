/*
 * Holds the cloud service state of one device, as decoded from the JSON keys named in the
 * @SerializedName annotations, and passes it between Android components as a Parcelable. The outer
 * bean owns one WorkingProductDTO, which owns one ProductDTO, which owns one AttrDTO. Each level
 * writes its own ints and strings and then hands its nested object to writeParcelable. Its Parcel
 * constructor reads them back in the same sequence. Every Parcel constructor must match its
 * writeToParcel field for field, because a Parcel carries no field names and one mismatch shifts
 * every later read.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 新云的 实体
 */
public class CloudNewBean implements Parcelable {
    /**
     * The six flag fields are plain ints with no range checks, so any value the JSON or a setter
     * supplies is stored and parcelled unchanged, even one outside the listed codes.
     */
    @SerializedName("isOpen")
    private int  isOpen; // 是否开启云服务    1  开启    0: 不开启
    @SerializedName("isBuyed")
    private int  isBuyed; // 是否购买     1  购买     0: 没有购买
    @SerializedName("status")
    private int  status; // 0: 云服务中    1  即将到期   2   已到期
    @SerializedName("hasRecording")
    private int  hasRecording; // 是否开启录像    1  开启    0: 不开启
    @SerializedName("hasFreeToConsume")
    private int  hasFreeToConsume; // 是否开启走免费录像  1  开启    0: 不开启
    @SerializedName("isNearExpired")
    private int  isNearExpired; // 此产品是否即将过期    1:是      0:不是
    /**
     * Stays null when the JSON has no workingProduct object. writeParcelable and readParcelable
     * carry a null through a parcel as null, so a caller of getWorkingProduct must still check for
     * it.
     */
    @SerializedName("workingProduct")
    private WorkingProductDTO workingProduct;



    /**
     * Rebuilds the bean from a parcel made by writeToParcel below. The six ints are read in the
     * order they were written and then the nested product. The nested class's loader is passed so
     * readParcelable can resolve WorkingProductDTO from the class name stored with it.
     */
    protected CloudNewBean(Parcel in) {
        this.isOpen = in.readInt();
        this.isBuyed = in.readInt();
        this.status = in.readInt();
        this.hasRecording = in.readInt();
        this.hasFreeToConsume = in.readInt();
        this.isNearExpired = in.readInt();
        this.workingProduct = in.readParcelable(WorkingProductDTO.class.getClassLoader());
    }

    /**
     * The Android framework uses this to rebuild instances when the bean is read from an Intent, a
     * Bundle or an enclosing Parcel. newArray only allocates an array of nulls.
     */
    public static final Creator<CloudNewBean> CREATOR = new Creator<CloudNewBean>() {
        @Override
        public CloudNewBean createFromParcel(Parcel in) {
            return new CloudNewBean(in);
        }

        @Override
        public CloudNewBean[] newArray(int size) {
            return new CloudNewBean[size];
        }
    };

    /**
     * None of the getters or setters validates anything. A setter changes only this object, so a
     * parcel already written keeps the old values.
     */
    public int getHasFreeToConsume() {
        return hasFreeToConsume;
    }

    public int getHasRecording() {
        return hasRecording;
    }

    public int getIsBuyed() {
        return isBuyed;
    }

    public int getIsNearExpired() {
        return isNearExpired;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getStatus() {
        return status;
    }

    public WorkingProductDTO getWorkingProduct() {
        return workingProduct;
    }

    public void setHasFreeToConsume(int hasFreeToConsume) {
        this.hasFreeToConsume = hasFreeToConsume;
    }

    public void setHasRecording(int hasRecording) {
        this.hasRecording = hasRecording;
    }

    public void setIsBuyed(int isBuyed) {
        this.isBuyed = isBuyed;
    }

    public void setIsNearExpired(int isNearExpired) {
        this.isNearExpired = isNearExpired;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWorkingProduct(WorkingProductDTO workingProduct) {
        this.workingProduct = workingProduct;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract the Parcel constructor reads: isOpen, isBuyed, status,
     * hasRecording, hasFreeToConsume, isNearExpired, then workingProduct. A new field has to go at
     * the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isOpen);
        dest.writeInt(isBuyed);
        dest.writeInt(status);
        dest.writeInt(hasRecording);
        dest.writeInt(hasFreeToConsume);
        dest.writeInt(isNearExpired);
        // writeParcelable stores the class name before the content, which is why the reader
        // supplies a class loader. The flags are passed down so the nested object is written in
        // the same context.
        dest.writeParcelable(workingProduct,flags);
    }


    /**
     * <p>
     *   云服务信息-workingProduct
     */
    public static class WorkingProductDTO implements Parcelable{
        @SerializedName("id")
        private int id;
        @SerializedName("productId")
        private int productId; // 产品id
        @SerializedName("sku")
        private String sku;
        /**
         * ossOrderId is the only boxed number in this class, so JSON without this key leaves it
         * null rather than 0. getOssOrderId turns that null into -1.
         */
        @SerializedName("ossOrderId")
        private Integer ossOrderId;
        @SerializedName("ossOrderNo")
        private String ossOrderNo;
        @SerializedName("sn")
        private String sn; // 设备id
        @SerializedName("state")
        private int state;
        /**
         * startTime, endTime, created and updated are kept as ints exactly as the JSON gives them.
         * Nothing here converts or compares them.
         */
        @SerializedName("startTime")
        private int startTime;
        @SerializedName("endTime")
        private int endTime;
        @SerializedName("created")
        private int created; // 创建时间
        @SerializedName("updated")
        private int updated; // 更新时间
        @SerializedName("product")
        private ProductDTO product;   // 产品

        /**
         * Reads in the order writeToParcel writes. ossOrderId comes back through readInt and
         * autoboxing, so after a round trip it is never null. A bean whose ossOrderId was null is
         * written as -1 and read back as -1.
         */
        protected WorkingProductDTO(Parcel in) {
            this.id = in.readInt();
            this.productId = in.readInt();
            this.sku = in.readString();
            this.ossOrderId = in.readInt();
            this.ossOrderNo = in.readString();
            this.sn = in.readString();
            this.state = in.readInt();
            this.startTime = in.readInt();
            this.endTime = in.readInt();
            this.created = in.readInt();
            this.updated = in.readInt();
            this.product = in.readParcelable(ProductDTO.class.getClassLoader());
        }

        /**
         * readParcelable finds this through the class name written ahead of the fields when
         * CloudNewBean's constructor reads workingProduct.
         */
        public static final Creator<WorkingProductDTO> CREATOR = new Creator<WorkingProductDTO>() {
            @Override
            public WorkingProductDTO createFromParcel(Parcel in) {
                return new WorkingProductDTO(in);
            }

            @Override
            public WorkingProductDTO[] newArray(int size) {
                return new WorkingProductDTO[size];
            }
        };

        public int getCreated() {
            return created;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        /**
         * Maps a missing order id to -1, so callers always get a plain int. For example, JSON with
         * no ossOrderId key, or with a null value, leaves the field null and this returns -1. JSON
         * with "ossOrderId":42 returns 42.
         */
        public int getOssOrderId() {
            return ossOrderId == null ? -1:ossOrderId;
        }

        public String getOssOrderNo() {
            return ossOrderNo;
        }

        public ProductDTO getProduct() {
            return product;
        }

        public int getProductId() {
            return productId;
        }

        public String getSku() {
            return sku;
        }

        public String getSn() {
            return sn;
        }

        public int getStartTime() {
            return startTime;
        }


        public int getState() {
            return state;
        }

        public int getUpdated() {
            return updated;
        }

        public void setCreated(int created) {
            this.created = created;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Takes a primitive, so this setter can't put the id back to null. Only Gson, or a field
         * never assigned, leaves it null.
         */
        public void setOssOrderId(int ossOrderId) {
            this.ossOrderId = ossOrderId;
        }

        public void setOssOrderNo(String ossOrderNo) {
            this.ossOrderNo = ossOrderNo;
        }

        public void setProduct(ProductDTO product) {
            this.product = product;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUpdated(int updated) {
            this.updated = updated;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(productId);
            dest.writeString(sku);
            // Writes through getOssOrderId rather than the field, because unboxing a null Integer
            // for writeInt would throw. A null id is therefore stored as -1.
            dest.writeInt(getOssOrderId());
            dest.writeString(ossOrderNo);
            dest.writeString(sn);
            dest.writeInt(state);
            dest.writeInt(startTime);
            dest.writeInt(endTime);
            dest.writeInt(created);
            dest.writeInt(updated);
            // The product goes last, matching the final readParcelable in the constructor. A null
            // product is written as a null marker and read back as null.
            dest.writeParcelable(product,flags);
        }

        /**
         * <p>
         *   产品-product
         */
        public static class ProductDTO implements Parcelable{
            /**
             * ProductDTO describes the product a working subscription refers to. Its id is
             * separate from WorkingProductDTO.productId, and nothing here checks that the two
             * agree.
             */
            @SerializedName("id")
            private int id;
            @SerializedName("sku")
            private String sku;
            @SerializedName("source")
            private int source;
            @SerializedName("name")
            private String name;
            @SerializedName("content")
            private String content; // 产品详细描述
            @SerializedName("state")
            private int state;
            @SerializedName("type")
            private int type; // 产品分类(1=云录像, 2=其他)
            @SerializedName("attr")
            private AttrDTO attr;
            @SerializedName("created")
            private int created;
            @SerializedName("updated")
            private int updated;

            /**
             * Follows writeToParcel: id, sku, source, name, content, state, type, then the nested
             * attr, then created and updated. Because attr sits in the middle, the two ints after
             * it are read correctly only once readParcelable has consumed attr.
             */
            protected ProductDTO(Parcel in) {
                this.id = in.readInt();
                this.sku = in.readString();
                this.source = in.readInt();
                this.name = in.readString();
                this.content = in.readString();
                this.state = in.readInt();
                this.type = in.readInt();
                this.attr = in.readParcelable(AttrDTO.class.getClassLoader());
                this.created = in.readInt();
                this.updated = in.readInt();
            }

            public static final Creator<ProductDTO> CREATOR = new Creator<ProductDTO>() {
                @Override
                public ProductDTO createFromParcel(Parcel in) {
                    return new ProductDTO(in);
                }

                @Override
                public ProductDTO[] newArray(int size) {
                    return new ProductDTO[size];
                }
            };

            public AttrDTO getAttr() {
                return attr;
            }

            public String getContent() {
                return content;
            }

            public int getCreated() {
                return created;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSku() {
                return sku;
            }

            public int getSource() {
                return source;
            }

            public int getState() {
                return state;
            }

            public int getType() {
                return type;
            }

            public int getUpdated() {
                return updated;
            }

            public void setAttr(AttrDTO attr) {
                this.attr = attr;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreated(int created) {
                this.created = created;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUpdated(int updated) {
                this.updated = updated;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Unlike the outer two classes, the nested object here is not written last. Its place
             * between type and created is what the constructor expects, and moving it in only one
             * method would misread created and updated.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.sku);
                dest.writeInt(this.source);
                dest.writeString(this.name);
                dest.writeString(this.content);
                dest.writeInt(this.state);
                dest.writeInt(this.type);
                dest.writeParcelable(this.attr, flags);
                dest.writeInt(this.created);
                dest.writeInt(this.updated);
            }

            /**
             * <p>
             *    产品详细描述
             */
            public static class AttrDTO implements Parcelable{
                @SerializedName("recordType")
                private int recordType; // 录像类型(0=全天录像, 1=报警录像, 2=定时录像, 3=录像类型 0和1, 4=录像类型 0和2, 5=录像类型 1和2)
                @SerializedName("lifecycle")
                private int lifecycle; // 有效期（单位：天）
                @SerializedName("months")
                private int months; // 有效月份
                @SerializedName("site")
                private String site;

                /**
                 * Reads the three ints and then site, in the order writeToParcel emits them. site
                 * uses readString, so a null site comes back as null.
                 */
                protected AttrDTO(Parcel in) {
                    this.recordType = in.readInt();
                    this.lifecycle = in.readInt();
                    this.months = in.readInt();
                    this.site = in.readString();
                }

                public static final Creator<AttrDTO> CREATOR = new Creator<AttrDTO>() {
                    @Override
                    public AttrDTO createFromParcel(Parcel in) {
                        return new AttrDTO(in);
                    }

                    @Override
                    public AttrDTO[] newArray(int size) {
                        return new AttrDTO[size];
                    }
                };

                public int getLifecycle() {
                    return lifecycle;
                }

                public int getMonths() {
                    return months;
                }

                public int getRecordType() {
                    return recordType;
                }

                public String getSite() {
                    return site;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public void setLifecycle(int lifecycle) {
                    this.lifecycle = lifecycle;
                }

                public void setMonths(int months) {
                    this.months = months;
                }

                public void setRecordType(int recordType) {
                    this.recordType = recordType;
                }

                public void setSite(String site) {
                    this.site = site;
                }

                /**
                 * Matches the constructor above. AttrDTO holds no nested Parcelable, so it ends
                 * the chain of writeParcelable calls that starts in CloudNewBean.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.recordType);
                    dest.writeInt(this.lifecycle);
                    dest.writeInt(this.months);
                    dest.writeString(this.site);
                }
            }
        }
    }

}
