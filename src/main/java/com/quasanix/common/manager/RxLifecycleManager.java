/*
 * Declares an empty manager class with no fields or methods.
 */
package com.quasanix.common.manager;

public class RxLifecycleManager {
}
