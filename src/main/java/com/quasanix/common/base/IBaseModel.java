/*
 * Declares no members, so implementing it adds no methods to a model type.
 */
package com.quasanix.common.base;

public interface IBaseModel {
}
