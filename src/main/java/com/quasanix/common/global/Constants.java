package com.quasanix.common.global;

/**
 * Reply codes that mean success.
 */
public interface Constants {
    String REQ_SUCCESS_CODE = "0000";
    String SUCCESS_CODE_20000 = "20000";
}
