/*
 * Any tapped tag chip opens PersonalTagActivity; the tag passed in is not read, so every tag leads
 * to the same screen.
 */
package unnamed;

import android.content.Intent;

import com.quasanix.md51schoollife.bean.TagBean;
import com.quasanix.md51schoollife.modules.ownerPage.personaltag.PersonalTagActivity;

/**
 * A tag on the decode page opens the tag editor.
 */
public class DecodeTagClickListener implements TagChipAdapter.OnTagClickListener {
    public final DecodeInfoFragment fragment;

    public DecodeTagClickListener(DecodeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTagClick(TagBean tag) {
        // The fragment's activity is the Intent context.
        fragment.startActivity(new Intent(fragment.getActivity(), PersonalTagActivity.class));
    }
}
