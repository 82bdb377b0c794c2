/*
 * Carries a single non-null chat id as its whole payload.
 */
package com.quasanix.common.event

data class DeleteChatEvent(val chatId: String)
