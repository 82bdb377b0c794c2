/*
 * Declares no members, so implementing it adds no methods to a view type.
 */
package com.quasanix.common.base;

public interface IBaseView {
}
