// Stand-in for the unserved IoT React Native container SDK: holds the business native
// packages a React instance is built with (the stand-in holds none).
package com.aliyun.alink.alirn;

public class BizPackageHolder {
}
