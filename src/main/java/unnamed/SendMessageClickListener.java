package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.fragment.SocietyMessageBoardFragment;

/**
 * The send bar of the message board opens the input dialog.
 */
public class SendMessageClickListener implements View.OnClickListener {
    public final SocietyMessageBoardFragment fragment;

    public SendMessageClickListener(SocietyMessageBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SocietyMessageBoardFragment.getInputDialog(fragment).show();
    }
}
