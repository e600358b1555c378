/*
 * Groups a license part and a server part into one object that Android can pass as a Parcelable,
 * with each part parcelled as its own nested object. LicenseInfoBean holds one MainInfoBean plus a
 * list of ChannelInfoBean entries. Each entry carries a product key, product secret, device name
 * and device secret as strings, and the main entry adds sn. ServerInfoBean holds an address and a
 * port, both as strings. Writing nests from the outside in, with each writeParcelable call running
 * that part's own writeToParcel. Reading reverses this through each class's CREATOR.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FourElementInfo implements Parcelable {

    /**
     * Either part may be null; writeParcelable then writes a null marker, and readParcelable
     * returns null on the other side.
     */
    private LicenseInfoBean licenseInfo;
    private ServerInfoBean serverInfo;

    public FourElementInfo() {
    }

    protected FourElementInfo(Parcel in) {
        // writeParcelable stores the class name ahead of the data, and readParcelable uses the
        // given class loader to find that class and its CREATOR. The reads must stay licenseInfo
        // then serverInfo to match writeToParcel.
        licenseInfo = in.readParcelable(LicenseInfoBean.class.getClassLoader());
        serverInfo = in.readParcelable(ServerInfoBean.class.getClassLoader());
    }

    public static final Creator<FourElementInfo> CREATOR = new Creator<FourElementInfo>() {
        @Override
        public FourElementInfo createFromParcel(Parcel in) {
            return new FourElementInfo(in);
        }

        @Override
        public FourElementInfo[] newArray(int size) {
            return new FourElementInfo[size];
        }
    };

    public LicenseInfoBean getLicenseInfo() {
        return licenseInfo;
    }

    public ServerInfoBean getServerInfo() {
        return serverInfo;
    }

    public void setLicenseInfo(LicenseInfoBean licenseInfo) {
        this.licenseInfo = licenseInfo;
    }

    public void setServerInfo(ServerInfoBean serverInfo) {
        this.serverInfo = serverInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags pass through unchanged to each nested writeToParcel.
        dest.writeParcelable(licenseInfo, flags);
        dest.writeParcelable(serverInfo, flags);
    }

    /**
     * Bundles the main identity with zero or more channel identities, and is parcelled as one
     * nested object inside FourElementInfo.
     */
    public static class LicenseInfoBean implements Parcelable{

        private MainInfoBean mainInfo;
        private List<ChannelInfoBean> channelInfo;

        public LicenseInfoBean() {
        }

        protected LicenseInfoBean(Parcel in) {
            mainInfo = in.readParcelable(MainInfoBean.class.getClassLoader());
            // Because the list is created first and readList appends into it, channelInfo is never
            // null after reading, even when the parcel held no entries.
            channelInfo = new ArrayList<>();
            // Each element was written with a type tag, and for Parcelable elements the class
            // loader is used to resolve ChannelInfoBean's CREATOR.
            in.readList(channelInfo,ChannelInfoBean.class.getClassLoader());
        }

        public static final Creator<LicenseInfoBean> CREATOR = new Creator<LicenseInfoBean>() {
            @Override
            public LicenseInfoBean createFromParcel(Parcel in) {
                return new LicenseInfoBean(in);
            }

            @Override
            public LicenseInfoBean[] newArray(int size) {
                return new LicenseInfoBean[size];
            }
        };

        /**
         * Returns the stored list itself, so changes through it alter this bean.
         */
        public List<ChannelInfoBean> getChannelInfo() {
            return channelInfo;
        }

        public MainInfoBean getMainInfo() {
            return mainInfo;
        }

        public void setChannelInfo(List<ChannelInfoBean> channelInfo) {
            this.channelInfo = channelInfo;
        }

        public void setMainInfo(MainInfoBean mainInfo) {
            this.mainInfo = mainInfo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mainInfo, flags);
            // writeList writes the element count and then each element through writeValue, so
            // every ChannelInfoBean is tagged and then parcelled by its own writeToParcel. It must
            // come after mainInfo because the constructor reads mainInfo first.
            dest.writeList(channelInfo);
        }

        /**
         * One channel identity, held as four strings.
         */
        public static class ChannelInfoBean implements Parcelable{

            private String deviceName;
            private String deviceSecret;
            private String productKey;
            private String productSecret;

            public ChannelInfoBean() {
            }

            protected ChannelInfoBean(Parcel in) {
                // The read order is productKey, productSecret, deviceName, deviceSecret, which is
                // not the declaration order, and it must match writeToParcel exactly.
                productKey = in.readString();
                productSecret = in.readString();
                deviceName = in.readString();
                deviceSecret = in.readString();
            }

            public static final Creator<ChannelInfoBean> CREATOR = new Creator<ChannelInfoBean>() {
                @Override
                public ChannelInfoBean createFromParcel(Parcel in) {
                    return new ChannelInfoBean(in);
                }

                @Override
                public ChannelInfoBean[] newArray(int size) {
                    return new ChannelInfoBean[size];
                }
            };

            public String getDeviceName() {
                return deviceName;
            }

            public String getDeviceSecret() {
                return deviceSecret;
            }

            public String getProductKey() {
                return productKey;
            }

            public String getProductSecret() {
                return productSecret;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public void setDeviceSecret(String deviceSecret) {
                this.deviceSecret = deviceSecret;
            }

            public void setProductKey(String productKey) {
                this.productKey = productKey;
            }

            public void setProductSecret(String productSecret) {
                this.productSecret = productSecret;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Reordering these writes without changing the constructor would put values into
                // the wrong fields, for example productKey read back as productSecret.
                dest.writeString(productKey);
                dest.writeString(productSecret);
                dest.writeString(deviceName);
                dest.writeString(deviceSecret);
            }
        }

        /**
         * Main device identity. It uses the same four-string parcel order as ChannelInfoBean,
         * followed by sn.
         */
        public static class MainInfoBean implements Parcelable{

            private String deviceName;
            private String deviceSecret;
            private String productKey;
            private String productSecret;
            private String sn;

            public MainInfoBean() {
            }

            /**
             * Reads productKey, productSecret, deviceName, deviceSecret and sn, in the order
             * writeToParcel writes them.
             */
            protected MainInfoBean(Parcel in) {
                productKey = in.readString();
                productSecret = in.readString();
                deviceName = in.readString();
                deviceSecret = in.readString();
                sn = in.readString();
            }

            public static final Creator<MainInfoBean> CREATOR = new Creator<MainInfoBean>() {
                @Override
                public MainInfoBean createFromParcel(Parcel in) {
                    return new MainInfoBean(in);
                }

                @Override
                public MainInfoBean[] newArray(int size) {
                    return new MainInfoBean[size];
                }
            };

            public String getDeviceName() {
                return deviceName;
            }

            public String getDeviceSecret() {
                return deviceSecret;
            }

            public String getProductKey() {
                return productKey;
            }

            public String getProductSecret() {
                return productSecret;
            }

            public String getSn() {
                return sn;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public void setDeviceSecret(String deviceSecret) {
                this.deviceSecret = deviceSecret;
            }

            public void setProductKey(String productKey) {
                this.productKey = productKey;
            }

            public void setProductSecret(String productSecret) {
                this.productSecret = productSecret;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(productKey);
                dest.writeString(productSecret);
                dest.writeString(deviceName);
                dest.writeString(deviceSecret);
                // sn stays last; writing it anywhere else would shift the shared strings out of
                // place on reading.
                dest.writeString(sn);
            }
        }
    }

    /**
     * Server endpoint kept as two strings. The port is a String, so no numeric parsing or range
     * check happens here.
     */
    public static class ServerInfoBean implements Parcelable{

        private String address;
        private String port;

        public ServerInfoBean() {
        }

        protected ServerInfoBean(Parcel in) {
            // Reads address before port, the order writeToParcel writes them.
            address = in.readString();
            port = in.readString();
        }

        public static final Creator<ServerInfoBean> CREATOR = new Creator<ServerInfoBean>() {
            @Override
            public ServerInfoBean createFromParcel(Parcel in) {
                return new ServerInfoBean(in);
            }

            @Override
            public ServerInfoBean[] newArray(int size) {
                return new ServerInfoBean[size];
            }
        };

        public String getAddress() {
            return address;
        }

        public String getPort() {
            return port;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setPort(String port) {
            this.port = port;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(address);
            dest.writeString(port);
        }
    }
}
