/*
 * Holds an article's id and theme.
 */
package com.quasanix.aspiration.bean

data class MainArticleBean(val id: String,
                           val theme: String) { //主题

    /**
     * Printing this bean shows the theme alone.
     */
    override fun toString(): String {
        return theme
    }
}
