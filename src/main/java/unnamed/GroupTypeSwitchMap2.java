/*
 * Maps each GroupType constant's ordinal to a switch case number: PROFESSIONAL is 1, GRADE_EXAM is
 * 2 and GAME is 3. Any other constant stays 0.
 */
package unnamed;

import com.quasanix.work.school.group.GroupType;

public final class GroupTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$quasanix$work$school$group$GroupType;

    static {
        int[] mapping = new int[GroupType.values().length];
        mapping[GroupType.PROFESSIONAL.ordinal()] = 1;
        mapping[GroupType.GRADE_EXAM.ordinal()] = 2;
        mapping[GroupType.GAME.ordinal()] = 3;
        $SwitchMap$com$quasanix$work$school$group$GroupType = mapping;
    }
}
