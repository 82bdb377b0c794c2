/*
 * Final class with no fields or methods; an instance carries only its type.
 */
package com.quasanix.work.event;

public final class ComputeTotalEvent {
}
