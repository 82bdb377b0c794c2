/*
 * An empty final class; nothing but its type reaches a receiver.
 */
package com.quasanix.common.event;

public final class ReferChatEvent {
}
