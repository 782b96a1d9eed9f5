/*
 * Declares an interface with no methods to implement.
 */
package com.calrolin.mall.http.cache;

public interface CacheProviders {

}
