/*
 * Maps enum constants to case numbers by ordinal. For GroupType, PROFESSIONAL gives 1, GRADE_EXAM
 * 2 and GAME 3; for Action, EDIT gives 1 and DETAIL 2. Any other constant keeps the array default
 * of 0.
 */
package unnamed;

import com.quasanix.common.global.Action;
import com.quasanix.work.school.group.GroupType;

public final class SwitchMapHolder {
    /**
     * The array is sized from values() at class load and indexed by ordinal, so the mapping stays
     * right if the enum's constants are reordered.
     */
    public static final int[] $SwitchMap$com$quasanix$work$school$group$GroupType = new int[GroupType.values().length];
    public static final int[] $SwitchMap$com$quasanix$common$global$Action;

    static {
        $SwitchMap$com$quasanix$work$school$group$GroupType[GroupType.PROFESSIONAL.ordinal()] = 1;
        $SwitchMap$com$quasanix$work$school$group$GroupType[GroupType.GRADE_EXAM.ordinal()] = 2;
        $SwitchMap$com$quasanix$work$school$group$GroupType[GroupType.GAME.ordinal()] = 3;
        $SwitchMap$com$quasanix$common$global$Action = new int[Action.values().length];
        $SwitchMap$com$quasanix$common$global$Action[Action.EDIT.ordinal()] = 1;
        $SwitchMap$com$quasanix$common$global$Action[Action.DETAIL.ordinal()] = 2;
    }
}
