package com.calrolin.mall.bean;

/**
 * Gold spend detail (jbconsum/consuminfo); no field of it is read.
 */
public class SpendDetailBean {
}
