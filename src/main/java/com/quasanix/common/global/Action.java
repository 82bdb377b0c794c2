package com.quasanix.common.global;

/**
 * Three-valued enum whose declaration order gives EDIT, ADD, DETAIL ordinals 0, 1, 2.
 */
public enum Action {
  EDIT,
  ADD,
  DETAIL,
}
