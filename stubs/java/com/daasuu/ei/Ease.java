// Stand-in for EasingInterpolator's Ease (library not served here): the easing curves the app names.
package com.daasuu.ei;

public enum Ease {
    QUART_OUT
}
