/*
 * Maps each group kind to a Chinese display label and an upper-case union type code.
 */
package com.quasanix.work.school.group;

import org.jetbrains.annotations.NotNull;

public enum GroupType {
    PROFESSIONAL, GRADE_EXAM, GAME;

    @NotNull
    public final String getGroupName() {
        switch (this) {
            case PROFESSIONAL:
                return "专业";
            case GRADE_EXAM:
                return "考证";
            case GAME:
                return "游戏";
            default:
                // Reached only by a constant that has no case above.
                return "其他";
        }
    }

    @NotNull
    public final String getGroupType() {
        switch (this) {
            case PROFESSIONAL:
                return "PROFESSIONAL_UNION";
            case GRADE_EXAM:
                return "GRADE_EXAM_UNION";
            case GAME:
                return "GAME_UNION";
            default:
                // Unlike getGroupName, the fallback here is empty.
                return "";
        }
    }
}
