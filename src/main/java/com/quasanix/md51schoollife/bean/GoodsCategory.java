package com.quasanix.md51schoollife.bean;

/**
 * 商品分类 (mallIndex/getCategory). Nothing reads its fields yet.
 */
public class GoodsCategory {
}
