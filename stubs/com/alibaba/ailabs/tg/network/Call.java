// Stand-in for the unserved Genie SDK's network call type (tg.network): a deferred request whose
// result is of type T. The app's services only declare it.
package com.alibaba.ailabs.tg.network;

public interface Call<T> {
}
