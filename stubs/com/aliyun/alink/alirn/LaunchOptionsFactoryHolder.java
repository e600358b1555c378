// Stand-in for the unserved IoT React Native container SDK: holds the factory of launch
// options for a React instance (the stand-in holds none).
package com.aliyun.alink.alirn;

public class LaunchOptionsFactoryHolder {
}
